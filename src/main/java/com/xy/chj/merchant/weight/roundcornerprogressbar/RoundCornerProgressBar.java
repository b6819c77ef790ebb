/*
 * Draws a full-size rounded track, then a rounded fill of the same height whose width is progress
 * over max of the view's width. The corner radius is half the height, which gives round ends.
 */
package com.xy.chj.merchant.weight.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.xy.chj.merchant.R;

/**
 * A bar with round ends: a grey track filled in the theme colour by progress out of max.
 */
public class RoundCornerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float max = 100;
    private float progress;

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        // Colours are set on every draw because one paint serves both rectangles.
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // An empty or negative scale has nothing to fill.
        if (max > 0 && progress > 0) {
            // Progress is capped at max, e.g. 30 of 120 on a 240 px bar fills 60 px, and 150 fills
            // all 240.
            rect.right = getWidth() * Math.min(progress, max) / max;
            paint.setColor(getResources().getColor(R.color.theme_color));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
