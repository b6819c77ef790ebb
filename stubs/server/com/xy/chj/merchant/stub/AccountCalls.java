/*
 * The stand-in's account calls: login.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountCalls {

    static void register(ApiServer api) {
        api.on("login", p -> login(api, p));
    }

    /** types 1 sends a code to tel, 2 logs in with tel + yzm, 3 with name (account or phone) + pwd. */
    private static JsonObject login(ApiServer api, Map<String, String> p) {
        String types = p.getOrDefault("types", "");
        JsonObject admin;
        switch (types) {
            case "1":
                if (api.find("admins", "tel", p.get("tel")) == null) {
                    return ApiServer.result(false, "该手机号未注册");
                }
                api.issueCode(p.get("tel"));
                return ApiServer.result(true, "验证码已发送");
            case "2":
                admin = api.find("admins", "tel", p.get("tel"));
                if (admin == null || !api.useCode(p.get("tel"), p.get("yzm"))) {
                    return ApiServer.result(false, "验证码错误");
                }
                break;
            case "3":
                admin = api.find("admins", "name", p.get("name"));
                if (admin == null) {
                    admin = api.find("admins", "tel", p.get("name"));
                }
                if (admin == null || !admin.get("pwd").getAsString().equals(p.get("pwd"))) {
                    return ApiServer.result(false, "账号或密码错误");
                }
                break;
            default:
                return ApiServer.result(false, "参数错误");
        }
        JsonObject answer = ApiServer.result(true, "登录成功");
        answer.addProperty("shopid", admin.get("shopid").getAsString());
        answer.addProperty("adminid", admin.get("adminid").getAsString());
        answer.addProperty("state", admin.get("state").getAsString());
        return answer;
    }
}
