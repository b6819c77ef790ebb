/*
 * Sets up a screen with two swipeable tabs. onCreate binds the layout's views, builds a
 * ClassifyFragment and an EvaluationFragment that pair by position with the titles 分类 and 评价, and
 * gives them to a ViewPager. initMagicIndicator then draws a tab strip above the pager. Tapping a
 * title moves the pager, and ViewPagerHelper.bind keeps the strip in step when the user swipes.
 * The Unbinder saved at bind time is released in onDestroy, and the back key and the left title
 * button both finish the activity.
 */
package com.xy.chj.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.TitleFragmentPagerAdapter;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.fragment.ClassifyFragment;
import com.xy.chj.merchant.fragment.EvaluationFragment;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.StatusBarUtil;
import com.xy.chj.merchant.weight.flex.FlexboxLayout;
import com.xy.chj.merchant.weight.magicindicator.FragmentContainerHelper;
import com.xy.chj.merchant.weight.magicindicator.MagicIndicator;
import com.xy.chj.merchant.weight.magicindicator.ViewPagerHelper;
import com.xy.chj.merchant.weight.magicindicator.buildins.UIUtil;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.xy.chj.merchant.weight.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.home_et_input)
    TextView mHomeEtInput;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.iv_good)
    ImageView mIvGood;
    @BindView(R.id.tv_spec)
    TextView mTvSpec;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.flew1)
    FlexboxLayout mFlew1;
    @BindView(R.id.ll_title)
    RelativeLayout mLlTitle;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    public static Activity mActivity;
    private int state;
    /**
     * Holds the handle returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it,
     * which clears every bound view field.
     */
    private Unbinder unbind;
    /**
     * Pages in pager order; index i must match titles[i] in onCreate, so a new tab needs an entry
     * in both.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Receives the tapped index in each title's click listener, just before the pager is moved.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Left empty because all setup for this screen happens in onCreate.
     */
    @Override
    public void initWidget() {
    }

    /**
     * Builds the tab strip from titles and attaches it to mMagicIndicator. It is called from
     * onCreate after the pager has its adapter, and at the end it binds the strip to mViewpager.
     */
    private void initMagicIndicator(final String[] titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the full width instead of letting the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null array gives an empty strip rather than a crash; with the two titles from
                // onCreate the count is 2.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode draws the line at the fixed 20dp width set next, whatever the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                // A zero offset keeps the line on the bottom edge of the strip.
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setColors(getResources().getColor(R.color.c_change1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // The index comes from the navigator in the range 0 to getCount()-1, so titles is
                // non-null here.
                titleView.setText(titles[index]);
                titleView.setNormalColor(getResources().getColor(R.color.black));
                // Normal and selected colours and sizes are equal, so the title text does not
                // change on selection; only the line indicator marks the current tab.
                titleView.setSelectedColor(getResources().getColor(R.color.black));
                titleView.setNormalSize(CommonUtil.dip2px(context, 7));
                titleView.setSelectedSize(CommonUtil.dip2px(context, 7));
                titleView.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Tells the helper first, then moves the pager; the
                                                     // page change also reaches the strip through the
                                                     // binding made at the end of this method.
                                                     mFragmentContainerHelper.handlePageSelected(index);
                                                     mViewpager.setCurrentItem(index);//选中某个标题并同步fragment
                                                 }
                                             }
                );
                return titleView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Hooks the strip to the pager's page changes, so swiping moves the indicator too.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_shop_detail);
        // Binding has to follow setContentLayout, because every annotated view is looked up in the
        // window and a missing one makes the bind fail.
        unbind = ButterKnife.bind(this);
        hideTitleView();
        // Tab labels in the same order as fragmentList: index 0 is the ClassifyFragment page and
        // index 1 is the EvaluationFragment page.
        String[] titles = {"分类", "评价"};
        Fragment classifyFragment = new ClassifyFragment();
        classifyFragment.setArguments(new Bundle());
        fragmentList.add(classifyFragment);
        Fragment evaluationFragment = new EvaluationFragment();
        evaluationFragment.setArguments(new Bundle());
        fragmentList.add(evaluationFragment);
        TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        mViewpager.setAdapter(titleFragmentPagerAdapter);
        // A limit of 2 covers both pages, so neither fragment's view is torn down when the user
        // switches tabs.
        mViewpager.setOffscreenPageLimit(2);
        initMagicIndicator(titles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the view references once the activity is destroyed; the binder throws
        // IllegalStateException if unbind runs a second time.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and returns false; every other key goes to the base
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
