/*
 * Connects the view fields of an AlbumGridViewAdapter.ViewHolder to one row view. The constructor
 * finds each field's view by id inside the given source view and stores it on the holder. unbind
 * later sets the same fields to null, so the holder no longer holds the row's views.
 */
package com.xy.chj.merchant.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

import pl.droidsonroids.gif.GifImageView;

public class AlbumGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlbumGridViewAdapter.ViewHolder target;

  @UiThread
  public AlbumGridViewAdapter$ViewHolder_ViewBinding(AlbumGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked. The quoted field name labels the error Butter
    // Knife raises when the id is missing or the view has another class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.gifPhotoView = Utils.findRequiredViewAsType(source, R.id.gif_photo_view, "field 'gifPhotoView'", GifImageView.class);
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'imageRl'", RelativeLayout.class);
    target.choosedbt = Utils.findRequiredViewAsType(source, R.id.choosedbt, "field 'choosedbt'", CheckBox.class);
    target.selectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumGridViewAdapter.ViewHolder target = this.target;
    // unbind may run only once: target is set to null before the fields are cleared, so a second
    // call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.gifPhotoView = null;
    target.imageRl = null;
    target.choosedbt = null;
    target.selectLl = null;
    target.toggle = null;
  }
}
