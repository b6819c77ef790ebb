/*
 * Attaches the eight view fields of a SpikeAdapter.ViewHolder to children of a row view and
 * detaches them through ButterKnife's Unbinder. The constructor resolves each id under source and
 * casts it to the class of its field, including the custom RoundImageView and
 * RoundCornerProgressBar. unbind nulls all eight fields and forgets the holder.
 */
package com.xy.chj.merchant.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.RoundImageView;
import com.xy.chj.merchant.weight.roundcornerprogressbar.RoundCornerProgressBar;

public class SpikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpikeAdapter.ViewHolder target;

  @UiThread
  public SpikeAdapter$ViewHolder_ViewBinding(SpikeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted field name
    // appears in the message.
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", RoundImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mRoundPro = Utils.findRequiredViewAsType(source, R.id.round_pro, "field 'mRoundPro'", RoundCornerProgressBar.class);
    target.mTvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'mTvPro'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGood = null;
    target.mTvTitle = null;
    target.mTvSale = null;
    target.mTvPrice = null;
    target.mTv = null;
    target.mRoundPro = null;
    target.mTvPro = null;
    target.mLlTitle = null;
  }
}
