/*
 * Lays the adapter's title views out in a horizontal LinearLayout and stacks the adapter's
 * indicator view over them in this FrameLayout. The selected index is kept across adapter changes.
 * setAdapter rebuilds the titles and the indicator, then replays the last selection.
 * onPageSelected sets each title's state and points the indicator at the selected title view.
 * Layout passes invalidate the indicator so it redraws from the titles' new bounds. Adjust mode is
 * read only while titles are added, so it must be set before the adapter.
 */
package com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A row of tab titles from the adapter with the adapter's indicator drawn over it. In adjust mode
 * the titles share the width equally; otherwise each takes its own width.
 */
public class CommonNavigator extends FrameLayout {

    private boolean adjustMode;
    private final LinearLayout titles;
    private IPagerIndicator indicator;
    /**
     * Last selected position. It starts at 0 and survives setAdapter, so a new adapter comes up on
     * the same tab.
     */
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.HORIZONTAL);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        titles.removeAllViews();
        if (indicator != null) {
            // The old indicator is removed so that repeated setAdapter calls don't stack
            // indicators.
            removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            // Zero width with weight 1 splits the row equally, e.g. 4 titles in 480 px get 120 px
            // each.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titles.addView(title, lp);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            // Added after the title row, so it draws on top of the titles.
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(selected);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) {
                title.onSelected();
            } else {
                title.onDeselected();
            }
        }
        // The bound check skips the indicator when the position is past the last title, e.g. a
        // selection replayed with no titles. The titles are still all deselected.
        if (indicator != null && position < titles.getChildCount()) {
            indicator.onPageSelected(titles.getChildAt(position));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Title bounds change with layout, so the indicator redraws from the new positions.
        if (indicator != null) {
            ((View) indicator).invalidate();
        }
    }
}
