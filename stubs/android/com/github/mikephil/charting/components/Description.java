/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * the chart's description. The app only turns it off, and it has no text to draw.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
