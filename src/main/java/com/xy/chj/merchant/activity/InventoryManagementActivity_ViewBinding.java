/*
 * Connects InventoryManagementActivity's annotated fields and click handler to real views. The
 * constructor finds the recycler, both add buttons and the button bar under the given root, stores
 * them in the activity's fields, and routes clicks on both buttons to onViewClicked. unbind clears
 * those fields and listeners and may run only once.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class InventoryManagementActivity_ViewBinding implements Unbinder {
  private InventoryManagementActivity target;

  /**
   * The button views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View tvAdd1View;

  private View tvAdd2View;

  @UiThread
  public InventoryManagementActivity_ViewBinding(InventoryManagementActivity target) {
    // With no root given, lookups run under the activity's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryManagementActivity_ViewBinding(final InventoryManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws. The description string only names the
    // field in that error.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add1, "field 'mTvAdd1' and method 'onViewClicked'");
    target.mTvAdd1 = Utils.castView(view, R.id.tv_add1, "field 'mTvAdd1'", TextView.class);
    tvAdd1View = view;
    // The debouncing listener drops a repeat click that comes right after another, so a double tap
    // does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add2, "field 'mTvAdd2' and method 'onViewClicked'");
    target.mTvAdd2 = Utils.castView(view, R.id.tv_add2, "field 'mTvAdd2'", TextView.class);
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryManagementActivity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvAdd1 = null;
    target.mTvAdd2 = null;
    target.mLlBtn = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity through
    // the anonymous listener classes.
    tvAdd1View.setOnClickListener(null);
    tvAdd1View = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
  }
}
