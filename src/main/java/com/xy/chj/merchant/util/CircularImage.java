/*
 * Clips an ImageView's drawing to a circle centred in the view, so the picture shows round
 * whatever the view's shape, with the clip rebuilt from the current size on every draw.
 */
package com.xy.chj.merchant.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round avatar: an ImageView drawn inside the largest circle that fits it.
 */
public class CircularImage extends ImageView {

    private final Path clip = new Path();

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset first, or each draw would add another circle to the same path. For example, a
        // 100×60 view gets a circle of radius 30 centred at (50, 30).
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
