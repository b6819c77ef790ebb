/*
 * Looks up the three form views in the given root, which is the activity's decor view by default,
 * and stores them in the activity's fields. Each lookup throws if its id is absent or the view has
 * the wrong type. unbind nulls those fields and the stored target, and a second call throws
 * because target is already null.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

/**
 * Binds the name, phone and role fields of the add form.
 */
public class AddManagerActivity_ViewBinding implements Unbinder {
  private AddManagerActivity target;

  @UiThread
  public AddManagerActivity_ViewBinding(AddManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddManagerActivity_ViewBinding(AddManagerActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mRgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'mRgState'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mRgState = null;
  }
}
