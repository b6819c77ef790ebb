/*
 * Binds the four view fields of a StoreManagerAdapter.ViewHolder (head image, name, phone and
 * level) to children of a row view, and nulls them again in unbind, following ButterKnife's
 * Unbinder contract.
 */
package com.xy.chj.merchant.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.util.CircularImage;

public class StoreManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreManagerAdapter.ViewHolder target;

  @UiThread
  public StoreManagerAdapter$ViewHolder_ViewBinding(StoreManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The head view must be a CircularImage; a missing id or a view of another class makes the
    // lookup throw with the quoted field name.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircularImage.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagerAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvLevel = null;
  }
}
