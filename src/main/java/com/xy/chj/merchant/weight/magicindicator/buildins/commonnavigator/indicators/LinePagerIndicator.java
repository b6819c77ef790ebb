/*
 * Draws a filled line along the bottom of this view, beneath whichever title was last passed to
 * onPageSelected. The line's horizontal span comes from the title's left and right. Those can be
 * used directly because the title row and this view both fill the same parent.
 */
package com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.xy.chj.merchant.weight.magicindicator.buildins.UIUtil;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A line at the bottom under the current title: as wide as the title, or lineWidth wide and
 * centred under it in MODE_EXACTLY; raised by yOffset.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_TITLE_WIDTH = 0;
    /**
     * Any mode other than MODE_EXACTLY, 0 included, uses the title's width.
     */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_TITLE_WIDTH;
    /**
     * Used only in MODE_EXACTLY, in pixels.
     */
    private float lineWidth;
    private float yOffset;
    private final float lineHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View selectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        // 2 dp, e.g. 6 px at density 3.
        lineHeight = UIUtil.dip2px(context, 2);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** The line takes the first colour. */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        this.selectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the first selection.
        if (selectedTitle == null) {
            return;
        }
        float left = selectedTitle.getLeft();
        float right = selectedTitle.getRight();
        if (mode == MODE_EXACTLY) {
            // E.g. a title from 100 to 300 with lineWidth 60 gives a line from 170 to 230.
            float centre = (left + right) / 2;
            left = centre - lineWidth / 2;
            right = centre + lineWidth / 2;
        }
        // yOffset lifts the line off the bottom edge, and the line spans lineHeight up from there.
        float bottom = getHeight() - yOffset;
        canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
    }
}
