/*
 * Looks up EarnReportActivity's six view fields by id in the activity's layout. It also attaches
 * click listeners to ll_back and tv_tg that forward to onViewClicked. ll_back is both a field and
 * a click source, so it is found once and then cast. tv_tg only gets a listener and is not stored
 * on the activity. unbind reverses all of this: it nulls the fields, detaches both listeners, and
 * can run only once.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meetsl.scardview.SCardView;
import com.xy.chj.merchant.R;

public class EarnReportActivity_ViewBinding implements Unbinder {
  private EarnReportActivity target;

  /**
   * Kept only so unbind can remove the listener attached to it; tvTgView serves the same purpose.
   */
  private View llBackView;

  private View tvTgView;

  @UiThread
  public EarnReportActivity_ViewBinding(EarnReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnReportActivity_ViewBinding(final EarnReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters out clicks that arrive in quick succession. A fast double
    // tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mScardview = Utils.findRequiredViewAsType(source, R.id.scardview, "field 'mScardview'", SCardView.class);
    target.mLlRvTitle = Utils.findRequiredViewAsType(source, R.id.ll_rv_title, "field 'mLlRvTitle'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // Required lookup even though no field holds it, so a layout without tv_tg fails here.
    view = Utils.findRequiredView(source, R.id.tv_tg, "method 'onViewClicked'");
    tvTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnReportActivity target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mScardview = null;
    target.mLlRvTitle = null;
    target.mRecyclerview = null;

    // Detaching the listeners drops the views' references back to the activity through target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTgView.setOnClickListener(null);
    tvTgView = null;
  }
}
