/*
 * Connects StoreRevenueActivity's annotated fields and click handler to the views in its layout,
 * following ButterKnife's Unbinder contract. The constructor looks up each required id, checks its
 * type and assigns it to the activity field. On four views it installs a listener that forwards
 * taps to onViewClicked. unbind clears every field and removes those listeners, and it may run
 * only once.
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

import com.github.mikephil.charting.charts.BarChart;
import com.xy.chj.merchant.R;

public class StoreRevenueActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live. unbind uses the null value to detect a second
   * call.
   */
  private StoreRevenueActivity target;

  /**
   * These four clickable views are kept so that unbind can detach their listeners.
   */
  private View tvWithdrawView;
  private View tvTimeView;
  private View llBillDetailView;
  private View llWithdrawalsRecordView;

  @UiThread
  public StoreRevenueActivity_ViewBinding(StoreRevenueActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreRevenueActivity_ViewBinding(final StoreRevenueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'mTvWithdraw' and method 'onViewClicked'");
    // castView verifies the view is a TextView before it is assigned.
    target.mTvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    tvWithdrawView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked, which must tell them apart by the
        // view's id.
        target.onViewClicked(v);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'mTvPrice1'", TextView.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mTvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'mTvPrice3'", TextView.class);
    target.mTvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'mTvPrice4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name mMBarChart comes from the id mBarChart with the m prefix added.
    target.mMBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mMBarChart'", BarChart.class);
    // view1 and placeholder are bound as plain View, so no type check is made for them.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mPlaceholder = Utils.findRequiredView(source, R.id.placeholder, "field 'mPlaceholder'");
    view = Utils.findRequiredView(source, R.id.ll_bill_detail, "field 'mLlBillDetail' and method 'onViewClicked'");
    target.mLlBillDetail = Utils.castView(view, R.id.ll_bill_detail, "field 'mLlBillDetail'", LinearLayout.class);
    llBillDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawals_record, "field 'mLlWithdrawalsRecord' and method 'onViewClicked'");
    target.mLlWithdrawalsRecord = Utils.castView(view, R.id.ll_withdrawals_record, "field 'mLlWithdrawalsRecord'", LinearLayout.class);
    llWithdrawalsRecordView = view;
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
    StoreRevenueActivity target = this.target;
    // A second unbind fails here instead of silently touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is marked unbound before its fields are nulled.
    this.target = null;

    target.mTvWithdraw = null;
    target.mTvPrice = null;
    target.mTvPrice1 = null;
    target.mTvPrice2 = null;
    target.mTvPrice3 = null;
    target.mTvPrice4 = null;
    target.mTvTime = null;
    target.mMBarChart = null;
    target.mView1 = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mPlaceholder = null;
    target.mLlBillDetail = null;
    target.mLlWithdrawalsRecord = null;

    // Detaching the listeners drops the views' hold on the activity through the forwarding
    // lambdas.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    llBillDetailView.setOnClickListener(null);
    llBillDetailView = null;
    llWithdrawalsRecordView.setOnClickListener(null);
    llWithdrawalsRecordView = null;
  }
}
