/*
 * Wires the image view and the delete icon of one photo grid cell to its holder's fields, and
 * clears them again on unbind.
 */
package com.xy.chj.merchant.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class EvaluationAdapter$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationAdapter.GridAdapter.ViewHolder target;

  @UiThread
  public EvaluationAdapter$GridAdapter$ViewHolder_ViewBinding(
      EvaluationAdapter.GridAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the cell layout
    // or the view is not an ImageView.
    target.itemGridaImage = Utils.findRequiredViewAsType(source, R.id.item_grida_image, "field 'itemGridaImage'", ImageView.class);
    target.deletePTv = Utils.findRequiredViewAsType(source, R.id.deleteP_tv, "field 'deletePTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationAdapter.GridAdapter.ViewHolder target = this.target;
    // The holder reference is nulled before the fields, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGridaImage = null;
    target.deletePTv = null;
  }
}
