/*
 * Connects WithdrawActivity's annotated fields to views found under a root view and routes clicks
 * on tv_all and tv_issue to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root, so the content layout must already be set. Each lookup passes a description
 * naming the field, and that text appears in the error raised when a required view is missing or
 * has the wrong type. unbind undoes all of this exactly once: it nulls every field, removes both
 * listeners, and throws if it is called again.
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

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private WithdrawActivity target;

    /**
     * Kept only so that unbind can remove the click listener again.
     */
    private View tvAllView;
    private View tvIssueView;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Searches the whole window, so this only works once the views have been inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        target.mTvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvYue'", TextView.class);
        target.mEtEarn = Utils.findRequiredViewAsType(source, R.id.et_earn, "field 'mEtEarn'", EditText.class);
        // The same view serves both the field and the click handler, so it is looked up once and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
        target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
        tvAllView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain View fields are looked up without a type cast.
        target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
        target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", EditText.class);
        target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
        target.mEtCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'mEtCardName'", EditText.class);
        target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
        target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
        target.mEtCardPhone = Utils.findRequiredViewAsType(source, R.id.et_card_phone, "field 'mEtCardPhone'", EditText.class);
        target.mView5 = Utils.findRequiredView(source, R.id.view5, "field 'mView5'");
        target.mTvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'mTvTitle5'", TextView.class);
        target.mEtCardBankAddress = Utils.findRequiredViewAsType(source, R.id.et_card_bank_address, "field 'mEtCardBankAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_issue, "field 'mTvIssue' and method 'onViewClicked'");
        target.mTvIssue = Utils.castView(view, R.id.tv_issue, "field 'mTvIssue'", TextView.class);
        tvIssueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, WithdrawActivity's view fields read as null, which is why its bank card
        // callback checks isDestroyed before using them.
        target.mTvYue = null;
        target.mEtEarn = null;
        target.mTvAll = null;
        target.mView1 = null;
        target.mTvTitle1 = null;
        target.mEtCardNumber = null;
        target.mView2 = null;
        target.mTvTitle2 = null;
        target.mEtCardName = null;
        target.mView3 = null;
        target.mTvTitle3 = null;
        target.mEtCardPhone = null;
        target.mView5 = null;
        target.mTvTitle5 = null;
        target.mEtCardBankAddress = null;
        target.mTvIssue = null;

        // Removing the listeners drops the views' references to the anonymous classes that hold
        // the activity.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvIssueView.setOnClickListener(null);
        tvIssueView = null;


    }
}
