/*
 * Binds GoodsManagementActivity's tab strip, pager, search row and buttons from the activity's
 * window into its @BindView fields. The search row and both add buttons get debouncing listeners
 * that call onViewClicked, where the view's id selects the action. The other bound views are only
 * stored. unbind clears every field and listener, and it may be called only once.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.IndexViewPager;
import com.xy.chj.merchant.weight.magicindicator.MagicIndicator;

public class GoodsManagementActivity_ViewBinding implements Unbinder {
    private GoodsManagementActivity target;

    /**
     * References to the three clickable views, kept so unbind can detach their listeners.
     */
    private View viewLlSearch1;
    private View viewTvAdd1;
    private View viewTvAdd2;

    @UiThread
    public GoodsManagementActivity_ViewBinding(GoodsManagementActivity target) {
        // The lookup root is the window's decor view, so all ids are searched across the whole
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsManagementActivity_ViewBinding(final GoodsManagementActivity target, View source) {
        this.target = target;

        View view;
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", IndexViewPager.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mHomeEtInput = Utils.findRequiredViewAsType(source, R.id.home_et_input, "field 'mHomeEtInput'", TextView.class);
        // A missing id or wrong view type makes binding fail with an exception naming this field
        // and onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_search1, "field 'mLlSearch1' and method 'onViewClicked'");
        target.mLlSearch1 = Utils.castView(view, R.id.ll_search1, "field 'mLlSearch1'", LinearLayout.class);
        viewLlSearch1 = view;
        // Rapid repeat taps are dropped, so one tap cannot start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add1, "field 'mTvAdd1' and method 'onViewClicked'");
        target.mTvAdd1 = Utils.castView(view, R.id.tv_add1, "field 'mTvAdd1'", TextView.class);
        viewTvAdd1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add2, "field 'mTvAdd2' and method 'onViewClicked'");
        target.mTvAdd2 = Utils.castView(view, R.id.tv_add2, "field 'mTvAdd2'", TextView.class);
        viewTvAdd2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mLlBtn is only stored, with no listener.
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsManagementActivity target = this.target;
        // Clearing target first makes a repeated call throw instead of clearing views a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewpager = null;
        target.mIvSearch = null;
        target.mHomeEtInput = null;
        target.mLlSearch1 = null;
        target.mTvAdd1 = null;
        target.mTvAdd2 = null;
        target.mLlBtn = null;

        // Removing the listeners drops the handlers' references to the activity after its fields
        // have been nulled.
        viewLlSearch1.setOnClickListener(null);
        viewLlSearch1 = null;
        viewTvAdd1.setOnClickListener(null);
        viewTvAdd1 = null;
        viewTvAdd2.setOnClickListener(null);
        viewTvAdd2 = null;
    }
}
