/*
 * Binds each NewsModel entry's title, content and time into an item_message row. A tap passes the
 * holder and its current adapter position to the click listener that was set. setlist swaps in a
 * new backing list, and the caller refreshes the view afterwards.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.NewsModel;
import com.xy.chj.merchant.interf.OnItemClickListener;

import java.util.List;

/**
 * The shop's messages; a tap reports the row to the listener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Not final because setlist replaces it. getItemCount always reads the current list.
     */
    private List<NewsModel.InfoBean> mList;
    private OnItemClickListener itemClickListener;

    public MessageAdapter(Context context, List<NewsModel.InfoBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the list without notifying observers, so the caller must request a refresh.
     */
    public void setlist(List<NewsModel.InfoBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        NewsModel.InfoBean item = mList.get(position);
        holder.mTvTitle.setText(item.getTitle());
        holder.mTvContent.setText(item.getContent());
        holder.mTvTime.setText(item.getAddtime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves since binding. It is
                // RecyclerView.NO_POSITION (-1) if the row is gone. A listener must be set before
                // any row is tapped, since it is called without a null check.
                itemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvContent;
        TextView mTvTime;

        ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvContent = view.findViewById(R.id.tv_content);
            mTvTime = view.findViewById(R.id.tv_time);
        }
    }
}
