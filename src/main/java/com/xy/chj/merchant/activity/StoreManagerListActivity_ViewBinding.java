/*
 * Binds StoreManagerListActivity.mRecyclerview to the view with id recyclerview and clears it
 * again. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails if the id is missing or of another type. unbind nulls the field and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.xy.chj.merchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

public class StoreManagerListActivity_ViewBinding implements Unbinder {
  private StoreManagerListActivity target;

  @UiThread
  public StoreManagerListActivity_ViewBinding(StoreManagerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManagerListActivity_ViewBinding(StoreManagerListActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", CustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
