/*
 * Lists the strings as single-line rows like MyTeamAdapter, and reports each row tap by its
 * position to an OnItemClickListener set after construction. Each bind installs a fresh click
 * listener on the reused row view, replacing the one from its previous position.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.interf.OnItemClickListener;

import java.util.List;

/**
 * One line per nearby shop; a tap hands the row's position to the listener's onClick.
 */
public class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<String> list;
    /**
     * Set through setOnItemClickListener; it has to be set before a row is tapped, since the click
     * handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    public NearbyAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView).setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so a recycled view reports the row
                // it was last bound to; for example, a view rebound from row 3 to row 0 sends 0.
                mOnItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
