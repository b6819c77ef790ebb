package com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** The mark under the current tab; it is a View laid over the titles. */
public interface IPagerIndicator {

    /**
     * Gets the current tab's title View, which may not be laid out yet.
     */
    void onPageSelected(View selectedTitle);
}
