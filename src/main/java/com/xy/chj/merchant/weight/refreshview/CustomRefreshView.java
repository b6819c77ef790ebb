/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, with a state view that replaces the list for empty
 * and error messages. A pull, or setRefreshing(true), clears the paging flags and asks the
 * listener to refresh. Scrolling down to the end asks the listener to load more once, and it won't
 * ask again until complete, stopLoadingMore or onError clears loadingMore. The caller reports
 * back: complete ends a refresh, onNoMore stops further loading, and a whole-set change in a
 * non-empty adapter brings the list back.
 */
package com.xy.chj.merchant.weight.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xy.chj.merchant.R;

/**
 * A list with pull to refresh, load more at the end, and empty and error views.
 */
public class CustomRefreshView extends FrameLayout {

    private final SwipeRefreshLayout mSwipeRefresh;
    private final RecyclerView mRecyclerView;
    private final View mStateView;
    private final ImageView mIvState;
    private final TextView mTvState;
    private OnLoadListener mListener;
    private boolean loadMoreEnable = true;
    /**
     * Set just before onLoadMore is called, and blocks further calls until the caller clears it.
     */
    private boolean loadingMore;
    /**
     * Set by onNoMore, and only a refresh clears it.
     */
    private boolean noMore;

    public CustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_refresh, this, true);
        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.refresh_recycler);
        mStateView = findViewById(R.id.ll_state);
        mIvState = findViewById(R.id.iv_state);
        mTvState = findViewById(R.id.tv_state_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CustomRefreshView.this.onRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only on a downward scroll that can go no further, e.g. with the last row
                // fully shown. The flag is set before the call, which stops repeats while the next
                // page loads.
                if (dy > 0 && loadMoreEnable && !loadingMore && !noMore && mListener != null
                        && !recyclerView.canScrollVertically(1)) {
                    loadingMore = true;
                    mListener.onLoadMore();
                }
            }
        });
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        // Only whole-set changes are observed, and only a non-empty adapter hides the state view.
        // An empty result leaves whatever is shown.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getItemCount() > 0) {
                    showList();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRefreshEnable(boolean enable) {
        mSwipeRefresh.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    /**
     * true shows the refresh indicator and starts a refresh.
     */
    public void setRefreshing(boolean refreshing) {
        // Setting the indicator in code fires no OnRefreshListener, so the refresh is started
        // here.
        mSwipeRefresh.setRefreshing(refreshing);
        if (refreshing) {
            onRefresh();
        }
    }

    public void onRefresh() {
        // A refresh starts paging over, so a list that reported no more can load more again.
        noMore = false;
        loadingMore = false;
        if (mListener != null) {
            mListener.onRefresh();
        } else {
            // Nothing reloads the list, so a pull ends at once.
            mSwipeRefresh.setRefreshing(false);
        }
    }

    public void setEmptyView(String text, int imgRes) {
        showState(text, imgRes);
        // Clears any tap-to-retry listener left by an earlier error view.
        mStateView.setOnClickListener(null);
    }

    /**
     * Shows 加载失败，点击重试; a tap on it refreshes.
     */
    public void setErrorView() {
        showState(getContext().getString(R.string.load_error), R.mipmap.no_order);
        mStateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like a pull: it shows the indicator and calls the listener's onRefresh.
                setRefreshing(true);
            }
        });
    }

    public void complete() {
        mSwipeRefresh.setRefreshing(false);
        loadingMore = false;
    }

    public void stopLoadingMore() {
        loadingMore = false;
    }

    public void onNoMore() {
        noMore = true;
        // Shows the list again even if a state view was up.
        showList();
    }

    public void onError() {
        loadingMore = false;
    }

    private void showState(String text, int imgRes) {
        mTvState.setText(text);
        mIvState.setImageResource(imgRes);
        mStateView.setVisibility(VISIBLE);
        // The state view and the list are shown one at a time, and showList reverses this.
        mRecyclerView.setVisibility(GONE);
    }

    private void showList() {
        mStateView.setVisibility(GONE);
        mRecyclerView.setVisibility(VISIBLE);
    }

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}
