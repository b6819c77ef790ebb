/*
 * The stand-in's goods calls: the shop's goods list with shelf filter and title search, shelf on
 * and off, and delete. The rows are those GoodsEditCalls describes; the list sends number2 (sales)
 * as number and number (stock) as number2.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class GoodsCalls {

    static void register(ApiServer api) {
        api.on("getGoodsList", p -> list(api, p));
        api.on("putShelf", p -> shelf(api, p, "1", "上架成功"));
        api.on("offShelf", p -> shelf(api, p, "2", "下架成功"));
        api.on("deleteGoods", p -> delete(api, p));
    }

    /** leixing 0 all, 1 on the shelf, 2 off; sousuo is part of the title; only shopid's goods. */
    private static JsonObject list(ApiServer api, Map<String, String> p) {
        String leixing = p.getOrDefault("leixing", "0");
        String sousuo = p.getOrDefault("sousuo", "");
        JsonArray info = new JsonArray();
        for (JsonObject g : api.rows("goods", p.get("shopid"))) {
            if ((!"0".equals(leixing) && !g.get("leixing").getAsString().equals(leixing))
                    || !g.get("title").getAsString().contains(sousuo)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", g.get("goodid").getAsString());
            row.addProperty("types", g.get("types").getAsString());
            row.addProperty("title", g.get("title").getAsString());
            row.addProperty("name", g.get("goodspec").getAsString());
            row.addProperty("number", g.get("number2").getAsString());
            row.addProperty("number2", g.get("number").getAsString());
            row.addProperty("total", g.get("total").getAsString());
            row.addProperty("goodimg", api.url(g.get("goodimg").getAsString()));
            row.addProperty("leixing", g.get("leixing").getAsString());
            info.add(row);
        }
        JsonObject answer = ApiServer.result(true, "获取成功");
        answer.add("info", info);
        return answer;
    }

    private static JsonObject shelf(ApiServer api, Map<String, String> p, String leixing, String msg) {
        JsonObject g = api.find("goods", "goodid", p.get("goodid"));
        if (g == null) {
            return ApiServer.result(false, "商品不存在");
        }
        g.addProperty("leixing", leixing);
        return ApiServer.result(true, msg);
    }

    /** Only the shop's own goods. */
    private static JsonObject delete(ApiServer api, Map<String, String> p) {
        JsonObject g = api.find("goods", "goodid", p.get("goodid"));
        if (g == null || !g.get("shopid").getAsString().equals(p.get("shopid"))) {
            return ApiServer.result(false, "商品不存在");
        }
        api.table("goods").remove(g);
        return ApiServer.result(true, "删除成功");
    }
}
