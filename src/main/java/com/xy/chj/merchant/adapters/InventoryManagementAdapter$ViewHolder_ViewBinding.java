/*
 * Links every view field of an InventoryManagementAdapter.ViewHolder to its view in the inventory
 * item layout, and clears them all when the binding is released. The constructor fills all ten
 * fields from the source view, and unbind nulls the same ten.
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

public class InventoryManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryManagementAdapter.ViewHolder target;

  @UiThread
  public InventoryManagementAdapter$ViewHolder_ViewBinding(InventoryManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or has another view type, so the item layout
    // must hold all ten ids.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'mTvInventory'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'mTvOffShelf'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mSlide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'mSlide'", LinearLayout.class);
    // mSlideItemView is the view the holder reports to the swipe helper as both the swipeable and
    // the on-screen part.
    target.mSlideItemView = Utils.findRequiredViewAsType(source, R.id.slide_itemView, "field 'mSlideItemView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryManagementAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvName = null;
    target.mTvInventory = null;
    target.mTvPrice = null;
    target.mRlMain = null;
    target.mTvEdit = null;
    target.mTvOffShelf = null;
    target.mTvDelete = null;
    target.mSlide = null;
    target.mSlideItemView = null;
  }
}
