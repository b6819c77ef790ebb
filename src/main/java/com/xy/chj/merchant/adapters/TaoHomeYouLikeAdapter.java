/*
 * Supplies ten items to a RecyclerView, inflating item_home_you_like for each new holder. Binding
 * only attaches a click listener that opens GoodDetailActivity. The list is handled through
 * addlist, clearData, getlist and setlist without notifying the RecyclerView. The constructor also
 * stores a flag and decodes two bitmaps, and setScrolling records a scrolling state.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.GoodDetailActivity;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class TaoHomeYouLikeAdapter extends RecyclerView.Adapter<TaoHomeYouLikeAdapter.ViewHolder> {
    /**
     * Changed only through setScrolling.
     */
    protected boolean scrolling = false;
    Bitmap fallbackBitmap;
    Context context;
    Bitmap defaultBitmap;
    private FinalBitmap finalImageLoader;
    LayoutInflater inflater;
    private List<String> list;
    private int flag;

    public TaoHomeYouLikeAdapter(Context context, List<String> list, int flag) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.list = list;
        this.flag = flag;
        // Both bitmaps come from the same drawable and are decoded once, when the adapter is
        // built.
        this.defaultBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.plsh_default_240);
        this.fallbackBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.plsh_default_240);
        finalImageLoader = FinalBitmap.create(context);
    }


    /**
     * Appends in place to the held list with no notify call, so the visible items do not change by
     * themselves.
     */
    public void addlist(List<String> dataLists) {
        list.addAll(dataLists);
    }

    public void clearData() {
        // Empties the shared list. The item count stays at ten.
        list.clear();
    }

    @Override
    public int getItemCount() {
        // The RecyclerView always lays out ten items, independent of the list.
        return 10;
    }

    public List<String> getlist() {
        // Returns the held reference itself, not a copy made here.
        return this.list;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Sets a fresh listener on each bind, replacing any listener left on a recycled holder.
        // position is unused, so every item behaves the same.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens GoodDetailActivity with no extras, so the detail screen is not told which
                // item was tapped.
                context.startActivity(new Intent(context, GoodDetailActivity.class));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent so its layout params apply, but leaves attaching the view to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_home_you_like, parent, false));
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public void setlist(List<String> dataLists) {
        // Replaces the reference without notifying the RecyclerView.
        this.list = dataLists;
    }

    /**
     * Holds the eight item views bound by ButterKnife. The shown bind step uses only itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_good)
        ImageView mIvGood;
        @BindView(R.id.iv_level)
        ImageView mIvLevel;
        @BindView(R.id.ll_title)
        RelativeLayout mLlTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_price_tm)
        TextView mTvPriceTm;
        @BindView(R.id.tv_sale)
        TextView mTvSale;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        ViewHolder(View view) {
            super(view);
            // Must follow super(view). It fails if any annotated id is missing from
            // item_home_you_like.
            ButterKnife.bind(this, view);
        }
    }
}
