/*
 * Binds SpikeActivity's title, refresh view and back icon by id, and routes clicks on the back
 * icon to onViewClicked. The back view is also kept in ivBackView, so unbind can detach its click
 * listener as well as null the fields. A second call to unbind throws.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

public class SpikeActivity_ViewBinding implements Unbinder {
  private SpikeActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this same view.
   */
  private View ivBackView;

  @UiThread
  public SpikeActivity_ViewBinding(SpikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpikeActivity_ViewBinding(final SpikeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", CustomRefreshView.class);
    // Looked up as a plain View first, so one lookup serves both the typed field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerview = null;
    target.mIvBack = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
