/*
 * Callback receiving a ScrollView's new and previous scroll offsets.
 */
package com.xy.chj.merchant.interf;

import android.widget.ScrollView;

/**
 *  scrollview 滚动监听
 */

public interface ScrollChangeListener {
    void onScrollChanged(ScrollView scrollView,int x, int y, int oldx, int oldy);
}
