/*
 * Blocks drag paging by refusing both to intercept and to handle touches while scanScroll is
 * false, leaving page changes made in code unaffected.
 */
package com.xy.chj.merchant.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping between pages can be turned off; setCurrentItem still works. */
public class IndexViewPager extends ViewPager {

    private boolean scanScroll = true;

    public IndexViewPager(Context context) {
        super(context);
    }

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While false, touches go on to the pages' own children instead of being taken as a swipe.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also means the pager does not consume touches that reach it, so they go
        // back to its parent.
        return scanScroll && super.onTouchEvent(ev);
    }
}
