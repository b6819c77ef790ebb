/*
 * Binds the four views of a TaoHomeBrandLikeAdapter.ViewHolder, looking each one up by id inside
 * the source view and casting it to the field's type. unbind releases them again. The constructor
 * fills the fields, and unbind nulls them. unbind may run only once, because the first call drops
 * the holder reference.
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

public class TaoHomeBrandLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second call can be detected.
   */
  private TaoHomeBrandLikeAdapter.ViewHolder target;

  @UiThread
  public TaoHomeBrandLikeAdapter$ViewHolder_ViewBinding(TaoHomeBrandLikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type.
    // The quoted field name is used in that error message.
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mTvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'mTvFan'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoHomeBrandLikeAdapter.ViewHolder target = this.target;
    // A repeated unbind ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGood = null;
    target.mTvFan = null;
    target.mTvFinish = null;
    target.mTvPrice = null;
  }
}
