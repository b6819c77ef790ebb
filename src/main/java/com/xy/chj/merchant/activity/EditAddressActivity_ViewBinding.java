/*
 * Looks up EditAddressActivity's four input fields by id in the activity's layout. It also wires
 * the txt_ssq view to onViewClicked, which opens the region picker. Each lookup is required, so a
 * missing id fails during binding. unbind nulls the fields, detaches the listener, and throws if
 * called a second time.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Kept so that unbind can remove the click listener from the region view.
   */
  private View txtSsqView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_ssq, "field 'mTxtSsq' and method 'onViewClicked'");
    // The view found once above serves both as the mTxtSsq field, cast to TextView, and as the
    // click source.
    target.mTxtSsq = Utils.castView(view, R.id.txt_ssq, "field 'mTxtSsq'", TextView.class);
    txtSsqView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mEtDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTxtSsq = null;
    target.mEtDetail = null;

    // Detaching the listener drops the view's reference back to the activity.
    txtSsqView.setOnClickListener(null);
    txtSsqView = null;
  }
}
