/*
 * Search start screen with its own search bar, which replaces the base title bar. ButterKnife
 * binds the views after the content layout is set and releases them in onDestroy. Only the back
 * row and the search row react to taps: back closes the screen and search opens
 * SearchResultActivity without passing the typed text.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.weight.flex.FlexboxLayout;

/**
 * Search entry with its own title row and two tag areas; 搜索 (ll_code) opens the goods search.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_close)
    ImageView mTvClose;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.ll_search_top)
    LinearLayout mLlSearchTop;
    @BindView(R.id.flew1)
    FlexboxLayout mFlew1;
    @BindView(R.id.search_del)
    ImageView mSearchDel;
    @BindView(R.id.flew2)
    FlexboxLayout mFlew2;
    private Unbinder unbind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_search);
        // Must come after setContentLayout, since binding looks the annotated ids up in the
        // inflated layout and fails if they are not there yet.
        unbind = ButterKnife.bind(this);
        // The layout carries its own back row and title, so the base title bar is hidden to avoid
        // two headers.
        hideTitleView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view references; unbind is valid once, so onDestroy is its only
        // caller here.
        unbind.unbind();
    }

    /**
     * The tag areas, the clear icons and the text field are bound but get no click handling here.
     */
    @OnClick({R.id.ll_back, R.id.ll_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_code:
                startActivity(new Intent(this, SearchResultActivity.class));
                break;
        }
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void btnleftOnclick() {
        // Matches the ll_back branch, so both back paths just close the screen.
        finish();
    }

    @Override
    public void btnrightOnclick() {
    }

    @Override
    public void initWidget() {
    }
}
