/*
 * Finds the four statistics text views by id in the given root, which is the activity's decor view
 * by default, and stores them in the activity's fields. Each lookup throws if its id is absent or
 * the view is not a TextView. unbind clears the four fields and the target, so the activity must
 * not use those fields afterwards, and a second unbind throws.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class GoodsStatisticsActivity_ViewBinding implements Unbinder {
  private GoodsStatisticsActivity target;

  @UiThread
  public GoodsStatisticsActivity_ViewBinding(GoodsStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsStatisticsActivity_ViewBinding(GoodsStatisticsActivity target, View source) {
    this.target = target;

    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.mTvGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_goods2, "field 'mTvGoods2'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total2, "field 'mTvTotal2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoods = null;
    target.mTvGoods2 = null;
    target.mTvTotal = null;
    target.mTvTotal2 = null;
  }
}
