/*
 * Shows the activity_share screen with the base class's title bar hidden. The back image and the
 * hardware back key both just finish the activity. Its views are bound by ButterKnife in onCreate
 * and released in onDestroy.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;

public class ShareDetailActivity extends BaseActivity {
    private Unbinder unbind;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_code)
    ImageView mIvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_share);
        // Binding must follow setContentLayout, since views are looked up in the window and a
        // missing one makes bind throw.
        unbind = ButterKnife.bind(this);
        hideTitleView();
    }


    @Override
    public void initWidget() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and the click listener; a second call would throw.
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
        // Finishes here and returns false rather than passing the back key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void widgetClick(View v) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
