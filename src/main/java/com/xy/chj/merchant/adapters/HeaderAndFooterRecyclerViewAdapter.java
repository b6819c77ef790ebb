/*
 * Wraps another RecyclerView adapter and delegates view types, holder creation, binding and the
 * item count to it. An observer registered on the inner adapter re-issues each of its change
 * notifications on this adapter, so the RecyclerView sees the inner updates without the caller
 * notifying the wrapper.
 */
package com.xy.chj.merchant.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows an inner adapter's rows and passes on its change notifications, so rows the inner adapter
 * adds or removes show here. No caller adds a header or footer, so the rows are the inner ones.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;

    @SuppressWarnings("rawtypes")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Registered once in the constructor for the inner adapter's lifetime. Notifications must
        // go to the inner adapter, which then relays them.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // notifyItemMoved moves a single item, so only fromPosition and toPosition are
                // passed on.
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders come from the inner adapter, so the holder it binds later is one of its own
        // types.
        return inner.onCreateViewHolder(parent, viewType);
    }

    /**
     * The raw inner adapter makes this call unchecked; it only works because every holder passed
     * in was created by the inner adapter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }
}
