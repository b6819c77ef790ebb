/*
 * The stand-in's store calls: the shop's info (getShopInfoDetail, types 1 reads and 2 saves the
 * fields sent), its address and its administrators.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class StoreCalls {

    /** The info fields that EditInfoActivity saves. */
    private static final String[] INFO = {"goodsmain", "contacts", "contactstel", "introduce"};

    static void register(ApiServer api) {
        api.on("getShopInfoDetail", p -> info(api, p));
        api.on("getShopAddress", p -> address(api, p));
        api.on("addAddresss", p -> saveAddress(api, p));
        api.on("getShopAdmin", p -> admins(api, p));
        api.on("addShopAdmin", p -> addAdmin(api, p));
    }

    /** The shop's record with its name and image also under the info screen's names name and img. */
    private static JsonObject info(ApiServer api, Map<String, String> p) {
        JsonObject shop = api.find("shops", "shopid", p.get("shopid"));
        String types = p.getOrDefault("types", "");
        if (shop == null) {
            return ApiServer.result(false, "店铺不存在");
        }
        if (!types.equals("1") && !types.equals("2")) {
            return ApiServer.result(false, "参数错误");
        }
        for (String key : INFO) {
            if (types.equals("2") && p.containsKey(key)) {
                shop.addProperty(key, p.get(key));
            }
        }
        JsonObject answer = ApiServer.result(true, types.equals("2") ? "保存成功" : "");
        shop.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        answer.add("name", shop.get("shopname"));
        answer.addProperty("img", api.url(shop.get("shopimg").getAsString()));
        return answer;
    }

    /** The shop's address: contact name, tel, ssq ("province,city,district") and the street address. */
    private static JsonObject address(ApiServer api, Map<String, String> p) {
        if (api.find("shops", "shopid", p.get("shopid")) == null) {
            return ApiServer.result(false, "店铺不存在");
        }
        JsonObject answer = ApiServer.result(true, "");
        JsonObject row = api.find("addresses", "shopid", p.get("shopid"));
        if (row != null) {
            row.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        }
        return answer;
    }

    /** Replaces the shop's address; the shop's own shopaddress becomes city, district and street. */
    private static JsonObject saveAddress(ApiServer api, Map<String, String> p) {
        JsonObject shop = api.find("shops", "shopid", p.get("shopid"));
        if (shop == null) {
            return ApiServer.result(false, "店铺不存在");
        }
        JsonObject row = api.find("addresses", "shopid", p.get("shopid"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("shopid", p.get("shopid"));
            api.table("addresses").add(row);
        }
        for (String key : new String[]{"name", "tel", "ssq", "address"}) {
            row.addProperty(key, p.getOrDefault(key, ""));
        }
        String[] ssq = (p.getOrDefault("ssq", "") + ",,").split(",");
        shop.addProperty("shopaddress", ssq[1] + ssq[2] + p.getOrDefault("address", ""));
        return ApiServer.result(true, "保存成功");
    }

    private static JsonObject admins(ApiServer api, Map<String, String> p) {
        JsonArray info = new JsonArray();
        for (JsonObject admin : api.rows("admins", p.get("shopid"))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"name", "tel", "state"}) {
                row.add(key, admin.get(key));
            }
            row.addProperty("img", admin.has("img") ? api.url(admin.get("img").getAsString()) : "");
            info.add(row);
        }
        JsonObject answer = ApiServer.result(true, "获取成功");
        answer.add("info", info);
        return answer;
    }

    /**
     * A new admin of the shop with the next adminid. Its password is one nobody knows: the new
     * admin logs in with a code to the phone, or sets one with 忘记密码.
     */
    private static JsonObject addAdmin(ApiServer api, Map<String, String> p) {
        if (api.find("shops", "shopid", p.get("shopid")) == null) {
            return ApiServer.result(false, "店铺不存在");
        }
        int next = 1;
        for (JsonElement e : api.table("admins")) {
            next = Math.max(next, e.getAsJsonObject().get("adminid").getAsInt() + 1);
        }
        JsonObject admin = new JsonObject();
        admin.addProperty("adminid", String.valueOf(next));
        admin.addProperty("shopid", p.get("shopid"));
        admin.addProperty("name", p.get("name"));
        admin.addProperty("tel", p.get("tel"));
        admin.addProperty("pwd", UUID.randomUUID().toString());
        admin.addProperty("state", "1".equals(p.get("state")) ? "1" : "2");
        api.table("admins").add(admin);
        return ApiServer.result(true, "添加成功");
    }
}
