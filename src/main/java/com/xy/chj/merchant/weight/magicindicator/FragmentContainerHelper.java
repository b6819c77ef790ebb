package com.xy.chj.merchant.weight.magicindicator;

/**
 * Remembers which tab was picked. The screens attach no strip to it (ViewPagerHelper moves their
 * strips), so it only records the index.
 */
public class FragmentContainerHelper {

    private int selectedIndex;

    /**
     * Same as passing smooth = true; either way only the index is kept.
     */
    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        this.selectedIndex = selectedIndex;
    }
}
