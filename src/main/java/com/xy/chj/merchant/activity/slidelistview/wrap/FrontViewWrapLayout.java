/*
 * A LinearLayout whose touch handling can be switched off through setOpend. While the flag is set,
 * dispatchTouchEvent returns false without dispatching to the layout or its children; otherwise
 * the normal LinearLayout dispatch runs.
 */
package com.xy.chj.merchant.activity.slidelistview.wrap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class FrontViewWrapLayout extends LinearLayout {

    /**
     * Starts false, so touches pass through until setOpend(true) is called.
     */
    private boolean isOpend;

    public FrontViewWrapLayout(Context context) {
        super(context);
    }

    public FrontViewWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrontViewWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isOpend) {
            // 如果已经展开，不传递触屏事件
            return false;
        }
        // FrontLayout隐藏后， 正常传递触屏事件
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置FrontLayout的状态
     *
     * @param isOpend 是否打开了FrontView
     */
    public void setOpend(boolean isOpend) {
        this.isOpend = isOpend;
    }
}
