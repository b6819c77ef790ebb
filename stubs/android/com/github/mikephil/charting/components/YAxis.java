/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * a y axis, with the lowest value it shows (NaN: from the data's lowest, or 0).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float mAxisMinimum = Float.NaN;

    /** The bottom of the axis. */
    public void setAxisMinValue(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
