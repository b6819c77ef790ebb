/*
 * Callback that BaseController subclasses use to report a numbered change with arguments.
 */
package com.xy.chj.merchant.interf;

public interface IModeChangeListener {
    void onModeChanged(int param, Object... params);
}
