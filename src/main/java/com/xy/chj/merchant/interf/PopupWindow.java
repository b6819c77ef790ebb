/*
 * Callback reporting which position was chosen in a popup.
 */
package com.xy.chj.merchant.interf;

public interface PopupWindow {
    void listenerPop(int position);
}
