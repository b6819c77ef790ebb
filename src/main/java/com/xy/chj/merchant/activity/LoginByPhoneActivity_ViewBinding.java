/*
 * Binds ten of LoginByPhoneActivity's view fields to views in its layout. Clicks on five of them
 * (back, get code, login, forgot password, login type) go to the single onViewClicked method,
 * which tells them apart by view id. ButterKnife.bind in the activity creates this object. The
 * activity's onDestroy calls unbind, which nulls all ten fields, removes the five listeners, and
 * throws if called a second time.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check at the start of unbind relies on that.
   */
  private LoginByPhoneActivity target;

  /**
   * The five View fields hold the clickable views only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvGetcodeView;

  private View btnLoginView;

  private View tvForgetPwdView;

  private View tvLoginTypeView;

  @UiThread
  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the layout lacks this id. A layout change
    // without a matching view therefore stops the activity at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debounced: clicks that arrive in quick succession, before the listener re-enables itself,
    // are dropped, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds and casts in one step. It is used for views that get no click
    // listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetcode' and method 'onViewClicked'");
    target.mTvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'mTvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forgetPwd, "field 'mTvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'mTvLoginType' and method 'onViewClicked'");
    target.mTvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'mTvLoginType'", TextView.class);
    tvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPwdTitle = Utils.findRequiredViewAsType(source, R.id.tv_pwd_title, "field 'mTvPwdTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind fails fast instead of dereferencing views that
    // are already gone.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvVersion = null;
    target.mEtNumber = null;
    target.mEtCode = null;
    target.mTvGetcode = null;
    target.mBtnLogin = null;
    target.mTvForgetPwd = null;
    target.mTvLoginType = null;
    target.mTvPwdTitle = null;

    // Removing each listener drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
  }
}
