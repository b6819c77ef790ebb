/*
 * Binds the views of a SearchActivity layout into the activity's fields and sends clicks on the
 * ll_back and ll_code containers to the activity's onViewClicked. The constructor does every
 * lookup at once, so each id must already exist under the given root or construction fails. unbind
 * reverses this work, clearing each assigned field and detaching both click listeners, and may run
 * only once per binding.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.flex.FlexboxLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SearchActivity target;

  /**
   * Kept only so that unbind can remove the click listener attached to ll_back.
   */
  private View llBackView;
  private View llCodeView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string only appears in that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // Debounced listener: repeated taps in quick succession are dropped, so onViewClicked runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'mLlCode' and method 'onViewClicked'");
    target.mLlCode = Utils.castView(view, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    llCodeView = view;
    // The same onViewClicked handles both containers, so the activity must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlSearchTop = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'mLlSearchTop'", LinearLayout.class);
    target.mFlew1 = Utils.findRequiredViewAsType(source, R.id.flew1, "field 'mFlew1'", FlexboxLayout.class);
    target.mSearchDel = Utils.findRequiredViewAsType(source, R.id.search_del, "field 'mSearchDel'", ImageView.class);
    target.mFlew2 = Utils.findRequiredViewAsType(source, R.id.flew2, "field 'mFlew2'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A binding can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mEtSearch = null;
    target.mTvClose = null;
    target.mLlCode = null;
    target.mLlSearchTop = null;
    target.mFlew1 = null;
    target.mSearchDel = null;
    target.mFlew2 = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
  }
}
