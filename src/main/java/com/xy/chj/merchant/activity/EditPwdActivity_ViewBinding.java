/*
 * Wires EditPwdActivity's three input fields and two clickable views from the layout. Both clicks
 * go to onViewClicked, which tells them apart by id, and unbind undoes all of it.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class EditPwdActivity_ViewBinding implements Unbinder {
  private EditPwdActivity target;

  private View getcodeView;
  private View issueView;

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // Looks the views up from the window's decor view, so the content layout must be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(final EditPwdActivity host, View source) {
    this.target = host;

    View view;
    host.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    host.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // et_tel is required even though it is only shown with flag 1, so the layout must always
    // contain it, visible or not.
    host.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetcode' and method 'onViewClicked'");
    host.mTvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'mTvGetcode'", TextView.class);
    getcodeView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap on get-code does not fire
    // two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        host.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'mTvIssue' and method 'onViewClicked'");
    host.mTvIssue = Utils.castView(view, R.id.tv_issue, "field 'mTvIssue'", TextView.class);
    issueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        host.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPwdActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mEtCode = null;
    target.mEtTel = null;
    target.mTvGetcode = null;
    target.mTvIssue = null;

    // Detaching the listeners drops the views' references back to the activity.
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    issueView.setOnClickListener(null);
    issueView = null;
  }
}
