/*
 * Stand-in for SCardView (com.meetsl.scardview), which no registry here serves: the app only
 * places it in a layout, so it is a plain FrameLayout card that shows its children.
 */
package com.meetsl.scardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SCardView extends FrameLayout {

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
