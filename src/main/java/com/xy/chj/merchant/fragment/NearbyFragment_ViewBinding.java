/*
 * Looks up the nine views that NearbyFragment declares with @BindView in the given source view and
 * stores them in its fields. On unbind it sets each of those fields back to null. Each lookup
 * throws, naming the field, if the id is absent or the view has another type. The target is held
 * until unbind, and a second unbind throws IllegalStateException because the first call nulls the
 * target.
 */
package com.xy.chj.merchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

public class NearbyFragment_ViewBinding implements Unbinder {

    private NearbyFragment target;

    @UiThread
    public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
        this.target = target;

        // Lookups run in field order, so the first missing view stops binding and leaves the later
        // fields unset.
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mHomeEtInput = Utils.findRequiredViewAsType(source, R.id.home_et_input, "field 'mHomeEtInput'", TextView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
        target.mLlAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", LinearLayout.class);
        target.mLlNearby = Utils.findRequiredViewAsType(source, R.id.ll_nearby, "field 'mLlNearby'", LinearLayout.class);
        target.mLlSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'mLlSort'", LinearLayout.class);
        target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", CustomRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes a repeated call reach the throw above.
        this.target = null;

        // Dropping every view reference lets the destroyed view hierarchy be released while the
        // fragment itself lives on.
        target.mIvSearch = null;
        target.mHomeEtInput = null;
        target.mLlSearch = null;
        target.mLlTop = null;
        target.mLlAll = null;
        target.mLlNearby = null;
        target.mLlSort = null;
        target.mLlFilter = null;
        target.mRecyclerview = null;
    }
}
