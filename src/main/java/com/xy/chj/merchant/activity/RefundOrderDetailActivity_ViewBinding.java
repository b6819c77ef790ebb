/*
 * Connects the activity's annotated fields and its click handler to the views in its layout. Each
 * field is looked up by id and cast to its declared type, and a missing or wrongly typed view
 * throws. The two issue views also get click listeners that forward to onViewClicked. Those views
 * are kept in private fields so unbind can detach the listeners. unbind nulls every field and
 * listener, and a second call throws.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class RefundOrderDetailActivity_ViewBinding implements Unbinder {
  private RefundOrderDetailActivity target;

  private View tvIssueView;

  private View tvIssue1View;

  @UiThread
  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target) {
    // Searches the window's decor view, so ids are found anywhere in the content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOrderDetailActivity_ViewBinding(final RefundOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTextLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'mTextLength'", TextView.class);
    target.mLengthLl = Utils.findRequiredViewAsType(source, R.id.length_ll, "field 'mLengthLl'", LinearLayout.class);
    target.mNoScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'mNoScrollgridview'", GridView.class);
    // The view is fetched once and kept both as the typed field and as tvIssueView, so unbind can
    // still remove its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'mTvIssue' and method 'onViewClicked'");
    target.mTvIssue = Utils.castView(view, R.id.tv_issue, "field 'mTvIssue'", TextView.class);
    tvIssueView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // handled click, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_issue1, "field 'mTvIssue1' and method 'onViewClicked'");
    target.mTvIssue1 = Utils.castView(view, R.id.tv_issue1, "field 'mTvIssue1'", TextView.class);
    tvIssue1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mIvStore = null;
    target.mTvStoreName = null;
    target.mTvOrderState = null;
    target.mView1 = null;
    target.mIvGoods = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mView2 = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTextLength = null;
    target.mLengthLl = null;
    target.mNoScrollgridview = null;
    target.mTvIssue = null;
    target.mTvOrder = null;
    target.mTvIssue1 = null;
    target.mTvState = null;

    // The listeners are removed through the kept views, because the activity's own fields were set
    // to null above.
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
    tvIssue1View.setOnClickListener(null);
    tvIssue1View = null;
  }
}
