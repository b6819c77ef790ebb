/*
 * Feeds three rows to a list widget through BaseAdapter, inflating item_home_like for new rows and
 * reusing recycled rows via a ViewHolder stored in the view's tag. getView hides the old-price and
 * sale views. It colours the first four characters of the price text with c_home_price and sizes
 * the rest to 16dp. The string list backs getItem and getItemName, but it does not set the row
 * count.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.util.CommonUtil;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class TaoHomeLikeAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> data;
    private FinalBitmap finalImageLoader;
    private LayoutInflater inflater;
    private int poisitindex;

    public TaoHomeLikeAdapter(Context context, List<String> data) {
        this.data = data;
        this.mContext = context;
        inflater = LayoutInflater.from(this.mContext);
        finalImageLoader = FinalBitmap.create(mContext);
    }

    /**
     * Clears the list passed in, because the adapter shares that reference. The row count stays at
     * three.
     */
    public void clearData() {
        data.clear();
    }

    @Override
    public int getCount() {
        // Always three rows. getItem or getItemName throws IndexOutOfBoundsException when the list
        // has fewer entries than the requested position.
        return 3;
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getItemName(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder mHolder;
        // With no recycled view, inflate a new row and keep its holder in the tag. Later getView
        // calls on that row then reuse the holder.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_home_like, null);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        // Both views are hidden on every call, so a recycled row never shows them either.
        mHolder.mIdOldPrice.setVisibility(View.GONE);
        mHolder.mIdSale.setVisibility(View.GONE);
        // Starts from the price view's present text. On a recycled row this is the text styled by
        // an earlier call.
        SpannableStringBuilder spannable = new SpannableStringBuilder(mHolder.mTvPrice.getText().toString());
        // Colours characters 0 to 3. setSpan throws if the text is shorter than four characters.
        spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_home_price)),0,4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For an 8-character price text, characters 4 to 7 are set to 16dp in pixels via
        // CommonUtil.dip2px. The first four keep the layout size.
        spannable.setSpan(new AbsoluteSizeSpan(CommonUtil.dip2px(mContext,16.0F)),4,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHolder.mTvPrice.setText(spannable);

        return view;
    }

    public void setData(List<String> data) {
        this.data = data;
    }


    /**
     * Holds the eight row views so getView avoids a lookup per call. getView reads only the price,
     * old-price and sale views.
     */
    static class ViewHolder {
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
            // Fills the annotated fields from view through the matching binding class. It fails if
            // any id is missing.
            ButterKnife.bind(this, view);
        }
    }
}
