/*
 * Helpers for goods lists in a RecyclerView. They lay the list out at a fixed 480 by 4000 px so
 * its rows exist as views, and read each row's TextViews by id. tap can also drive a left swipe on
 * a row to reach its hidden buttons. rows must run before children are read, and titles and tap
 * call it themselves.
 */
package com.xy.chj.merchant;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;

import java.util.ArrayList;
import java.util.List;

/** Reads and works the rows of a goods list as a merchant would. */
public final class GoodsRows {

    private GoodsRows() {
    }

    /** Each row on screen as "title|text of tv_price|text of tv_sale or tv_inventory". */
    public static List<String> rows(RecyclerView list, int secondId) {
        // A tall exact size binds as many rows as fit in 4000 px, so a short list shows every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_name) + "|" + text(row, R.id.tv_price) + "|" + text(row, secondId));
        }
        return rows;
    }

    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // tv_name fills the third field only because rows needs an id, and the title is the part
        // before the first '|'.
        for (String row : rows(list, R.id.tv_name)) {
            titles.add(row.substring(0, row.indexOf('|')));
        }
        return titles;
    }

    /** Swipes the row with this title open, then taps the button that shows. */
    public static void tap(RecyclerView list, String title, int buttonId) {
        rows(list, R.id.tv_name);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(text(row, R.id.tv_name))) {
                float y = row.getTop() + row.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 450, y, 0));
                // Drags left from x 450 to 50 in 50 px steps, all with the same timestamp.
                for (int x = 400; x >= 50; x -= 50) {
                    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
                }
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y, 0));
                // An open row has its slide_itemView moved left, so a translation of zero or more
                // means the swipe failed.
                if (row.findViewById(R.id.slide_itemView).getTranslationX() >= 0) {
                    throw new AssertionError("row did not open: " + title);
                }
                row.findViewById(buttonId).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
