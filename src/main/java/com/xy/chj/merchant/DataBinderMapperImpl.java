/*
 * Maps the tag on an inflated data-binding layout's root view to the name of that layout's binding
 * class, then builds the binding by reflection through its (DataBindingComponent, View)
 * constructor. The table is filled once in the static block and only read after that. The layoutId
 * argument is never consulted, so the root's tag alone picks the class.
 */
package com.xy.chj.merchant;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns an inflated data-binding layout into its binding, by the tag on the layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final Map<String, String> BINDINGS = new HashMap<>();

  static {
    BINDINGS.put("layout/activity_recycler_0", "ActivityRecyclerBindingImpl");
    BINDINGS.put("layout/activity_store_info_0", "ActivityStoreInfoBindingImpl");
    BINDINGS.put("layout/activity_store_manage_0", "ActivityStoreManageBindingImpl");
    BINDINGS.put("layout/fragment_home_0", "FragmentHomeBindingImpl");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A root with no tag, or with a tag that is not one of the four keys, gets null here and ends
    // in the exception below.
    String name = BINDINGS.get(tag);
    if (name == null) {
      throw new IllegalArgumentException("no binding for layout tag " + tag);
    }
    try {
      return (ViewDataBinding) Class.forName("com.xy.chj.merchant.databinding." + name)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(name + " is not in the build", e);
    }
  }
}
