/*
 * Callback fired when a list should load its next page, given the triggering view.
 */
package com.xy.chj.merchant.interf;

import android.view.View;

public interface OnListLoadNextPageListener {
    public void onLoadNextPage(View view);
}
