/*
 * Shows a tabbed list of orders. The intent's "type" extra picks one of two tab sets, and one
 * OrderFragment per tab is created with that type and the tab's index as its state. The fragments
 * go to a ViewPager through TitleFragmentPagerAdapter. A MagicIndicator tab strip built from the
 * same titles is bound to the pager, so the titles array fixes both the page count and the labels.
 * Tapping a title moves the pager to that index.
 */
package com.xy.chj.merchant.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.TitleFragmentPagerAdapter;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.fragment.OrderFragment;
import com.xy.chj.merchant.util.CommonUtil;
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

/**
 * 功能描述	全部订单
 */
public class OrderActivity extends BaseActivity  {


    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private Unbinder unbind;
    String[] titles;
    /**
     * One fragment per title, in title order; the pager adapter and the strip both index by
     * position.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private int type;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initWidget() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order);
        unbind = ButterKnife.bind(this);
        mFragmentContainerHelper.handlePageSelected(0, false);
        setTitle("订单列表");

        getIntent();
        // type defaults to 1 when the extra is missing; 1 gives four tabs, and any other value
        // gives three.
        type = getIntent().getIntExtra("type", 1);
        //订单类型决定标签页
        if (type == 1) {
            titles = new String[]{"全部", "待使用", "已使用", "已评价"};
        } else {
            titles = new String[]{"全部", "待卖家处理", "同意退款"};
        }

        for (int i = 0; i < titles.length; i++) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            // state is the tab position, so under type 1 the fragment for "已使用" receives state 2,
            // while under any other type state 2 belongs to "同意退款".
            bundle.putInt("state", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mViewpager.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Keeps two pages on each side of the current one alive. With four tabs, all of them stay
        // loaded while the user is on tab 1 or 2; with three tabs, every page is kept at any
        // position.
        mViewpager.setOffscreenPageLimit(2);

        // Built after the adapter is set and from the same titles array, so the labels line up
        // with the pages.
        initMagicIndicator(titles);

    }



    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initMagicIndicator(String[] list) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null array yields an empty strip rather than an exception.
                return list == null ? 0 : list.length;
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(list[index]);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                // Normal and selected colors and sizes are identical, so only the indicator line
                // marks the selected tab.
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setNormalSize(CommonUtil.dip2px(context, 7.0F));
                colorTransitionPagerTitleView.setSelectedSize(CommonUtil.dip2px(context, 7.0F));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap updates the container helper and moves the pager; the pager's own
                        // swipes reach the strip through ViewPagerHelper.bind below.
                        mFragmentContainerHelper.handlePageSelected(index);
                        mViewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dp width set next, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setYOffset(UIUtil.dip2px(context, 0.0));
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }

        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Links the strip and the pager so that page scrolls and selections move the indicator.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }
}
