/*
 * Shows customer reviews in a RecyclerView. Each row has an avatar, name, star score, date, text,
 * purchased item, a grid of photos, and either the shop's reply or a reply button.
 * onBindViewHolder fills a row from one InfoBean and builds a fresh GridAdapter over that review's
 * image URLs. The inner GridAdapter reads the outer context and screenWidth to size its square
 * thumbnails. Taps on the reply button go to the single registered OnItemClickListener along with
 * the row position. The list is held by reference, so changes to it appear only after the caller
 * notifies the adapter.
 */
package com.xy.chj.merchant.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.EvaluateModel;
import com.xy.chj.merchant.util.CircularImage;
import com.xy.chj.merchant.util.DensityUtil;
import com.xy.chj.merchant.util.StringUtil;
import com.xy.chj.merchant.weight.MyGridView;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ViewHolder> {

    protected List<EvaluateModel.InfoBean> items;
    protected Context context;
    private int currentItemIndex = 0;
    /**
     * Combined with pixel values from dip2px in GridAdapter.getView, so it must be a pixel width.
     */
    private int screenWidth;
    private OnItemClickListener listener;
    /**
     * Reassigned on every bind, so this field and mGridAdapter refer only to the most recently
     * bound row.
     */
    private EvaluateModel.InfoBean item;
    private GridAdapter mGridAdapter;

    public EvaluationAdapter(Context context, List<EvaluateModel.InfoBean> items, int screenWidth) {
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
    }

    public EvaluateModel.InfoBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(EvaluationAdapter.ViewHolder holder, final int position) {
        item = items.get(position);
        Glide.with(context).load(item.getTouxiang()).error(context.getResources().getDrawable(R.mipmap.default_headimg)).into(holder.mIvHead);
        holder.mTvName.setText(item.getName());
        // getFen must hold a decimal string such as "4.5". Float.parseFloat throws
        // NumberFormatException on other text, including empty, and NullPointerException on null.
        holder.mRatingBar3.setRating(Float.parseFloat(item.getFen()));
        holder.mTvContent.setText(item.getText1());
        holder.mTvTime.setText(item.getEtime());
        holder.mTvMsg.setText("已消费："+item.getGoodname());
        // A new grid adapter is built on every bind because a recycled row may now show another
        // review's images. The image list is used as is, so a null list throws when the grid asks
        // for its count.
        mGridAdapter=new GridAdapter(context,item.getImg());
        holder.mGridview.setAdapter(mGridAdapter);
        // Both branches set both views because a recycled row keeps the visibility left by its
        // previous review.
        if (StringUtil.isNotNull(item.getShophf())) {
            holder.mTvToReply.setVisibility(View.GONE);
            holder.mTvReply.setVisibility(View.VISIBLE);
            holder.mTvReply.setText("商家回复："+item.getShophf());
        } else {
            holder.mTvToReply.setVisibility(View.VISIBLE);
            holder.mTvReply.setVisibility(View.GONE);
        }

        // The listener is read at click time, so one registered after binding still receives taps.
        // The position passed on is the one captured when the row was bound.
        holder.mTvToReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public EvaluationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The row layout must contain every id the ViewHolder binds, or ButterKnife.bind throws.
        View view = LayoutInflater.from(context).inflate(R.layout.top_category_item, parent, false);
        return new EvaluationAdapter.ViewHolder(view);
    }


    public void setCurrentItemIndex(int currentItemIndex) {
        this.currentItemIndex = currentItemIndex;
    }

    public void setList(List<EvaluateModel.InfoBean> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircularImage mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.ratingBar3)
        AndRatingBar mRatingBar3;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.gridview)
        MyGridView mGridview;
        @BindView(R.id.tv_msg)
        TextView mTvMsg;
        @BindView(R.id.tv_to_reply)
        TextView mTvToReply;
        @BindView(R.id.item_ll)
        RelativeLayout mItemLl;
        @BindView(R.id.tv_reply)
        TextView mTvReply;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {  //回复商家
        void onItemClick(View view, int postion);
    }


    /**
     * 话题图片九宫格
     */
    public class GridAdapter extends BaseAdapter {
        private List<String> imageList = new ArrayList<>();
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        /**
         * Only the inflater comes from this context argument; getView loads images through the
         * outer adapter's context field.
         */
        public GridAdapter(Context context, List<String> mList) {
            inflater = LayoutInflater.from(context);
            imageList = mList;
        }

        @Override
        public int getCount() {
            // One cell per image URL.
            return (imageList.size());
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new cell is inflated and bound only once, and its holder is cached in the tag so
            // recycled cells skip the ButterKnife lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida,
                        parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The cell layout carries a delete icon, which this grid always hides.
            holder.deletePTv.setVisibility(View.GONE);
            Glide.with(context).load(imageList.get(position)).error(context.getResources().getDrawable(R.mipmap.icon_default)).into(holder.itemGridaImage);

            ViewGroup.LayoutParams para = holder.itemGridaImage
                    .getLayoutParams();// 获取控件的布局参数
            // Four cells per row: a quarter of the screen width less 30 dp, minus 15 dp. If dip2px
            // gives 90 and 45 on a 1080-pixel screen, (1080-90)/4 = 247 after integer division,
            // and 247-45 = 202 pixels for both sides.
            para.height = (screenWidth - DensityUtil.dip2px(context, 30)) / 4
                    - DensityUtil.dip2px(context, 15);
            para.width = para.height;
            holder.itemGridaImage.setLayoutParams(para);
            return convertView;
        }

        public boolean isShape() {
            return shape;
        }

        /**
         * Sends message 1 from a background thread. The handler then runs notifyDataSetChanged on
         * its own thread; the message's what value is never checked.
         */
        public void loading() {
            new Thread(new Runnable() {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }).start();
        }

        @SuppressLint("HandlerLeak")
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
            }
        };

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        /**
         * Refreshes immediately on the calling thread, unlike loading, which goes through the
         * handler.
         */
        public void update() {
            notifyDataSetChanged();
        }

        class ViewHolder {
            @BindView(R.id.item_grida_image)
            ImageView itemGridaImage;
            @BindView(R.id.deleteP_tv)
            ImageView deletePTv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
