/*
 * Binds the twelve views of a goods-management row to the holder's fields and clears them on
 * unbind; the views include the swipeable foreground and the edit, off-shelf and delete buttons.
 * Construction finds each id inside the row view and checks its type. unbind first drops the
 * holder reference, so it can succeed only once, and then nulls each field.
 */
package com.xy.chj.merchant.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class GoodsManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsManagementAdapter.ViewHolder target;

  @UiThread
  public GoodsManagementAdapter$ViewHolder_ViewBinding(GoodsManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw, naming the field, when an id is absent from the row layout or the view has
    // another class, so the layout and field types must stay in step.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'mTvOffShelf'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mSlide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'mSlide'", LinearLayout.class);
    // This view is the one the holder reports to the swipe helper as both the swiping layout and
    // the on-screen view.
    target.mSlideItemView = Utils.findRequiredViewAsType(source, R.id.slide_itemView, "field 'mSlideItemView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagementAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvSign = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvSale = null;
    target.mTvPrice = null;
    target.mRlMain = null;
    target.mTvEdit = null;
    target.mTvOffShelf = null;
    target.mTvDelete = null;
    target.mSlide = null;
    target.mSlideItemView = null;
  }
}
