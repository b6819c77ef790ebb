/*
 * Binds SettingFragment's views at construction. Each required view is looked up in source, cast
 * and stored in the target's field, and the edit-password, about and logout views get click
 * listeners that forward to target.onViewClicked. The three clickable views are kept so that
 * unbind can remove their listeners and null every target field. unbind can run only once.
 */
package com.xy.chj.merchant.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

/**
 * ButterKnife binding for SettingFragment: its rows, title and logout, whose clicks go to
 * onViewClicked.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Kept only so that unbind can detach the listener; view_about and view_logout are kept for the
   * same reason.
   */
  private View view_editpwd;

  private View view_about;

  private View view_logout;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if source lacks the id, so a layout without ll_editpwd fails
    // when the binding is created rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_editpwd, "field 'mLlEditpwd' and method 'onViewClicked'");
    target.mLlEditpwd = Utils.castView(view, R.id.ll_editpwd, "field 'mLlEditpwd'", LinearLayout.class);
    view_editpwd = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts again, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'mLlAbout' and method 'onViewClicked'");
    target.mLlAbout = Utils.castView(view, R.id.ll_about, "field 'mLlAbout'", LinearLayout.class);
    view_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // f_main and tv_title get no listener, so they are not kept for unbind.
    target.mFMain = Utils.findRequiredViewAsType(source, R.id.f_main, "field 'mFMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onViewClicked'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    view_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlEditpwd = null;
    target.mLlAbout = null;
    target.mFMain = null;
    target.mTvLogout = null;
    target.mTvTitle = null;

    view_editpwd.setOnClickListener(null);
    view_editpwd = null;
    view_about.setOnClickListener(null);
    view_about = null;
    view_logout.setOnClickListener(null);
    view_logout = null;
  }
}
