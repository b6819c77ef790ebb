/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * a highlighted value. Taps highlight nothing here, so none is ever made; the app only passes
 * null to clear them.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
