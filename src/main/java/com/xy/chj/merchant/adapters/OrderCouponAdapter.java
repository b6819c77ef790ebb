/*
 * Shows one row per voucher code of an order, with a state label that is the same on every row
 * because it comes from setState, not from the codes. addlist appends to the same list the rows
 * are read from, and a null list is ignored.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;

import java.util.List;

/**
 * The order's voucher codes, each with the order's voucher state ("1" unused, else used).
 */
public class OrderCouponAdapter extends RecyclerView.Adapter<OrderCouponAdapter.ViewHolder> {
    private final Context mContext;
    private final List<Long> mList;
    /**
     * Null until setState is called, and a null state renders every row as used.
     */
    private String state;

    public OrderCouponAdapter(Context context, List<Long> list) {
        mContext = context;
        mList = list;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void addlist(List<Long> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvCode.setText("券码：" + mList.get(position));
        // Only the exact string "1" counts as unused: "1" gives the unused label in theme_color,
        // while null, "0" or "2" give the used label in c_nine1.
        boolean unused = "1".equals(state);
        holder.mTvState.setText(unused ? "未使用" : "已使用");
        holder.mTvState.setTextColor(mContext.getResources().getColor(unused ? R.color.theme_color : R.color.c_nine1));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the code and state views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCode;
        TextView mTvState;

        ViewHolder(View view) {
            super(view);
            mTvCode = view.findViewById(R.id.tv_code);
            mTvState = view.findViewById(R.id.tv_state);
        }
    }
}
