/*
 * Connects EarnDetailActivity's mRecyclerview and mView fields to the views with ids recyclerview
 * and view, and clears both on unbind. Each lookup is required, so a layout missing either id
 * fails at bind time instead of leaving a null field.
 */
package com.xy.chj.merchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class EarnDetailActivity_ViewBinding implements Unbinder {
  private EarnDetailActivity target;

  @UiThread
  public EarnDetailActivity_ViewBinding(EarnDetailActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnDetailActivity_ViewBinding(EarnDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnDetailActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mView = null;
  }
}
