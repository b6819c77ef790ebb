/*
 * Routes log messages at five levels to Android Logcat and to write2File, each guarded by its own
 * public static switch.
 */
package com.xy.chj.merchant.util;

import android.util.Log;

/**
 * Debug调试信息工具类
 *
 */
public class DebugUtil {
    /**
     * Both switches start on and can be changed at runtime by any caller; DEBUG gates Logcat
     * output, WRITE_TO_FILE gates the write2File call.
     */
    public static boolean DEBUG = true;
    public static boolean WRITE_TO_FILE = true;

    public static void e(String tag, String msg) {
        if (DEBUG)
            Log.e(tag, msg);
        // Only the message reaches write2File; the tag is dropped.
        if (WRITE_TO_FILE)
            write2File(msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG)
            Log.d(tag, msg);
        if (WRITE_TO_FILE)
            write2File(msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG)
            Log.i(tag, msg);
        if (WRITE_TO_FILE)
            write2File(msg);
    }

    public static void v(String tag, String msg) {
        if (DEBUG)
            Log.v(tag, msg);
        if (WRITE_TO_FILE)
            write2File(msg);
    }

    public static void w(String tag, String msg) {
        if (DEBUG)
            Log.w(tag, msg);
        if (WRITE_TO_FILE)
            write2File(msg);
    }

    public static void write2File(String msg){
    }

}
