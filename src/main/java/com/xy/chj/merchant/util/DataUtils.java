/*
 * Maps raw string values and status codes to fixed Chinese display labels for the UI.
 */
package com.xy.chj.merchant.util;

public class DataUtils {

    /**
     * A type of 1 yields a placeholder label for a missing value; any other type yields an empty
     * string.
     */
    public static String getStr(String str,int type) {
        if (StringUtil.isNotNull(str)) {
            return str;
        } else {
            if (type == 1) {
                return "未填写";
            } else {
                return "";
            }
        }
    }

    public static String getStrAdmin(String admin) {
        if (StringUtil.isNull(admin)) {
            return admin;
        } else {
            // Codes other than "1" and "2" fall through to an empty string.
            switch (admin) {
                case "1":
                    return "高级管理员";
                case "2":
                    return "普通管理员";
            }
            return "";
        }
    }

    public static String getType(String type) {
        if (type != null) {
            switch (type) {
                case "1":
                    return "申请中";
                case "2":
                    return "已认证";
            }
        }
        return "未认证";
    }
}
