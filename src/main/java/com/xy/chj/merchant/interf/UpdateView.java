/*
 * Callbacks where update receives scroll state and translation values, and onRefresh receives the
 * target offset.
 */
package com.xy.chj.merchant.interf;

public interface UpdateView {
    void update(boolean scrollState, int currentTranslateY, float currentTranslateYPercent, int targetTranslateY);
    void onRefresh(int targetTranslateY);
}
