/*
 * Callback telling a view container that it is shown, with optional arguments.
 */
package com.xy.chj.merchant.interf;

public interface IViewContainer {
    void onShow(Object... params);
}
