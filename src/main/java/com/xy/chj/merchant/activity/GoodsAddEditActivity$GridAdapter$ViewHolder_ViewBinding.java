/*
 * Binds one image grid cell's holder to its two ImageViews by id, which are the picture and the
 * delete icon. The constructor fills both fields, and unbind sets them back to null. Only the
 * first unbind succeeds.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class GoodsAddEditActivity$GridAdapter$ViewHolder_ViewBinding implements Unbinder {

    private GoodsAddEditActivity.GridAdapter.ViewHolder target;

    @UiThread
    public GoodsAddEditActivity$GridAdapter$ViewHolder_ViewBinding(GoodsAddEditActivity.GridAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemGridaImage = Utils.findRequiredViewAsType(source, R.id.item_grida_image, "field 'itemGridaImage'", ImageView.class);
        target.deletePTv = Utils.findRequiredViewAsType(source, R.id.deleteP_tv, "field 'deletePTv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsAddEditActivity.GridAdapter.ViewHolder target = this.target;
        // The first call clears target, so a second call finds null and throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemGridaImage = null;
        target.deletePTv = null;
    }
}
