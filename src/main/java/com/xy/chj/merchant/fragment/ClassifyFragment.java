/*
 * Shows a category screen with a RecyclerView of top categories above a ListView of entries, plus
 * a layout that appears when the network is off. onCreateView binds the views, attaches both
 * adapters, and 50 ms later clicks the first category row so the first category is selected the
 * same way a tap would select it. Each category click stores the index, moves the highlight,
 * empties the list and rechecks the network. A mode change only redraws the list. The bound views
 * are valid between onCreateView and onDestroyView.
 */
package com.xy.chj.merchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.CategoryTopAdapter;
import com.xy.chj.merchant.adapters.ClassifyAdapter;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.interf.IModeChangeListener;

import java.util.ArrayList;

public class ClassifyFragment extends Fragment implements CategoryTopAdapter.OnItemClickListener, IModeChangeListener {
    private View view;
    private Unbinder unbind;
    private Context mContext;

    @BindView(R.id.top_lv)
    RecyclerView mTopLv;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.tv_reload1)
    TextView mTvReload1;
    @BindView(R.id.ll_network1)
    LinearLayout mLlNetwork1;

    private CategoryTopAdapter mTaoTopAdapter;
    private ClassifyAdapter mClassifyAdapter;
    private String[] mStrings;
    /**
     * Index of the last clicked category; it stays 0 until the first click arrives.
     */
    public int position;

    /**
     * Reads the application's network flag each time it runs, so the error layout reflects the
     * state at the moment of the call; it touches a bound view and so needs a live view.
     */
    public void networkEnable() {
        if (!ClientApplication.getInstance().isNetworkEnabled()) {
            mLlNetwork1.setVisibility(View.VISIBLE);
        } else {
            mLlNetwork1.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_classify, container, false);
        unbind = ButterKnife.bind(this, view);
        mContext = getActivity();
        mClassifyAdapter = new ClassifyAdapter(getActivity(), new ArrayList<>());
        mListview.setAdapter(mClassifyAdapter);
        mTaoTopAdapter = new CategoryTopAdapter(getActivity());
        mTaoTopAdapter.setOnItemClickListener(this);
        mTopLv.setAdapter(mTaoTopAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTopLv.setLayoutManager(layoutManager);
        // Before the RecyclerView has laid out, findViewHolderForAdapterPosition returns null; the
        // delay gives layout time to run, and the null check skips the click when row 0 still has
        // no holder, for example when the adapter is empty.
        mTopLv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTopLv.findViewHolderForAdapterPosition(0) != null) {
                    mTopLv.findViewHolderForAdapterPosition(0).itemView.performClick();
                }
            }
        }, 50);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binder throws
        // IllegalStateException.
        unbind.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        this.position = position;
        // The whole top list is refreshed instead of one row, so the previously highlighted row
        // also redraws without its highlight.
        mTaoTopAdapter.setCurrentItemIndex(position);
        mTaoTopAdapter.notifyDataSetChanged();
        // The list is emptied and redrawn on every selection, including a repeat tap on the
        // current category.
        mClassifyAdapter.clearData();
        mClassifyAdapter.notifyDataSetChanged();
        networkEnable();
    }

    @Override
    public void onModeChanged(int mode, Object... tag) {
        Log.i("httpLog", "onModeChanged");
        mClassifyAdapter.notifyDataSetChanged();
    }
}
