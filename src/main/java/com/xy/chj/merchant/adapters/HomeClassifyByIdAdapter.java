/*
 * Shows one page of a list of strings in an AdapterView by offsetting every position by curIndex *
 * pageSize. The page number and page size are fixed at construction, so getCount, getItem and
 * getItemId all work inside the same window. getView inflates or reuses an item view and fills
 * only its name text with the string at that offset. The default and error bitmaps are decoded
 * from resources once, when the adapter is built.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.chj.merchant.R;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class HomeClassifyByIdAdapter extends BaseAdapter {
    Bitmap defaultBitmap;
    Bitmap errorBitmap;
    private int curIndex;
    private int pageSize;
    private Context mContext;
    private FinalBitmap finalImageLoader;
    public List<String> mList;
    private int poisitindex;
    private LayoutInflater inflater;
    private int positions;

    public HomeClassifyByIdAdapter(Context context, List<String> list,
                                   int page, int pageSizes) {
        mList = list;
        mContext = context;
        inflater = LayoutInflater.from(context);
        defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.mipmap.icon_default);
        errorBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.mipmap.icon_img_error);
        finalImageLoader = FinalBitmap.create(context);

        curIndex = page; // 页数
        pageSize = pageSizes; // 每页显示个数
    }

    @Override
    public int getCount() {

        // Returns the items left on the last page, or a full page otherwise; e.g. 23 items,
        // pageSize 10: page 0 gives 10, page 2 gives 23 - 20 = 3.
        return mList.size() <= (curIndex + 1) * pageSize ? (mList.size() - curIndex
                * pageSize): pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Position is relative to the page, so page 1 of size 10 maps position 0 to list index 10.
        return mList.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, matching the offset used in getItem.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClassifyItemAdapter.ViewHolder holder = null;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder is kept as the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_item_classify, null);
            holder = new ClassifyItemAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ClassifyItemAdapter.ViewHolder) convertView.getTag();
        }
        holder.mTvName.setText((String) getItem(position));
        return convertView;
    }

    /**
     * Only the list reference is swapped; no change notification is sent, and the page window
     * stays the same.
     */
    public void setData(List<String> list) {
        this.mList = list;
    }

    static class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
    }
}
