/*
 * Connects each @BindView field of ShopDetailActivity to its view by id, and later clears them.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches any given root. Every lookup is required, so construction fails if the layout lacks
 * one of the fifteen ids or holds a different view type there. unbind may run only once and leaves
 * all fifteen fields null.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.flex.FlexboxLayout;
import com.xy.chj.merchant.weight.magicindicator.MagicIndicator;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its already-cleared marker.
   */
  private ShopDetailActivity target;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
    this.target = target;

    // Each lookup takes the view id, a text naming the field for the error message, and the
    // expected class. ButterKnife throws IllegalStateException when the id is absent or the view
    // has another type.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mHomeEtInput = Utils.findRequiredViewAsType(source, R.id.home_et_input, "field 'mHomeEtInput'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFlew1 = Utils.findRequiredViewAsType(source, R.id.flew1, "field 'mFlew1'", FlexboxLayout.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mRlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping the view tree alive after destruction.
    target.mIvSearch = null;
    target.mHomeEtInput = null;
    target.mLlSearch = null;
    target.mLlTop = null;
    target.mIvGood = null;
    target.mTvTitle = null;
    target.mTvSpec = null;
    target.mTvTime = null;
    target.mFlew1 = null;
    target.mLlTitle = null;
    target.mTvAddress = null;
    target.mTvTel = null;
    target.mRlShop = null;
    target.mMagicIndicator = null;
    target.mViewpager = null;
  }
}
