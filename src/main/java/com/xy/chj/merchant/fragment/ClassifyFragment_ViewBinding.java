/*
 * Assigns the four view fields of a ClassifyFragment from its inflated layout and later clears
 * them. The constructor looks up each id in source; the quoted field name is used in the error
 * raised when a view is missing or has another type.
 */
package com.xy.chj.merchant.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.mTopLv = Utils.findRequiredViewAsType(source, R.id.top_lv, "field 'mTopLv'", RecyclerView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mTvReload1 = Utils.findRequiredViewAsType(source, R.id.tv_reload1, "field 'mTvReload1'", TextView.class);
    target.mLlNetwork1 = Utils.findRequiredViewAsType(source, R.id.ll_network1, "field 'mLlNetwork1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A binder can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared makes any later unbind fail at the check
    // above.
    this.target = null;

    target.mTopLv = null;
    target.mListview = null;
    target.mTvReload1 = null;
    target.mLlNetwork1 = null;
  }
}
