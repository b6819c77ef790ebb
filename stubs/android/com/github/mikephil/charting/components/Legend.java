/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * where the chart draws its legend (a coloured form and a label per entry) and how.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * These enums carry only some of the library's constants. For example, the library also has
     * CENTER for both alignments, further forms such as LINE and NONE, and many more legend
     * positions.
     */
    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendPosition { ABOVE_CHART_LEFT }

    public enum LegendForm { SQUARE, CIRCLE }

    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendForm mForm = LegendForm.SQUARE;
    private boolean mDrawInside;
    /** In dp. */
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;
    private float mYOffset = 3f;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVertical = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontal = value;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    /** The older way to say where: ABOVE_CHART_LEFT is a row at the top left, outside the data. */
    public void setPosition(LegendPosition position) {
        mVertical = LegendVerticalAlignment.TOP;
        mHorizontal = LegendHorizontalAlignment.LEFT;
        mOrientation = LegendOrientation.HORIZONTAL;
        mDrawInside = false;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public void setYOffset(float offset) {
        mYOffset = offset;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVertical;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontal;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public float getYOffset() {
        return mYOffset;
    }
}
