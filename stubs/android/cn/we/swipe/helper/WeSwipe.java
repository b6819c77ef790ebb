/*
 * Stand-in for the WeSwipe library (cn.we.swipe.helper), which no registry here serves: swipe a
 * list row left to show its action buttons. Written from the app's calls only.
 */
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {

    private final WeSwipeHelper helper;

    private WeSwipe(RecyclerView recyclerView) {
        helper = new WeSwipeHelper(recyclerView);
        recyclerView.addOnItemTouchListener(helper);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    /** The screens all pass 2; this stand-in has one kind of swipe, so the type is not used. */
    public WeSwipe setType(int type) {
        return this;
    }

    /** Slides the open row, if any, back over its buttons. */
    public void close() {
        helper.closeOpen();
    }
}
