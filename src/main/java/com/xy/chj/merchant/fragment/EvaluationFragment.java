/*
 * Hosts the review screen: a MagicIndicator title bar above a ViewPager with four
 * EvaluationChildFragment pages. Each page gets "type" equal to its index plus one. onCreateView
 * binds the views, creates only the pages that are missing, and hands them to a pager adapter on
 * the child fragment manager. It then builds the indicator; ViewPagerHelper.bind keeps the
 * indicator in step with swipes, and title taps move the pager. onDestroyView unbinds the views.
 */
package com.xy.chj.merchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.TitleFragmentPagerAdapter;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.StatusBarUtil;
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

public class EvaluationFragment extends Fragment{

    private Unbinder unbind;
    private View view;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator; @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Filled in the first onCreateView; the child fragment manager keeps these pages when the view
     * is created again, so later calls add none.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * The titles array sets both the number of tabs and their labels, and its indices must match
     * the page order in fragments.
     */
    private void initMagicIndicator(final String[] mTitle) {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title array yields no tabs.
                return mTitle == null ? 0 : mTitle.length;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator is a 20 dp line with no vertical offset, drawn in c_change1.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setColors(getResources().getColor(R.color.c_change1));
                return indicator;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(mTitle[index]);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.c_classify_selected));
                // Normal and selected sizes are equal, so a selected tab changes only its colour,
                // from black to c_classify_selected.
                pagerTitleView.setNormalSize(CommonUtil.dip2px(context, 7));
                pagerTitleView.setSelectedSize(CommonUtil.dip2px(context, 7));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper is updated before the pager moves.
                        mFragmentContainerHelper.handlePageSelected(index);
                        mViewpager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_evaluation, container, false);
        StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), false);
        unbind = ButterKnife.bind(this, view);
        // Marks page 0 as selected in the helper before the pager and indicator exist.
        mFragmentContainerHelper.handlePageSelected(0, false);
        String[] mTitle = {"全部", "晒图", "低分", "最新",};
        // Starting at fragments.size() avoids duplicates: on the first call the size is 0 and
        // pages with types 1, 2, 3 and 4 are added; on later calls the size is 4 and none are
        // added.
        for (int i = fragments.size(); i < mTitle.length; i++) {
            Fragment fragment = new EvaluationChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i+1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Using the child fragment manager ties the pages' lifecycle to this fragment rather than
        // to the activity.
        TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), fragments, mTitle);
        mViewpager.setAdapter(titleFragmentPagerAdapter);
        //预加载的页面数
        mViewpager.setOffscreenPageLimit(2);
        initMagicIndicator(mTitle);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean isHide) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so mView, mMagicIndicator and mViewpager are null until the next
        // onCreateView.
        unbind.unbind();
    }

}
