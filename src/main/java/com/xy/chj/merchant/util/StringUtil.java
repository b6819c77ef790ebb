package com.xy.chj.merchant.util;

import com.xy.chj.merchant.http.Constant;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * A 1, then a digit from 3 to 9, then nine more digits: 11 digits in all.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * A landline is 0 plus two or three area digits, an optional hyphen, then 7 or 8 digits.
     */
    private static final Pattern PHONE = Pattern.compile("^(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8})$");

    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    /**
     * Also treats the text "null", as the server sends it for missing values, as empty.
     */
    public static boolean isNullString(String str) {
        // isNull runs first, so trim() never sees null.
        return isNull(str) || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str.trim()).matches();
    }

    /**
     * A mobile number or a fixed line with area code.
     */
    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str.trim()).matches();
    }

    /**
     * Turns an image path from the server into a loadable URL; full URLs stay as they are.
     */
    public static String htmlUrl(String path) {
        if (isNullString(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Drops one leading slash, so "/img/a.jpg" and "img/a.jpg" give the same URL.
        return Constant.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }
}
