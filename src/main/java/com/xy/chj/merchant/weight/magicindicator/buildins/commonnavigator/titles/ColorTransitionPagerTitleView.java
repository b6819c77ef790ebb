/*
 * Centred single-line text whose colour and size switch between a selected pair and a normal pair
 * as the navigator calls onSelected and onDeselected.
 */
package com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title that takes the selected colour and size when its tab is current and the normal ones
 * otherwise. Sizes are in sp.
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    /**
     * Both colours start at 0, which is fully transparent, until they are set.
     */
    private int normalColor;
    private int selectedColor;
    private float normalSize;
    /**
     * A size of zero or less leaves the text size unchanged. setTextSize reads the value as sp.
     */
    private float selectedSize;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    @Override
    public void onSelected() {
        setTextColor(selectedColor);
        // E.g. with only normalSize 16 set, the selected title keeps 16 sp from its last deselect.
        if (selectedSize > 0) {
            setTextSize(selectedSize);
        }
    }

    @Override
    public void onDeselected() {
        setTextColor(normalColor);
        if (normalSize > 0) {
            setTextSize(normalSize);
        }
    }
}
