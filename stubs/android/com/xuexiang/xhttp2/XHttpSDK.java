/*
 * Stand-in for the XHttp2 library, which no registry here serves; the app itself talks to its
 * server through Retrofit.
 */
package com.xuexiang.xhttp2;

import android.app.Application;

public final class XHttpSDK {
    private static Application application;
    private static String logTag;

    public static void init(Application app) {
        application = app;
    }

    public static void debug(String tag) {
        logTag = tag;
    }
}
