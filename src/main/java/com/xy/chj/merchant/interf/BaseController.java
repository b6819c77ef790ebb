/*
 * Base for controllers that handle numbered messages. Subclasses implement dispatchMessage, and
 * sendAsyncMessage runs it on a new thread for each call after setting state to 1. Results can be
 * reported through the listener given to setIModeChangeListener.
 */
package com.xy.chj.merchant.interf;

import android.content.Context;

public abstract class BaseController{

    protected int state = 1;
    protected Context context;
    protected IModeChangeListener listener;

    public BaseController(Context context) {
        this.context = context;
    }

    protected abstract void dispatchMessage(int msgWhat, Object... params);

    public void sendAsyncMessage(final int msgWhat, final Object... params) {
        new Thread(){
            @Override
            public void run() {
                state = 1;
                dispatchMessage(msgWhat, params);
            }
        }.start();
    }

    public void setIModeChangeListener(IModeChangeListener listener) {
        this.listener = listener;
    }

}
