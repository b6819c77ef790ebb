/*
 * Passes the string array of cities to the indexable layout once in onCreate, after ButterKnife
 * has bound it. The binding is released in onDestroy, and the left title button finishes.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;

import java.util.Arrays;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 选择城市: the cities of R.array.cities, listed under their index letters.
 */
public class CityActivity extends BaseActivity {
    @BindView(R.id.indexableLayout)
    IndexableLayout mIndexableLayout;
    private Unbinder unbind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_city);
        // Binding has to come before the setItems call below, which dereferences mIndexableLayout.
        unbind = ButterKnife.bind(this);
        setTitle("选择城市");
        mIndexableLayout.setItems(Arrays.asList(getResources().getStringArray(R.array.cities)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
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
