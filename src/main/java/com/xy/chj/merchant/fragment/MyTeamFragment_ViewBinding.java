/*
 * Connects MyTeamFragment's mRecyclerview to the view with id recyclerview and sets it back to
 * null on unbind. A second unbind throws, because the first call nulls the target.
 */
package com.xy.chj.merchant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

public class MyTeamFragment_ViewBinding implements Unbinder {

    private MyTeamFragment target;

    @UiThread
    public MyTeamFragment_ViewBinding(MyTeamFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a CustomRefreshView; the quoted string
        // names the field in that error.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", CustomRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTeamFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
    }
}
