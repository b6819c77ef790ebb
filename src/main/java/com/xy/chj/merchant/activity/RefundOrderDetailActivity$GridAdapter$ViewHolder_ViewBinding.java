/*
 * Binds the two image views of one grid cell holder by id and later clears them. The constructor
 * looks both up in the inflated cell and fails if either is missing or is not an ImageView. unbind
 * nulls the two fields and its own target, so a second unbind throws IllegalStateException.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class RefundOrderDetailActivity$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundOrderDetailActivity.GridAdapter.ViewHolder target;

  @UiThread
  public RefundOrderDetailActivity$GridAdapter$ViewHolder_ViewBinding(
      RefundOrderDetailActivity.GridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemGridaImage = Utils.findRequiredViewAsType(source, R.id.item_grida_image, "field 'itemGridaImage'", ImageView.class);
    target.deletePTv = Utils.findRequiredViewAsType(source, R.id.deleteP_tv, "field 'deletePTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderDetailActivity.GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGridaImage = null;
    target.deletePTv = null;
  }
}
