/*
 * Callback fired once password entry is complete.
 */
package com.xy.chj.merchant.interf;

public interface OnPasswordInputFinish {
    public void inputFinish();
}
