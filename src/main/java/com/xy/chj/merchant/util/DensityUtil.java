/*
 * Passes dp-to-pixel conversion on to CommonUtil.dip2px, with the same rounding.
 */
package com.xy.chj.merchant.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return CommonUtil.dip2px(context, dpValue);
    }
}
