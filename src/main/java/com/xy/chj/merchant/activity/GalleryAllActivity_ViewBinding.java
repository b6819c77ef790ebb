/*
 * Looks up the pager by id in the given root, which is the decor view by default, and stores it in
 * the activity. The lookup throws if the id is missing or the view is not a ViewPager. unbind
 * clears the field and the target, and a second call throws.
 */
package com.xy.chj.merchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

/**
 * Binds the gallery's pager.
 */
public class GalleryAllActivity_ViewBinding implements Unbinder {
  private GalleryAllActivity target;

  @UiThread
  public GalleryAllActivity_ViewBinding(GalleryAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryAllActivity_ViewBinding(GalleryAllActivity target, View source) {
    this.target = target;

    target.mVpGallery = Utils.findRequiredViewAsType(source, R.id.vp_gallery, "field 'mVpGallery'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpGallery = null;
  }
}
