/*
 * Binds the eight views of a TaoHomeYouLikeAdapter.ViewHolder by id from the source view: images,
 * text views and a RelativeLayout, each cast to its field's type. unbind nulls all of these fields
 * again. Only the first unbind succeeds; later calls throw, since that first call drops the holder
 * reference.
 */
package com.xy.chj.merchant.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class TaoHomeYouLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Cleared by unbind so that a second unbind is caught.
   */
  private TaoHomeYouLikeAdapter.ViewHolder target;

  @UiThread
  public TaoHomeYouLikeAdapter$ViewHolder_ViewBinding(TaoHomeYouLikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceTm = Utils.findRequiredViewAsType(source, R.id.tv_price_tm, "field 'mTvPriceTm'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    // The ll_title view must be a RelativeLayout here, or the lookup fails with the quoted field
    // name.
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoHomeYouLikeAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGood = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvPrice = null;
    target.mTvPriceTm = null;
    target.mTvSale = null;
    target.mLlTitle = null;
    target.mIvLevel = null;
  }
}
