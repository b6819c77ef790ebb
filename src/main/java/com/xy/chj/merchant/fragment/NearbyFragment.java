/*
 * Shows a list through a CustomRefreshView with a NearbyAdapter that starts empty, under a row of
 * search and filter views bound by ButterKnife. The fragment registers itself as the adapter's
 * click listener. The adapter's onClick callback opens ShopDetailActivity without passing anything
 * about the clicked row. Unlike MyTeamFragment, the view is inflated anew on every onCreateView,
 * so each call adds exactly one divider to a new RecyclerView.
 */
package com.xy.chj.merchant.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.ShopDetailActivity;
import com.xy.chj.merchant.adapters.NearbyAdapter;
import com.xy.chj.merchant.interf.OnItemClickListener;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;
import com.xy.chj.merchant.weight.magicindicator.FragmentContainerHelper;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

import java.util.ArrayList;
import java.util.List;

public class NearbyFragment extends Fragment implements OnItemClickListener {

    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.home_et_input)
    TextView mHomeEtInput;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_all)
    LinearLayout mLlAll;
    @BindView(R.id.ll_nearby)
    LinearLayout mLlNearby;
    @BindView(R.id.ll_sort)
    LinearLayout mLlSort;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.recyclerview)
    CustomRefreshView mRecyclerview;
    private Context mContext;
    List<Fragment> fragmentList = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private int state;
    private View view;
    private Unbinder unbind;
    private NearbyAdapter mNearbyAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_nearby, container, false);
        unbind = ButterKnife.bind(this, view);
        // Holds the host activity as the context; it is set only here, so it is null before the
        // first view creation.
        mContext = getActivity();
        mNearbyAdapter = new NearbyAdapter(getActivity(), new ArrayList<>());
        mRecyclerview.setAdapter(mNearbyAdapter);
        mNearbyAdapter.setOnItemClickListener(this);
        // Ten dp are converted to pixels for the gap between rows, drawn in the c_f4 colour.
        mRecyclerview.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(getActivity(), 10), getResources().getColor(R.color.c_f4)));
        // Turns off loading further pages at the end of the list.
        mRecyclerview.setLoadMoreEnable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; none may be touched until onCreateView binds a new view.
        unbind.unbind();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onClick(int position) {
        // The position is not used, so ShopDetailActivity always starts with no extras.
        startActivity(new Intent(getActivity(), ShopDetailActivity.class));
    }
}
