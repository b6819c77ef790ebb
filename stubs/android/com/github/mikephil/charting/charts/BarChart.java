/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * bars of the data's sets over an x axis (labels at the top or bottom) and a left and a right y
 * axis, each drawn only while enabled; values are written above the bars.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final DecimalFormat format = new DecimalFormat("0.##");

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The chart isn't zoomed here. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (IBarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        paint.setTextSize(9 * density);
        float text = paint.getFontSpacing();
        float half = mData.getBarWidth() / 2;
        boolean empty = mData.getEntryCount() == 0;
        float xMin = empty ? 0 : mData.getXMin() - half;
        float xMax = empty ? 1 : mData.getXMax() + half + xAxis.getSpaceMax();
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0, empty ? 0 : mData.getYMin()) : axisLeft.getAxisMinimum();
        float yMax = empty ? yMin + 1 : Math.max(mData.getYMax(), yMin + 1);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF plot = new RectF(area.left + (axisLeft.isEnabled() ? paint.measureText(format.format(yMax)) + 4 * density : 0),
                area.top + text * (bottom ? 1 : 2), area.right - (axisRight.isEnabled() ? paint.measureText(format.format(yMax)) + 4 * density : 0),
                area.bottom - (bottom ? text : 0));
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(density);
        // The axes, their end values and, while on, their grid lines.
        float xLabelY = bottom ? plot.bottom + text * 0.8f : plot.top - text * 0.2f;
        if (xAxis.isEnabled()) {
            canvas.drawLine(plot.left, bottom ? plot.bottom : plot.top, plot.right, bottom ? plot.bottom : plot.top, paint);
            int step = Math.max(1, (int) Math.ceil((xMax - xMin) / 8));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int x = (int) Math.ceil(xMin); x <= xMax; x += step) {
                float px = plot.left + (x - xMin) / (xMax - xMin) * plot.width();
                canvas.drawText(String.valueOf(x), px, xLabelY, paint);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, plot.top, px, plot.bottom, paint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled()) {
                float ax = axis == axisLeft ? plot.left : plot.right;
                canvas.drawLine(ax, plot.top, ax, plot.bottom, paint);
                paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float tx = axis == axisLeft ? ax - 2 * density : ax + 2 * density;
                canvas.drawText(format.format(yMax), tx, plot.top + text / 2, paint);
                canvas.drawText(format.format(yMin), tx, plot.bottom, paint);
                if (axis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(plot.left, plot.top, plot.right, plot.top, paint);
                }
            }
        }
        // The bars, from the bottom of the axis up (a value below it has none), and their values above them.
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = plot.left + (e.getX() - half - xMin) / (xMax - xMin) * plot.width();
                float right = plot.left + (e.getX() + half - xMin) / (xMax - xMin) * plot.width();
                float top = plot.bottom - (e.getY() - yMin) / (yMax - yMin) * plot.height() * phase;
                paint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, plot.bottom), right, plot.bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(format.format(e.getY()), (left + right) / 2, Math.min(top, plot.bottom) - 2 * density, paint);
                }
            }
        }
    }
}
