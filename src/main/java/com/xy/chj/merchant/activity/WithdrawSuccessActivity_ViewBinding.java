/*
 * Binds WithdrawSuccessActivity's tv_issue field and sends its debounced clicks to the no-argument
 * onViewClicked. unbind clears the field and the listener, and throws if it runs a second time.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class WithdrawSuccessActivity_ViewBinding implements Unbinder {
    private WithdrawSuccessActivity target;

    private View tvIssueView;

    @UiThread
    public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawSuccessActivity_ViewBinding(final WithdrawSuccessActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_issue, "field 'mTvIssue' and method 'onViewClicked'");
        target.mTvIssue = Utils.castView(view, R.id.tv_issue, "field 'mTvIssue'", TextView.class);
        tvIssueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is dropped because the target method takes no arguments.
                target.onViewClicked();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as used, so any later unbind call throws.
        this.target = null;

        target.mTvIssue = null;

        // Removing the listener drops the view's reference back to the activity.
        tvIssueView.setOnClickListener(null);
        tvIssueView = null;


    }
}
