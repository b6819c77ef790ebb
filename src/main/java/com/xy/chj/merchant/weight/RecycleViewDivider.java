/*
 * Reserves space after each child in getItemOffsets and paints a filled rectangle into that space
 * in onDraw, with both steps keyed on the same orientation flag. The two must agree: the gap is
 * height pixels below or to the right of each child, and the rectangle starts at that child's
 * bottom or right edge.
 */
package com.xy.chj.merchant.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given thickness and colour after each row. HORIZONTAL draws horizontal lines
 * under rows stacked top to bottom; VERTICAL draws vertical lines right of side-by-side items.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int height;
    private final Paint paint = new Paint();

    /**
     * The context is never read, and dividerHeight is used directly as pixels.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.height = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Only the bottom gets the gap, so the last row also gets a line below it.
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom();
                // The line spans the list's width inside its padding, starting at the child's
                // bottom edge.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            } else {
                int left = child.getRight();
                // A vertical line covers only the child's own height, from its top to its bottom.
                c.drawRect(left, child.getTop(), left + height, child.getBottom(), paint);
            }
        }
    }
}
