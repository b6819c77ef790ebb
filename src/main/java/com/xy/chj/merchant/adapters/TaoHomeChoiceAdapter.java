/*
 * Supplies ten items to a RecyclerView, each inflated from item_home_like when a holder is
 * created. onBindViewHolder uses neither position nor the string list. It strikes through the old
 * price and restyles the price text: the first four characters take c_home_price and the rest are
 * sized to 16dp. addlist, clearData, getlist and setlist work on the held list without notifying
 * the RecyclerView, and the item count does not depend on that list.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.util.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class TaoHomeChoiceAdapter extends RecyclerView.Adapter<TaoHomeChoiceAdapter.ViewHolder> {
    Bitmap fallbackBitmap;
    Context context;
    Bitmap defaultBitmap;
    private FinalBitmap finalImageLoader;
    LayoutInflater inflater;
    private List<String> list;

    public TaoHomeChoiceAdapter(Context context, List<String> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.list = list;
        // Both bitmaps are decoded from the same drawable, once per adapter, when it is
        // constructed.
        this.defaultBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.plsh_default_240);
        this.fallbackBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.plsh_default_240);
        finalImageLoader = FinalBitmap.create(context);
    }


    /**
     * Appends in place to the held list, which may be the caller's own. No notify call follows, so
     * the RecyclerView does not redraw by itself.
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
        // The RecyclerView always lays out ten items, regardless of the list's size.
        return 10;
    }

    public List<String> getlist() {
        // Returns the held reference itself, so changes made by the caller reach the adapter's
        // list.
        return this.list;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Adds strike-through to the paint's other flags.
        viewHolder.mIdOldPrice.getPaint().setFlags(viewHolder.mIdOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        // Reads the text currently shown: the layout's text on first bind, or the styled text left
        // from an earlier bind on a recycled holder.
        SpannableStringBuilder spannable = new SpannableStringBuilder(viewHolder.mTvPrice.getText().toString());
        // Colours indices 0 to 3. setSpan throws if the text has fewer than four characters.
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_home_price)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For an 8-character text, characters 4 to 7 are drawn at 16dp, converted to pixels by
        // CommonUtil.dip2px. The first four keep the layout's size.
        spannable.setSpan(new AbsoluteSizeSpan(CommonUtil.dip2px(context, 16.0F)), 4, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.mTvPrice.setText(spannable);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent for layout params but does not attach, since RecyclerView adds the
        // item view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_like, parent, false));
    }
    public void setlist(List<String> dataLists) {
        // Swaps the reference without notifying the RecyclerView. The item count is unaffected.
        this.list = dataLists;
    }

    /**
     * Holds the eight item views bound by ButterKnife. The bind step reads mIdOldPrice and
     * mTvPrice.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_old_price)
        TextView mIdOldPrice;
        @BindView(R.id.id_sale)
        TextView mIdSale;
        @BindView(R.id.iv_good)
        ImageView mIvGood;
        @BindView(R.id.tv_ac1)
        TextView mTvAc1;
        @BindView(R.id.tv_ac2)
        TextView mTvAc2;
        @BindView(R.id.tv_ac3)
        TextView mTvAc3;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        ViewHolder(View view) {
            super(view);
            // Must run after super(view). It fails if any annotated id is missing from the item
            // layout.
            ButterKnife.bind(this, view);
        }
    }
}
