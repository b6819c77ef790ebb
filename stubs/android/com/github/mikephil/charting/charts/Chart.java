/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * what both charts share, with only the members the app calls. It keeps the data, draws the
 * legend beside it and leaves the rest of the view to the chart's own drawing; the animations grow
 * the drawing from nothing. Taps select nothing, so the value listener is kept but never told.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    /** How much of the drawing the animation has grown, from 0 to 1. */
    protected float phase = 1f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final RectF offsets = new RectF();
    private OnChartValueSelectedListener listener;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Room (dp) left around the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets.set(left, top, right, bottom);
        invalidate();
    }

    /** The chart doesn't scroll, so there is no drag to slow down. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * Ignored, since taps highlight nothing here; in MPAndroidChart this turns highlighting by tap
     * on or off.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /** Clears the highlights (there are none here) and draws again. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateY(int millis, final Easing.EasingOption easing) {
        animate(millis, easing);
    }

    /**
     * MPAndroidChart grows x and y each over its own time, but here one phase grows both over the
     * longer time.
     */
    public void animateXY(int millisX, int millisY) {
        animate(Math.max(millisX, millisY), null);
    }

    private void animate(int millis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(millis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                phase = easing == null ? t : easing.ease(t);
                invalidate();
            }
        });
        animator.start();
    }

    /** The legend's labels, and their colours at the same places. */
    protected abstract void legendEntries(List<String> labels, List<Integer> colors);

    /** Draws the data into the area. */
    protected abstract void drawData(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = new RectF(getPaddingLeft() + offsets.left * density, getPaddingTop() + offsets.top * density,
                getWidth() - getPaddingRight() - offsets.right * density, getHeight() - getPaddingBottom() - offsets.bottom * density);
        if (mData == null) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            // The no-data text is fixed here, while MPAndroidChart shows a text that setNoDataText
            // can change.
            canvas.drawText("暂无数据", area.centerX(), area.centerY(), paint);
            return;
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, area);
        }
        drawData(canvas, area);
    }

    /** Draws the legend at its side of the area and, unless it is drawn inside, takes that room from the area. */
    private void drawLegend(Canvas canvas, RectF area) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        legendEntries(labels, colors);
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.LEFT);
        float form = 8 * density;
        float line = paint.getFontSpacing() + legend.getYEntrySpace() * density;
        float gap = Math.max(legend.getXEntrySpace() * density, 4 * density);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0;
        for (String label : labels) {
            float w = form + 4 * density + paint.measureText(label);
            width = vertical ? Math.max(width, w) : width + w + gap;
        }
        float height = vertical ? line * labels.size() : line;
        boolean right = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float x = right ? area.right - width : area.left;
        float y = (top ? area.top : area.bottom - height) + legend.getYOffset() * density;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            float cy = y + line / 2;
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, cy, form / 2, paint);
            } else {
                canvas.drawRect(x, cy - form / 2, x + form, cy + form / 2, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels.get(i), x + form + 4 * density, cy - (paint.ascent() + paint.descent()) / 2, paint);
            if (vertical) {
                y += line;
            } else {
                x += form + 4 * density + paint.measureText(labels.get(i)) + gap;
            }
        }
        if (!legend.isDrawInsideEnabled()) {
            if (vertical && right) {
                area.right -= width + gap;
            } else if (vertical) {
                area.left += width + gap;
            } else if (top) {
                area.top += height + legend.getYOffset() * density;
            } else {
                area.bottom -= height + legend.getYOffset() * density;
            }
        }
    }
}
