/*
 * Links a HomeClassifyByIdAdapter.ViewHolder to the image and name views inside an inflated item
 * view, and clears those links on unbind.
 */
package com.xy.chj.merchant.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class HomeClassifyByIdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassifyByIdAdapter.ViewHolder target;

  @UiThread
  public HomeClassifyByIdAdapter$ViewHolder_ViewBinding(HomeClassifyByIdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction time if the id is missing or the view is the wrong type,
    // so a layout without iv_img or tv_name breaks here rather than later.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassifyByIdAdapter.ViewHolder target = this.target;
    // Unbind is one-shot: after the first call the target is null, so a second call throws instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
  }
}
