/*
 * Declares the typed view fields and the shopInfo variable for the activity_store_info layout,
 * leaving the setter abstract so the concrete subclass can mark it dirty and refresh the views.
 * Static inflate methods create the layout and bind attaches to an existing view; each one reaches
 * ViewDataBinding with R.layout.activity_store_info and a binding component. Callers set a
 * ShopModel with setShopInfo and read it back with getShopInfo. This class keeps the value in
 * mShopInfo, but the subclass decides which views show which of its fields.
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
import com.xy.chj.merchant.util.CircularImage;

public abstract class ActivityStoreInfoBinding extends ViewDataBinding {
  /**
   * Views are final and assigned only in the constructor. The subclass passes them by position, so
   * reordering these parameters means reordering its arguments as well.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircularImage ivImg;

  @NonNull
  public final LinearLayout llContactPerson;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStart;

  @Bindable
  protected ShopModel mShopInfo;

  protected ActivityStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CircularImage ivImg, LinearLayout llContactPerson, LinearLayout llGoods,
      LinearLayout llIntroduction, LinearLayout llPhone, LinearLayout llTime,
      TextView tvContactPerson, TextView tvEnd, TextView tvGoods, TextView tvIntroduction,
      TextView tvPhone, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.llContactPerson = llContactPerson;
    this.llGoods = llGoods;
    this.llIntroduction = llIntroduction;
    this.llPhone = llPhone;
    this.llTime = llTime;
    this.tvContactPerson = tvContactPerson;
    this.tvEnd = tvEnd;
    this.tvGoods = tvGoods;
    this.tvIntroduction = tvIntroduction;
    this.tvPhone = tvPhone;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component path. The one-argument form has no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStoreInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStoreInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_info, null, false, component);
  }

  public static ActivityStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_store_info layout id, so the view handed in should come from that
    // layout.
    return (ActivityStoreInfoBinding)bind(component, view, R.layout.activity_store_info);
  }

  @Nullable
  public ShopModel getShopInfo() {
    // Null until setShopInfo is called, and null again whenever null is set.
    return mShopInfo;
  }

  public abstract void setShopInfo(@Nullable ShopModel shopInfo);
}
