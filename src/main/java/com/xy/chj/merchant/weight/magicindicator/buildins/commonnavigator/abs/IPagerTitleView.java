package com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs;

/** A tab title; it is a View and shows whether its tab is the current one. */
public interface IPagerTitleView {

    /**
     * At each selection every title gets exactly one of these two calls.
     */
    void onSelected();

    void onDeselected();
}
