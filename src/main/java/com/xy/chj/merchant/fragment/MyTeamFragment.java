/*
 * Shows a list through a CustomRefreshView backed by a MyTeamAdapter that starts empty, with
 * loading more turned off. The inflated view is kept in a field and reused each time the
 * fragment's view is recreated. onCreateView rebinds ButterKnife onto that same view every time,
 * and onDestroyView detaches it from its old parent so it can join a new container. init adds the
 * divider only when the reused RecyclerView has none yet.
 */
package com.xy.chj.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.MyTeamAdapter;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

import java.util.ArrayList;

public class MyTeamFragment extends Fragment {

    @BindView(R.id.recyclerview)
    CustomRefreshView mRecyclerview;
    private Unbinder unbinder;
    private MyTeamAdapter mMyTeamAdapter;
    /**
     * Inflated only on the first onCreateView and kept for the rest of the fragment's life.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_recycler, container, false);
        }
        // Binding runs on every call, also for a reused view, and pairs with the unbind in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        networkEnable();
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment manager may already have taken the view out of its container.
        if (view != null && view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
        // Nulls mRecyclerview, so it must not be used until onCreateView binds again.
        unbinder.unbind();
    }

    private void init() {
        // A fresh empty adapter replaces the previous one on each view creation, so the reused
        // view shows no earlier rows.
        mMyTeamAdapter = new MyTeamAdapter(getActivity(), new ArrayList<>());
        mRecyclerview.setAdapter(mMyTeamAdapter);
        // The kept view keeps the divider it was given first.
        if (mRecyclerview.getRecyclerView().getItemDecorationCount() == 0) {
            // One dp is converted to pixels for the divider height, drawn in the grey_line colour.
            mRecyclerview.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.grey_line)));
        }
        mRecyclerview.setLoadMoreEnable(false);
    }

    public void networkEnable() {

    }
}
