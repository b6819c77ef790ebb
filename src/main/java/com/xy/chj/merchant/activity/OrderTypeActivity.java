/*
 * Lets the merchant choose between the order list and the refund list. Both rows open
 * OrderActivity, and only the "type" extra differs between them.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;

/**
 * Order management: the merchant picks orders (type 1) or refunds (type 2).
 */
public class OrderTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order_type);
        setTitle("订单管理");
        findViewById(R.id.ll_order).setOnClickListener(this);
        findViewById(R.id.ll_refund).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Any id other than ll_order yields type 2. So ll_order opens OrderActivity with type 1,
        // ll_refund opens it with type 2, and any further view registered in onCreate would also
        // open refunds unless it gets its own branch.
        startActivity(new Intent(this, OrderActivity.class).putExtra("type", v.getId() == R.id.ll_order ? 1 : 2));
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
