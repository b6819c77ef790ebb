/*
 * Stand-in for the XAOP library, which no registry here serves: it keeps what the app sets.
 */
package com.xuexiang.xaop;

import android.app.Application;

import com.xuexiang.xaop.util.PermissionUtils;

public final class XAOP {
    private static Application application;
    private static boolean debug;
    private static PermissionUtils.OnPermissionDeniedListener onPermissionDeniedListener;

    public static void init(Application app) {
        application = app;
    }

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setOnPermissionDeniedListener(PermissionUtils.OnPermissionDeniedListener listener) {
        onPermissionDeniedListener = listener;
    }
}
