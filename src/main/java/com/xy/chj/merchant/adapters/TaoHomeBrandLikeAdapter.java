/*
 * Feeds rows to a list widget through BaseAdapter. It inflates item_home_brand_like for new rows
 * and reuses recycled rows through a ViewHolder kept in the view's tag. getView keeps each row's
 * layout text: it only strikes through the price text and recolours the finish text from its
 * fourth character onward. The string list given to the constructor or to setData backs getItem
 * and getItemName, while the row count is fixed.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class TaoHomeBrandLikeAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> data;
    private FinalBitmap finalImageLoader;
    private LayoutInflater inflater;
    private int poisitindex;

    public TaoHomeBrandLikeAdapter(Context context, List<String> data) {
        this.data = data;
        this.mContext = context;
        inflater = LayoutInflater.from(this.mContext);
        finalImageLoader = FinalBitmap.create(mContext);
    }

    /**
     * Empties the caller's list in place, since the adapter holds the same reference it was given.
     * getCount still reports three rows afterwards.
     */
    public void clearData() {
        data.clear();
    }

    @Override
    public int getCount() {
        // The widget always asks for three rows, whatever the list holds. getItem or getItemName
        // for a position past the list's end throws IndexOutOfBoundsException from List.get.
        return 3;
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot and not the string at that
        // slot.
        return position;
    }

    public String getItemName(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder mHolder;
        // A null view means there is no recycled row. Inflate a new one and cache its holder in
        // the tag so later calls skip the id lookups.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_home_brand_like, null);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            // A recycled row carries the holder stored when it was first inflated.
            mHolder = (ViewHolder) view.getTag();
        }
        // Adds strike-through to the paint's other flags.
        mHolder.mTvPrice.getPaint().setFlags(mHolder.mTvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        // Starts from the finish view's current text: the layout text on first use, or the already
        // styled text on a recycled row.
        SpannableStringBuilder spannable = new SpannableStringBuilder(mHolder.mTvFinish.getText().toString());
        // Colours characters from index 3 to the end. For an 8-character text, characters 3 to 7
        // get c_price and the first three keep their colour. A text shorter than 3 characters
        // makes setSpan throw, because end would fall before start.
        spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_price)), 3, mHolder.mTvFinish.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHolder.mTvFinish.setText(spannable);
        return view;
    }

    public void setData(List<String> data) {
        this.data = data;
    }


    /**
     * Holds the four row views so that getView reaches them without a lookup on every call.
     */
    static class ViewHolder {
        @BindView(R.id.iv_good)
        ImageView mIvGood;
        @BindView(R.id.tv_fan)
        TextView mTvFan;
        @BindView(R.id.tv_finish)
        TextView mTvFinish;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        ViewHolder(View view) {
            // Fills the annotated fields from view through the matching binding class. It fails if
            // any id is missing from the inflated layout.
            ButterKnife.bind(this, view);
        }
    }
}
