/*
 * Declares the typed views and the shopInfo variable for the activity_store_manage layout, leaving
 * the setter abstract for the subclass that fills the views. The exposed fields are the back
 * image, four LinearLayout rows and one TextView. The views that show the shop image and name are
 * kept private in the subclass. Creation goes through the static inflate methods or bind, each
 * passing R.layout.activity_store_manage and a binding component to ViewDataBinding.
 */
package com.xy.chj.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.ShopModel;

public abstract class ActivityStoreManageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, by position. The subclass passes the views in this parameter
   * order.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llShopAddress;

  @NonNull
  public final LinearLayout llShopManage;

  @NonNull
  public final LinearLayout llStoreinfo;

  @NonNull
  public final TextView tvName;

  /**
   * Held here so getShopInfo can return it, but only the subclass's setter writes it.
   */
  @Bindable
  protected ShopModel mShopInfo;

  protected ActivityStoreManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llCert, LinearLayout llShopAddress, LinearLayout llShopManage,
      LinearLayout llStoreinfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llCert = llCert;
    this.llShopAddress = llShopAddress;
    this.llShopManage = llShopManage;
    this.llStoreinfo = llStoreinfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStoreManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStoreManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_manage, null, false, component);
  }

  public static ActivityStoreManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id, so the view passed in should be one inflated from
    // activity_store_manage.
    return (ActivityStoreManageBinding)bind(component, view, R.layout.activity_store_manage);
  }

  @Nullable
  public ShopModel getShopInfo() {
    return mShopInfo;
  }

  public abstract void setShopInfo(@Nullable ShopModel shopInfo);
}
