/*
 * Gives typed access to the views of the activity_recycler layout, which exposes one view, a
 * CustomRefreshView, and holds no data variables. Callers either inflate the layout through one of
 * the static inflate methods or attach to an already inflated view with bind. Every path passes
 * the layout id and a binding component into ViewDataBinding, which returns the concrete subclass
 * that this class casts to.
 */
package com.xy.chj.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

public abstract class ActivityRecyclerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout, and never reassigned.
   */
  @NonNull
  public final CustomRefreshView recyclerview;

  protected ActivityRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRefreshView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil. This form has no parent container, so
    // the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recycler, null, false, component);
  }

  public static ActivityRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the cast to activity_recycler, so the view handed in should
    // come from that layout.
    return (ActivityRecyclerBinding)bind(component, view, R.layout.activity_recycler);
  }
}
