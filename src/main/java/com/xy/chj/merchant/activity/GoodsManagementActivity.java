/*
 * Shows a goods management screen with two tabs, "出售中" and "未上架". Each tab is a
 * GoodsManagementFragment whose "type" argument is its position. A MagicIndicator tab strip is
 * bound to the pager, and tapping a title selects that page. The search row and two add buttons
 * open other screens; every activity result is passed on to both fragments. A static field holds
 * the current instance from onCreate until onDestroy.
 */
package com.xy.chj.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.TitleFragmentPagerAdapter;
import com.xy.chj.merchant.adapters.ZeroAdapter;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.fragment.GoodsManagementFragment;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.weight.IndexViewPager;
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
 * 商品管理
*/
public class GoodsManagementActivity extends BaseActivity{

	/**
	 * Holds the Unbinder returned by ButterKnife.bind in onCreate.
	 */
	private Unbinder unbind;
	@BindView(R.id.magic_indicator)
	MagicIndicator mMagicIndicator;
	@BindView(R.id.viewpager)
	IndexViewPager mViewpager;
	@BindView(R.id.iv_search)
	ImageView mIvSearch;
	@BindView(R.id.home_et_input)
	TextView mHomeEtInput;
	@BindView(R.id.ll_search1)
	LinearLayout mLlSearch1;
	@BindView(R.id.tv_add1)
	TextView mTvAdd1;
	@BindView(R.id.tv_add2)
	TextView mTvAdd2;
	@BindView(R.id.ll_btn)
	LinearLayout mLlBtn;
	private ZeroAdapter mZeroAdapter;
	/**
	 * Position in this list equals both the tab index and the fragment's "type" argument, which
	 * onActivityResult relies on when it forwards results.
	 */
	List<Fragment> fragments = new ArrayList<>();
	/**
	 * Static reference to the last created instance; cleared on destroy.
	 */
	public static Activity mActivity;
	private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen directly instead of going through super; every other key is
		// handled by super.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			return false;
		}
			return super.onKeyDown(keyCode, event);
	}
	@Override
	public void btnrightOnclick() {

	}

	@Override
	public void initWidget() {
	}

	@Override
	public void btnleftOnclick() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before ButterKnife.bind, since binding looks up every
		// @BindView id in it.
		setContentLayout(R.layout.activity_inventory_management);
		unbind = ButterKnife.bind(this);
		// Records index 0 as the selected page without animation, matching setCurrentItem(0) at
		// the end of onCreate.
		mFragmentContainerHelper.handlePageSelected(0,false);
		setTitle("商品管理");
		mViewpager.setScanScroll(false);
		mActivity = this;
		getIntent();

		// The order of this array sets each fragment's type: index 0 for the first title, 1 for
		// the second.
		String[] titles = {"出售中","未上架"};

		for (int i = 0; i < titles.length; i++) {
			GoodsManagementFragment fragment =  new GoodsManagementFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("type",i) ;
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		// The same titles array feeds both the pager adapter and the tab strip, so tab i and page
		// i always refer to the same fragment.
		mViewpager.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(),fragments,titles));
		mViewpager.setOffscreenPageLimit(0);
		// The tab strip is built after the pager has its adapter, so the ViewPagerHelper.bind call
		// inside links the indicator to a pager that already holds both pages.
		initMagicIndicator(titles);

		mViewpager.setCurrentItem(0);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mActivity = null;
	}

	/**
	 * Builds the tab strip from titles and binds it to the pager; adjust mode is on, so the tabs
	 * share the available width.
	 */
	private void initMagicIndicator(String[] titles) {
		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setAdjustMode(true);

		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				// A null array yields zero tabs instead of a NullPointerException.
				return titles == null ? 0 : titles.length;
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {

				ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
				colorTransitionPagerTitleView.setText(titles[index]);
				colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
				colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
				// Normal and selected sizes are equal, so only the color changes between black and
				// the theme color when a tab is selected.
				colorTransitionPagerTitleView.setNormalSize(CommonUtil.dip2px(context,7));
				colorTransitionPagerTitleView.setSelectedSize(CommonUtil.dip2px(context,7));
				colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Updates the helper's selected index and moves the pager, so tab state
						// and visible page stay in step.
						mFragmentContainerHelper.handlePageSelected(index);
						mViewpager.setCurrentItem(index);
					}
				});
				return colorTransitionPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// MODE_EXACTLY draws the underline at the fixed 20dp width set below, with no
				// vertical offset.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineWidth(UIUtil.dip2px(context, 20));
				indicator.setYOffset(UIUtil.dip2px(context, 0));
				indicator.setColors(getResources().getColor(R.color.theme_color));
				return indicator;
			}
		});
		mMagicIndicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(mMagicIndicator, mViewpager);

	}

	@Override
	public void widgetClick(View v) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//将结果转发给各个Fragment
		for (int i = 0; i < fragments.size(); i++) {
			// Each fragment receives the result, including request codes 1001 and 1002 from the
			// add buttons, and must check requestCode itself.
			fragments.get(i).onActivityResult(requestCode,resultCode,data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick({R.id.ll_search1, R.id.tv_add1, R.id.tv_add2})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_search1:
				// Search opens SearchResultActivity without waiting for a result.
				startActivity(new Intent(this, SearchResultActivity.class));
				break;
			case R.id.tv_add1:
				// Both add buttons open GoodsAddEditActivity and differ only in the "sphh" extra
				// ("1" or "2") and the request code (1001 or 1002).
				startActivityForResult(new Intent(this, GoodsAddEditActivity.class).putExtra("sphh","1"), 1001);
				break;
			case R.id.tv_add2:
				startActivityForResult(new Intent(this, GoodsAddEditActivity.class).putExtra("sphh","2"), 1002);
				break;
			default:break;
		}
	}
}
