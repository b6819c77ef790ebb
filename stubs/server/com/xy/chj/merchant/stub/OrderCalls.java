/*
 * The stand-in's order calls: orders, refunds and the messages they make.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OrderCalls {

    private static final String[] ORDER_STATES = {"", "待使用", "已使用", "已评价"};
    private static final String[] REFUND_STATES = {"待卖家处理", "同意退款", "退款驳回"};

    static void register(ApiServer api) {
        api.on("getOrderList", p -> orderList(api, p));
        api.on("getReturnOrderList", p -> refundList(api, p));
        api.on("getOrderDetail", p -> orderDetail(api, p));
        api.on("getReturnOrderDetail", p -> refundDetail(api, p));
        api.on("getNews", p -> news(api, p));
    }

    /** types 0 all, else the orders in that state (1 待使用, 2 已使用, 3 已评价). */
    private static JsonObject orderList(ApiServer api, Map<String, String> p) {
        JsonObject answer = listAnswer(api, p.get("shopid"));
        String types = p.getOrDefault("types", "0");
        JsonArray info = new JsonArray();
        for (JsonObject order : api.rows("orders", p.get("shopid"))) {
            String state = order.get("state").getAsString();
            if (types.equals("0") || types.equals(state)) {
                JsonObject row = new JsonObject();
                row.addProperty("orderid", order.get("orderid").getAsString());
                row.addProperty("goodimg", api.url(order.get("goodimg").getAsString()));
                row.addProperty("zhuangtai", ORDER_STATES[Integer.parseInt(state)]);
                row.addProperty("addtime", order.get("addtime").getAsString());
                row.addProperty("address", order.get("address").getAsString());
                row.addProperty("state", state);
                info.add(row);
            }
        }
        answer.add("info", info);
        return answer;
    }

    /** types 0 all, 1 awaiting the seller (statetk 0), 2 refund agreed (statetk 1). */
    private static JsonObject refundList(ApiServer api, Map<String, String> p) {
        JsonObject answer = listAnswer(api, p.get("shopid"));
        String types = p.getOrDefault("types", "0");
        JsonArray info = new JsonArray();
        for (JsonObject refund : api.rows("refunds", p.get("shopid"))) {
            String statetk = refund.get("statetk").getAsString();
            if (types.equals("0") || Integer.parseInt(types) - 1 == Integer.parseInt(statetk)) {
                JsonObject row = new JsonObject();
                row.addProperty("orderid", refund.get("orderid").getAsString());
                row.addProperty("goodimg", api.url(refund.get("goodimg").getAsString()));
                row.addProperty("zhuangtai", REFUND_STATES[Integer.parseInt(statetk)]);
                row.addProperty("addtime", refund.get("xtime").getAsString());
                row.addProperty("address", refund.get("address").getAsString());
                row.addProperty("state", statetk.equals("0") ? "1" : "2");
                info.add(row);
            }
        }
        answer.add("info", info);
        return answer;
    }

    private static JsonObject orderDetail(ApiServer api, Map<String, String> p) {
        JsonObject order = api.find("orders", "orderid", p.get("orderid"));
        if (order == null) {
            return ApiServer.result(false, "订单不存在");
        }
        JsonObject shop = api.find("shops", "shopid", order.get("shopid").getAsString());
        JsonObject answer = ApiServer.result(true, "成功");
        for (String key : new String[]{"orderid", "goodname", "goodtx", "goodtotal", "goodqmstate", "state"}) {
            answer.add(key, order.get(key));
        }
        answer.addProperty("goodimg", api.url(order.get("goodimg").getAsString()));
        answer.add("goodqm", order.get("goodqm"));
        answer.add("shopname", shop.get("shopname"));
        answer.add("shopaddress", shop.get("shopaddress"));
        answer.add("shoptel", shop.get("shoptel"));
        return answer;
    }

    /** types 1 loads; 2 agrees and 3 refuses a refund that awaits the seller; answers the detail. */
    private static JsonObject refundDetail(ApiServer api, Map<String, String> p) {
        JsonObject refund = api.find("refunds", "orderid", p.get("orderid"));
        if (refund == null) {
            return ApiServer.result(false, "订单不存在");
        }
        String types = p.getOrDefault("types", "1");
        if (types.equals("2") || types.equals("3")) {
            if (!refund.get("statetk").getAsString().equals("0")) {
                return ApiServer.result(false, "该退款已处理");
            }
            refund.addProperty("statetk", types.equals("2") ? "1" : "2");
        }
        JsonObject shop = api.find("shops", "shopid", refund.get("shopid").getAsString());
        JsonObject answer = ApiServer.result(true, "成功");
        for (String key : new String[]{"orderid", "xtime", "address", "ddh", "tkbt", "tkyy", "statetk"}) {
            answer.add(key, refund.get(key));
        }
        answer.addProperty("state", REFUND_STATES[Integer.parseInt(refund.get("statetk").getAsString())]);
        answer.addProperty("goodimg", api.url(refund.get("goodimg").getAsString()));
        answer.addProperty("shopimg", api.url(shop.get("shopimg").getAsString()));
        answer.add("shopname", shop.get("shopname"));
        JsonArray img = new JsonArray();
        for (JsonElement e : refund.getAsJsonArray("img")) {
            img.add(api.url(e.getAsString()));
        }
        answer.add("img", img);
        return answer;
    }

    /** A message for each order (types 1) and each refund request (types 2), newest first. */
    private static JsonObject news(ApiServer api, Map<String, String> p) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject order : api.rows("orders", p.get("shopid"))) {
            messages.add(message("1", order.get("orderid").getAsString(), "新订单", order.get("goodname").getAsString(), order.get("addtime").getAsString()));
        }
        for (JsonObject refund : api.rows("refunds", p.get("shopid"))) {
            messages.add(message("2", refund.get("orderid").getAsString(), "退款申请", refund.get("tkbt").getAsString(), refund.get("xtime").getAsString()));
        }
        messages.sort(Comparator.comparing((JsonObject m) -> m.get("addtime").getAsString()).reversed());
        JsonArray info = new JsonArray();
        messages.forEach(info::add);
        JsonObject answer = ApiServer.result(true, "成功");
        answer.add("info", info);
        return answer;
    }

    private static JsonObject message(String types, String orderid, String title, String content, String addtime) {
        JsonObject m = new JsonObject();
        m.addProperty("types", types);
        m.addProperty("orderid", orderid);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("addtime", addtime);
        return m;
    }

    private static JsonObject listAnswer(ApiServer api, String shopid) {
        JsonObject shop = api.find("shops", "shopid", shopid);
        if (shop == null) {
            return ApiServer.result(false, "店铺不存在");
        }
        JsonObject answer = ApiServer.result(true, "成功");
        answer.addProperty("shopimg", api.url(shop.get("shopimg").getAsString()));
        answer.add("shopname", shop.get("shopname"));
        return answer;
    }

}
