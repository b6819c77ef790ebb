/*
 * Binds the eight views of a TaoHomeLikeAdapter.ViewHolder by id from the source view, casting
 * each one to the field's type. unbind sets those fields back to null. unbind is single-use: it
 * drops the holder reference and throws if called again.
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

public class TaoHomeLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls it so that repeated calls are caught.
   */
  private TaoHomeLikeAdapter.ViewHolder target;

  @UiThread
  public TaoHomeLikeAdapter$ViewHolder_ViewBinding(TaoHomeLikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is absent from source or the found view is not of the requested class. The
    // quoted field name identifies the failing field in the error.
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAc1 = Utils.findRequiredViewAsType(source, R.id.tv_ac1, "field 'mTvAc1'", TextView.class);
    target.mTvAc2 = Utils.findRequiredViewAsType(source, R.id.tv_ac2, "field 'mTvAc2'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIdOldPrice = Utils.findRequiredViewAsType(source, R.id.id_old_price, "field 'mIdOldPrice'", TextView.class);
    target.mIdSale = Utils.findRequiredViewAsType(source, R.id.id_sale, "field 'mIdSale'", TextView.class);
    target.mTvAc3 = Utils.findRequiredViewAsType(source, R.id.tv_ac3, "field 'mTvAc3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoHomeLikeAdapter.ViewHolder target = this.target;
    // Thrown on any unbind after the first, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGood = null;
    target.mTvTitle = null;
    target.mTvAc1 = null;
    target.mTvAc2 = null;
    target.mTvPrice = null;
    target.mIdOldPrice = null;
    target.mIdSale = null;
    target.mTvAc3 = null;
  }
}
