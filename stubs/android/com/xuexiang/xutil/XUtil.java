/*
 * Stand-in for the XUtil library, which no registry here serves: only the members that the app
 * calls. It keeps the application context for ToastUtils.
 */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Context context;
    private static boolean debug;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }
}
