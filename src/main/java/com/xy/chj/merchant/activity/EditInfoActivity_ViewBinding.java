/*
 * Binds EditInfoActivity's annotated view fields and its click handlers. The constructor assigns
 * each field from the layout and routes taps on the issue and back views to onViewClicked, and
 * unbind undoes all of it.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  private View issueView;
  private View backView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // With only the activity given, lookups start at its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity host, View source) {
    this.target = host;

    View view;
    // Each findRequired lookup throws when the id is absent, so every bound id, text_length and
    // length_ll included, must exist in whichever layout onCreate chose.
    host.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'mTvIssue' and method 'onViewClicked'");
    host.mTvIssue = Utils.castView(view, R.id.tv_issue, "field 'mTvIssue'", TextView.class);
    issueView = view;
    // The debouncing listener filters clicks that arrive in quick succession, so a double tap does
    // not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        host.onViewClicked(clicked);
      }
    });
    host.mTextLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'mTextLength'", TextView.class);
    host.mLengthLl = Utils.findRequiredViewAsType(source, R.id.length_ll, "field 'mLengthLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    host.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        host.onViewClicked(clicked);
      }
    });
    host.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // The target field doubles as the bound flag: after the first unbind it is null, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvIssue = null;
    target.mTextLength = null;
    target.mLengthLl = null;
    target.mIvBack = null;
    target.mTvTitle = null;

    // Detaching the listeners drops the views' references back to the activity.
    issueView.setOnClickListener(null);
    issueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
