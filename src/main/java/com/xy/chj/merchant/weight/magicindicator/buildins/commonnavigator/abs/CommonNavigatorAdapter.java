package com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Says how many tabs there are and makes each title and the indicator. */
public abstract class CommonNavigatorAdapter {

    /**
     * Read once per setAdapter; getTitleView is then called for each index from 0 to count - 1.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * May return null for no indicator.
     */
    public abstract IPagerIndicator getIndicator(Context context);
}
