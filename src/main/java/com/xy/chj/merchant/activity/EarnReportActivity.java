/*
 * Shows an earnings report layout with its own back control and a list, and opens MyTeamActivity
 * from the tv_tg view. onCreate hides the base class title bar, so the in-layout ll_back view
 * handles going back, along with the base left button and the back key. The list adapter is
 * wrapped in a header and footer adapter and starts empty; nothing in this class adds rows to it.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meetsl.scardview.SCardView;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.HeaderAndFooterRecyclerViewAdapter;
import com.xy.chj.merchant.adapters.TaoEarnReportAdapter;
import com.xy.chj.merchant.base.BaseActivity;

import java.util.ArrayList;

public class EarnReportActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.scardview)
    SCardView mScardview;
    @BindView(R.id.ll_rv_title)
    LinearLayout mLlRvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private Unbinder unbind;
    /**
     * Kept apart from the wrapper so rows can be given to it directly; the RecyclerView itself
     * only sees the wrapping adapter.
     */
    private TaoEarnReportAdapter mTaoEarnReportAdapter;
    @Override
    public void initWidget() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.activity_earn_report);
        unbind = ButterKnife.bind(this);
        hideTitleView();
        mTaoEarnReportAdapter=new TaoEarnReportAdapter(this, new ArrayList<>());
        mRecyclerview.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mTaoEarnReportAdapter));
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size lets the list skip re-measuring itself when item changes do not alter its own
        // size. Turning off nested scrolling keeps the list from taking part in its parent's
        // nested scroll.
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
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
    public void widgetClick(View v) {

    }

    /**
     * The back key finishes the screen and returns false, reporting the event as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                finish();
                return false;
            }

        }


        return super.onKeyDown(keyCode, event);
    }




    @OnClick({R.id.ll_back, R.id.tv_tg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_tg:
                startActivity(new Intent(this,MyTeamActivity.class));
                break;
        }
    }

}
