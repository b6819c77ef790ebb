/*
 * The stand-in's home and settings calls: the shop on the home tab, the version check and its
 * update page, and the password change with a code.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonObject;

import java.util.Map;

final class HomeCalls {

    static void register(ApiServer api) {
        api.on("getHome", p -> getHome(api, p));
        api.on("getVersion", p -> version(api));
        api.on("BBXX.aspx", p -> version(api));
        api.on("editPwd", p -> editPwd(api, p));
    }

    /** The shop's record (userid is the admin id; the shop is found by shopid). */
    private static JsonObject getHome(ApiServer api, Map<String, String> p) {
        JsonObject shop = api.find("shops", "shopid", p.get("shopid"));
        if (shop == null) {
            return ApiServer.result(false, "店铺不存在");
        }
        JsonObject answer = ApiServer.result(true, "");
        shop.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }

    /** The current version record, for getVersion and for XUpdate's GET of BBXX.aspx; du as a full URL. */
    private static JsonObject version(ApiServer api) {
        JsonObject answer = ApiServer.result(true, "");
        JsonObject version = api.state.getAsJsonObject("version").deepCopy();
        version.addProperty("du", api.url(version.get("du").getAsString()));
        answer.add("result", version);
        return answer;
    }

    /**
     * The admin is found by adminid, or by tel when no adminid is sent (忘记密码).
     * btype 1 sends a code to the admin's phone; btype 2 sets pwdnew if the code is the one sent.
     */
    private static JsonObject editPwd(ApiServer api, Map<String, String> p) {
        String adminid = p.getOrDefault("adminid", "");
        JsonObject admin = adminid.isEmpty()
                ? api.find("admins", "tel", p.get("tel"))
                : api.find("admins", "adminid", adminid);
        if (admin == null) {
            return ApiServer.result(false, "该手机号未注册");
        }
        String tel = admin.get("tel").getAsString();
        switch (p.getOrDefault("btype", "")) {
            case "1":
                api.issueCode(tel);
                return ApiServer.result(true, "验证码已发送");
            case "2":
                if (!api.useCode(tel, p.get("code"))) {
                    return ApiServer.result(false, "验证码错误");
                }
                admin.addProperty("pwd", p.get("pwdnew"));
                return ApiServer.result(true, "密码修改成功");
            default:
                return ApiServer.result(false, "参数错误");
        }
    }
}
