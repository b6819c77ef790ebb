/*
 * Stand-in for XAOP's permission helper: the listener type the app implements.
 */
package com.xuexiang.xaop.util;

import java.util.List;

public final class PermissionUtils {
    public interface OnPermissionDeniedListener {
        void onDenied(List<String> permissionsDenied);
    }
}
