/*
 * Confirmation screen shown after a successful withdrawal. It only sets its layout and title, and
 * the title bar's left button, the back key and tv_issue each just finish it.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;

/**
 * 功能描述：提现成功
 */
public class WithdrawSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_issue)
    TextView mTvIssue;
    /**
     * Released in onDestroy, which clears mTvIssue and its click listener.
     */
    private Unbinder unbind;

    @Override
    public void initWidget() {
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_withdraw_success);
        unbind = ButterKnife.bind(this);
        setTitle("提现成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes without passing the back key on, the same as the other two exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_issue)
    public void onViewClicked() {
        // WithdrawActivity finished itself when it opened this screen, so finishing here returns
        // to that screen's caller.
        finish();
    }
}
