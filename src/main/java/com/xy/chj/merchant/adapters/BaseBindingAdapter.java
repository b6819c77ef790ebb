/*
 * Base RecyclerView adapter for rows built with data binding; subclasses supply the layout for
 * each view type and fill a binding from one item. onCreateViewHolder inflates the layout through
 * DataBindingUtil. onBindViewHolder takes that binding back from the row view and passes it, with
 * the item at that position, to bindItem.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {
    /**
     * Callers change rows through getItems(). Nothing here registers a change callback on this
     * list, so the adapter must be notified after each change.
     */
    protected ObservableArrayList<M> items;
    protected Context context;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        items = new ObservableArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ObservableArrayList<M> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getBinding finds a binding only because onCreateViewHolder inflated the row through
        // DataBindingUtil; the result is treated as B without a check.
        bindItem(DataBindingUtil.getBinding(holder.itemView), items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @LayoutRes
    protected abstract int getLayoutId(int viewType);

    protected abstract void bindItem(B binding, M item);

    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }

}
