/*
 * Supplies a RecyclerView with rows inflated from item_spike. Each row forwards its click position
 * to the listener set through setOnItemClickListener. The adapter keeps a caller-supplied list of
 * strings that addlist, clearData, setlist and getlist work on. The row count, however, is fixed
 * at ten whatever the list holds, and binding installs only the click handler.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.interf.OnItemClickListener;
import com.xy.chj.merchant.weight.RoundImageView;
import com.xy.chj.merchant.weight.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class SpikeAdapter extends RecyclerView.Adapter<SpikeAdapter.ViewHolder> {
    Context context;
    LayoutInflater inflater;
    /**
     * This is shared with the caller, so addlist and clearData change the caller's list in place,
     * and none of the list methods notify the RecyclerView.
     */
    private List<String> list;
    Bitmap placeholderBitmap;
    Bitmap errorBitmap;
    private FinalBitmap finalImageLoader;
    OnItemClickListener itemClickListener;

    public SpikeAdapter(Context context, List<String> list) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.list = list;
        placeholderBitmap = BitmapFactory.decodeResource(this.context.getResources(),
                R.mipmap.plsh_default_240);
        errorBitmap = BitmapFactory.decodeResource(this.context.getResources(),
                R.mipmap.plsh_default_240);
        finalImageLoader = FinalBitmap.create(context);

    }

    public void addlist(List<String> list) {
        this.list.addAll(list);
    }

    public void clearData() {
        this.list.clear();
    }

    @Override
    public int getItemCount() {
        // Ten rows are reported whether the list is empty, shorter or longer.
        return 10;
    }

    public List<String> getlist() {
        return list;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Given the fixed count, positions run from 0 to 9; a click before any listener is
                // set throws NullPointerException.
                itemClickListener.onClick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spike, parent, false);
        return new ViewHolder(view);
    }

    public void setlist(List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the eight views of one item_spike row, which ButterKnife binds in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_good)
        RoundImageView mIvGood;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_sale)
        TextView mTvSale;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.round_pro)
        RoundCornerProgressBar mRoundPro;
        @BindView(R.id.tv_pro)
        TextView mTvPro;
        @BindView(R.id.ll_title)
        RelativeLayout mLlTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
