package com.xy.chj.merchant.util;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Status-bar helpers for the screens that draw under it.
 */
public class StatusBarUtil {

    /**
     * Sets fitsSystemWindows on the root view of the activity's content.
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Does nothing before setContentView, when content has no child yet.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }
}
