/*
 * Pager click callback giving the adapter, the clicked view, the position and the already flag.
 */
package com.xy.chj.merchant.interf;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 点击事件
 */

public interface OnPagerItemListener {
    void onClick(PagerAdapter adapter, View view, int position, boolean already);
}
