/*
 * Binds the ten view fields of an OrderListAdapter.ViewHolder to children of its row view and
 * clears them again under ButterKnife's Unbinder contract. The constructor looks up each id under
 * the given source view and stores the result on the holder. unbind later nulls every one of those
 * fields and drops its reference to the holder.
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

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing under source or the view found is of another
    // class, and the quoted field name goes into that error message.
    target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvOperating = Utils.findRequiredViewAsType(source, R.id.tv_operating, "field 'mTvOperating'", TextView.class);
    // mView is fetched as a plain View, so only its presence is checked, not its class.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mRlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'mRlDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // target also serves as the bound flag: after the first unbind it is null, so a second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStore = null;
    target.mTvStoreName = null;
    target.mTvOrderState = null;
    target.mIvGoods = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mTvOperating = null;
    target.mView = null;
    target.mTvDetail = null;
    target.mRlDetail = null;
  }
}
