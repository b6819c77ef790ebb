/*
 * Converts dp to pixels, rounding up: density 1.5 and 3 dp give 5.
 */
package com.xy.chj.merchant.util;

import android.content.Context;

public class Dev {
	public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) Math.ceil(density * dp);
    }
}
