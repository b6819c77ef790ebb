/*
 * Shows a list backed by SpikeAdapter inside a refreshable RecyclerView and opens
 * GoodDetailActivity when an item is tapped. initWidget sets the layout and binds the views. It
 * then wraps an initially empty SpikeAdapter in a header-and-footer adapter, turns load-more off
 * and registers the activity as the adapter's click listener. The back icon and the left title
 * button both finish the activity.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.HeaderAndFooterRecyclerViewAdapter;
import com.xy.chj.merchant.adapters.SpikeAdapter;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.interf.OnItemClickListener;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

import java.util.ArrayList;

public class SpikeActivity extends BaseActivity implements OnItemClickListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerview)
    CustomRefreshView mRecyclerview;
    private SpikeAdapter mSpikeAdapter;

    @Override
    public void initWidget() {
        setContentLayout(R.layout.activity_spike);
        ButterKnife.bind(this);
        hideTitleView();

        // Starts with an empty list, and no code in this class loads items into it.
        mSpikeAdapter = new SpikeAdapter(this, new ArrayList<>());
        // The header-and-footer wrapper goes to the refresh view, while click handling stays wired
        // on the inner SpikeAdapter.
        mRecyclerview.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mSpikeAdapter));

        mSpikeAdapter.setOnItemClickListener(this);
        // Adds a grey_line divider 5dp thick, converted to pixels with CommonUtil.dip2px.
        mRecyclerview.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(this, 5), getResources().getColor(R.color.grey_line)));//添加分割线
        // Turns off load-more for this list.
        mRecyclerview.setLoadMoreEnable(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }


    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void btnleftOnclick() {
        this.finish();
    }

    @Override
    public void btnrightOnclick() {

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Every position opens GoodDetailActivity with no extras, so the tapped position is not passed
     * on.
     */
    @Override
    public void onClick(int position) {
        startActivity(new Intent(this, GoodDetailActivity.class));
    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * Called through the debounced click listener set up in SpikeActivity_ViewBinding.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
