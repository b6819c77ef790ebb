/*
 * Binds the client-statistics screen's views by id into the activity's fields: a pie chart, the
 * time labels, totals and two rows of counts, plus some plain views. Lookups run against the decor
 * view unless a root is passed, and each one throws if its id is missing or the view has the wrong
 * type. The start and end time labels also get debounced click listeners that forward to the
 * activity's onViewClicked. unbind clears every field and both listeners, and it may run only
 * once.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.xy.chj.merchant.R;

public class ClientStatisticsActivity_ViewBinding implements Unbinder {
  private ClientStatisticsActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners. The
   * activity's own fields are nulled first, so they cannot be used for that.
   */
  private View tvStarttimeView;
  private View tvEndtimeView;

  @UiThread
  public ClientStatisticsActivity_ViewBinding(ClientStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientStatisticsActivity_ViewBinding(final ClientStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mMPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mMPieChart'", PieChart.class);
    // This uses findRequiredView and then castView, instead of one typed lookup, because the
    // untyped view is also needed for the listener and for tvStarttimeView.
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'mTvStarttime' and method 'onViewClicked'");
    target.mTvStarttime = Utils.castView(view, R.id.tv_starttime, "field 'mTvStarttime'", TextView.class);
    tvStarttimeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on the main thread, so a fast double tap calls onViewClicked only
    // once. target is final so that this listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlTimeStart = Utils.findRequiredViewAsType(source, R.id.ll_time_start, "field 'mLlTimeStart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime' and method 'onViewClicked'");
    target.mTvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'mTvEndtime'", TextView.class);
    tvEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'mTvNumber1'", TextView.class);
    target.mTvApp1 = Utils.findRequiredViewAsType(source, R.id.tv_app1, "field 'mTvApp1'", TextView.class);
    target.mTvFace1 = Utils.findRequiredViewAsType(source, R.id.tv_face1, "field 'mTvFace1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'mTvNumber2'", TextView.class);
    target.mTvApp2 = Utils.findRequiredViewAsType(source, R.id.tv_app2, "field 'mTvApp2'", TextView.class);
    target.mTvFace2 = Utils.findRequiredViewAsType(source, R.id.tv_face2, "field 'mTvFace2'", TextView.class);
    // These are bound as plain View with no cast, so any view type is accepted at these ids.
    target.mPlaceholder = Utils.findRequiredView(source, R.id.placeholder, "field 'mPlaceholder'");
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientStatisticsActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMPieChart = null;
    target.mTvStarttime = null;
    target.mLlTimeStart = null;
    target.mTvEndtime = null;
    target.mTvTotal = null;
    target.mTvTitle1 = null;
    target.mTvNumber1 = null;
    target.mTvApp1 = null;
    target.mTvFace1 = null;
    target.mTvTitle2 = null;
    target.mTvNumber2 = null;
    target.mTvApp2 = null;
    target.mTvFace2 = null;
    target.mPlaceholder = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView4 = null;

    // The listeners are removed so that these views no longer hold them, and through them the
    // captured activity.
    tvStarttimeView.setOnClickListener(null);
    tvStarttimeView = null;
    tvEndtimeView.setOnClickListener(null);
    tvEndtimeView = null;
  }
}
