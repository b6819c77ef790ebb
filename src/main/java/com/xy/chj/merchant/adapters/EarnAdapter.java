/*
 * Binds LogModel entries into item_earn rows in one of two modes chosen at construction. Type 1
 * prints the amount with a sign and a colour taken from the entry's types field, and hides the
 * state. Any other type prints the bare amount and shows the entry's state text. addItems appends
 * to the list given at construction, which supports loading further pages.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.LogModel;

import java.util.List;

/**
 * Rows of the shop's ledger (type 1: income with +, expenses with -) or of its withdrawals
 * (type 2: the amount and how far the withdrawal has got).
 */
public class EarnAdapter extends RecyclerView.Adapter<EarnAdapter.ViewHolder> {
    private final Context mContext;
    private final List<LogModel.InfoBean> mList;
    /**
     * Fixed for the adapter's life, so all rows use the same mode.
     */
    private final int type;

    public EarnAdapter(Context context, List<LogModel.InfoBean> list, int type) {
        mContext = context;
        mList = list;
        this.type = type;
    }

    public void addItems(List<LogModel.InfoBean> items) {
        // Appends to the caller's list without notifying, so the caller must refresh for the new
        // rows to appear.
        mList.addAll(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_earn, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogModel.InfoBean item = mList.get(position);
        holder.mTvTitle.setText(item.getTitle());
        holder.mTvTime.setText(item.getAddtime());
        if (type == 1) {
            // Only types "1" counts as income. Any other value, null included, gets the minus
            // sign.
            boolean income = "1".equals(item.getTypes());
            // A total of "12.50" becomes "+12.50" for types "1" and "-12.50" otherwise.
            holder.mTvPrice.setText((income ? "+" : "-") + item.getTotal());
            holder.mTvPrice.setTextColor(mContext.getResources().getColor(income ? R.color.c_price : R.color.theme_color));
            holder.mTvState.setVisibility(View.GONE);
        } else {
            // Withdrawal rows show the total without a sign or a colour change.
            holder.mTvPrice.setText(item.getTotal());
            holder.mTvState.setText(item.getState());
            holder.mTvState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvTime;
        TextView mTvPrice;
        TextView mTvState;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvPrice = view.findViewById(R.id.tv_price);
            mTvState = view.findViewById(R.id.tv_state);
        }
    }
}
