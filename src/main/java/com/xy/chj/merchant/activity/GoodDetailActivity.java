package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.View;

import com.xy.chj.merchant.base.BaseActivity;

/**
 * 商品详情. Its callers pass no goods id, so there is nothing to load: the screen is its title.
 */
public class GoodDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content layout is set, so only the base screen with this title shows.
        setTitle("商品详情");
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {
    }

    @Override
    public void initWidget() {
    }
}
