/*
 * Binds a tab strip to a ViewPager so that each page selection is passed on to the strip.
 */
package com.xy.chj.merchant.weight.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Keeps a tab strip on the pager's current page. */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        // Syncs the strip now, because the listener fires only on later page changes.
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
