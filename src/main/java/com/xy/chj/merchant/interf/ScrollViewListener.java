/*
 * Listener given a ScrollView with its current x and y and its previous offsets.
 */
package com.xy.chj.merchant.interf;

import android.widget.ScrollView;

public interface ScrollViewListener {
    void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
