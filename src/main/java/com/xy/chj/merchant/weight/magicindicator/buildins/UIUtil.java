package com.xy.chj.merchant.weight.magicindicator.buildins;

import android.content.Context;

public class UIUtil {

    /** dp to whole pixels on this screen. */
    public static int dip2px(Context context, double dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 2 dp at density 1.5 is 3.0, giving 3; 1 dp gives
        // 1.5 + 0.5 = 2.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
