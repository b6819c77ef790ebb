/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * what the legend, description and axes share, with only the members the app calls.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
