/*
 * The stand-in's review calls: the shop's reviews by filter, and the merchant's reply to one.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ReviewCalls {

    static void register(ApiServer api) {
        api.on("getEvaluate", p -> evaluate(api, p));
        api.on("getEvereply", p -> reply(api, p));
    }

    /** types 1 all, 2 those with images, 3 low scores (under 3), 4 all with the newest first. */
    private static JsonObject evaluate(ApiServer api, Map<String, String> p) {
        String types = p.getOrDefault("types", "1");
        List<JsonObject> reviews = api.rows("reviews", p.get("shopid"));
        if (types.equals("4")) {
            reviews.sort(Comparator.comparing((JsonObject r) -> r.get("etime").getAsString()).reversed());
        }
        JsonArray info = new JsonArray();
        for (JsonObject review : reviews) {
            if (types.equals("2") && review.getAsJsonArray("img").size() == 0
                    || types.equals("3") && Double.parseDouble(review.get("fen").getAsString()) >= 3) {
                continue;
            }
            JsonObject row = review.deepCopy();
            row.remove("shopid");
            row.addProperty("touxiang", api.url(review.get("touxiang").getAsString()));
            JsonArray img = new JsonArray();
            for (JsonElement e : review.getAsJsonArray("img")) {
                img.add(api.url(e.getAsString()));
            }
            row.add("img", img);
            info.add(row);
        }
        JsonObject answer = ApiServer.result(true, "成功");
        answer.add("info", info);
        return answer;
    }

    /** Keeps text1 as the shop's reply to the review. */
    private static JsonObject reply(ApiServer api, Map<String, String> p) {
        JsonObject review = api.find("reviews", "evaluateid", p.get("evaluateid"));
        if (review == null) {
            return ApiServer.result(false, "评价不存在");
        }
        String text = p.getOrDefault("text1", "").trim();
        if (text.isEmpty()) {
            return ApiServer.result(false, "请输入回复内容");
        }
        review.addProperty("shophf", text);
        return ApiServer.result(true, "回复成功");
    }
}
