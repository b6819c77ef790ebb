/*
 * The stand-in's calls for adding and editing a goods item: the category lists and editGoods.
 * Goods rows (table "goods"): goodid, shopid, title, total (price), number (stock), number2 (sales),
 * goodimg (first image URL), leixing ("1" on the shelf, "2" off), types (the sphh the item was
 * added with), and the edit fields spdl, spxl, sptx, csfs, province, city, goodspec, goodin,
 * goodxz, goodxz2, goodxz3 (goodin and goodxz3 Base64 as sent) and img (up to 3 image URLs).
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.Map;

final class GoodsEditCalls {

    private static final String[] FIELDS = {"spdl", "spxl", "sptx", "csfs", "total", "province", "city",
            "number", "goodspec", "goodin", "goodxz", "goodxz2", "goodxz3"};

    static void register(ApiServer api) {
        api.on("getBigClass", p -> classes(api, "bigclass", null));
        api.on("getSmallClass", p -> classes(api, "smallclass", p.get("bigclass")));
        api.on("editGoods", p -> editGoods(api, p));
    }

    /** The categories of the table; small ones only under the given big one. */
    private static JsonObject classes(ApiServer api, String table, String bigclass) {
        JsonArray info = new JsonArray();
        for (JsonElement e : api.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (bigclass == null || bigclass.equals(row.get("bigclass").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                item.add("name", row.get("name"));
                info.add(item);
            }
        }
        JsonObject answer = ApiServer.result(true, "");
        answer.add("info", info);
        return answer;
    }

    /** types 1 loads the item goodid, 2 saves it, 3 adds a new one under shopid. */
    private static JsonObject editGoods(ApiServer api, Map<String, String> p) {
        String types = p.getOrDefault("types", "");
        JsonObject goods;
        if ("3".equals(types)) {
            goods = new JsonObject();
            goods.addProperty("goodid", String.valueOf(nextId(api)));
            goods.addProperty("shopid", p.get("shopid"));
            goods.addProperty("number2", "0");
            goods.addProperty("types", p.get("sphh"));
            api.table("goods").add(goods);
        } else {
            goods = api.find("goods", "goodid", p.get("goodid"));
            if (goods == null || !("1".equals(types) || "2".equals(types))) {
                return ApiServer.result(false, "商品不存在");
            }
        }
        if ("1".equals(types)) {
            return detail(api, goods);
        }
        goods.addProperty("title", p.get("name"));
        for (String field : FIELDS) {
            goods.addProperty(field, p.get(field));
        }
        goods.addProperty("leixing", "1".equals(p.get("state")) ? "1" : "2");
        JsonArray img = images(goods);
        for (int i = 1; i <= 3; i++) {
            String data = p.get("img" + i);
            if (data == null) {
                continue;
            }
            String url = api.putFile("goods/" + goods.get("goodid").getAsString() + "_" + i + "_"
                    + System.nanoTime() + ".jpg", Base64.getMimeDecoder().decode(data));
            while (img.size() < i) {
                img.add("");
            }
            img.set(i - 1, new JsonPrimitive(url));
        }
        goods.addProperty("goodimg", img.size() > 0 ? img.get(0).getAsString() : "");
        JsonObject answer = ApiServer.result(true, "保存成功");
        answer.addProperty("goodid", goods.get("goodid").getAsString());
        return answer;
    }

    private static JsonObject detail(ApiServer api, JsonObject goods) {
        JsonObject answer = ApiServer.result(true, "");
        for (String field : FIELDS) {
            answer.addProperty(field, text(goods, field));
        }
        answer.addProperty("goodid", text(goods, "goodid"));
        answer.addProperty("name", text(goods, "title"));
        answer.addProperty("sphh", text(goods, "types"));
        answer.addProperty("dlmc", name(api, "bigclass", goods.get("spdl")));
        answer.addProperty("xlmc", name(api, "smallclass", goods.get("spxl")));
        JsonArray img = new JsonArray();
        for (JsonElement e : images(goods)) {
            if (!e.getAsString().isEmpty()) {
                img.add(api.url(e.getAsString()));
            }
        }
        answer.add("img", img);
        return answer;
    }

    /** The item's image URLs; a row that has only goodimg starts from that. */
    private static JsonArray images(JsonObject goods) {
        if (!goods.has("img")) {
            JsonArray img = new JsonArray();
            if (!text(goods, "goodimg").isEmpty()) {
                img.add(text(goods, "goodimg"));
            }
            goods.add("img", img);
        }
        return goods.getAsJsonArray("img");
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static String name(ApiServer api, String table, JsonElement id) {
        JsonObject row = id == null ? null : api.find(table, "id", id.getAsString());
        return row == null ? "" : row.get("name").getAsString();
    }

    private static int nextId(ApiServer api) {
        int max = 100;
        for (JsonElement e : api.table("goods")) {
            max = Math.max(max, Integer.parseInt(e.getAsJsonObject().get("goodid").getAsString()));
        }
        return max + 1;
    }
}
