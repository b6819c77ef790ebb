/*
 * Data-binding class for the home layout. The static inflate and bind methods return the binding
 * for fragment_home cast to this type, while this abstract part holds the six tile views for click
 * wiring and the shopInfo variable. The three-argument inflate can attach under a parent, and the
 * one-argument form creates the view with no parent. The overloads taking a component are
 * deprecated and use that component in place of DataBindingUtil's default.
 */
package com.xy.chj.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.ShopModel;

/**
 * Binding for R.layout.fragment_home. It exposes the six tiles, plus the shopInfo variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCommodityManage;

  @NonNull
  public final LinearLayout llOperatData;

  @NonNull
  public final LinearLayout llOrderManage;

  @NonNull
  public final LinearLayout llStockManage;

  @NonNull
  public final LinearLayout llStoreManage;

  @NonNull
  public final LinearLayout llStoreRevenue;

  /**
   * Bindable so that setShopInfo can notify observers through BR.shopInfo; getShopInfo returns
   * null until a model is set.
   */
  @Bindable
  protected ShopModel mShopInfo;

  /**
   * Receives the tiles already found by the subclass; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCommodityManage, LinearLayout llOperatData, LinearLayout llOrderManage,
      LinearLayout llStockManage, LinearLayout llStoreManage, LinearLayout llStoreRevenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCommodityManage = llCommodityManage;
    this.llOperatData = llOperatData;
    this.llOrderManage = llOrderManage;
    this.llStockManage = llStockManage;
    this.llStoreManage = llStoreManage;
    this.llStoreRevenue = llStoreRevenue;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so every inflate path ends
    // in inflateInternal with R.layout.fragment_home.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of fragment_home on this view and casts it to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @Nullable
  public ShopModel getShopInfo() {
    return mShopInfo;
  }

  /**
   * Implemented by FragmentHomeBindingImpl, which stores the model and schedules a rebind.
   */
  public abstract void setShopInfo(@Nullable ShopModel shopInfo);
}
