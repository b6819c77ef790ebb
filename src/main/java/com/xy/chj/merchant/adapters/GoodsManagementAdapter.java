/*
 * Shows the shop's goods as swipeable rows. Swiping a row reveals edit, shelf-toggle and delete
 * buttons, each forwarded with the row's current position to one DeletedItemListener.
 * onBindViewHolder fills the labels and image from an InfoBean. removeDataByPosition removes an
 * entry from the backing list and reports the removal through the swipe proxy base class. The list
 * is held by reference and addItems swaps it without notifying, so callers must refresh the view
 * themselves.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.GoodsListModel;
import com.xy.chj.merchant.interf.OnItemClickListener;
import com.xy.chj.merchant.util.CommonUtil;

import java.util.List;

/**
 * 商店管理-商品管理
 */
public class GoodsManagementAdapter extends WeSwipeProxyAdapter<GoodsManagementAdapter.ViewHolder> {
    DeletedItemListener deletedItemListener;
    OnItemClickListener itemClickListener;
    private Context mContext;
    private List<GoodsListModel.InfoBean> mList;
    private LayoutInflater layoutInflater;
    /**
     * Reassigned on every bind, so it holds only the last bound row.
     */
    private GoodsListModel.InfoBean item;


    public GoodsManagementAdapter(Context mContext, List<GoodsListModel.InfoBean> list) {
        this.mContext = mContext;
        this.mList = list;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void addItems(List<GoodsListModel.InfoBean> newItems) {
        this.mList = newItems;
    }


    public GoodsListModel.InfoBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Ids equal positions, so an item's id shifts when a row above it is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gives the model's own id string for a position, such as one reported by the listener.
     */
    public String getItemStrId(int position) {
        return mList.get(position).getId();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        item = mList.get(position);
        // equals is called on getTypes and, below, on getLeixing, so neither may be null. A value
        // of "1" selects the first label and any other value the second.
        holder.mTvSign.setText(item.getTypes().equals("1") ? "普通商品" : "好货");
        holder.mTvName.setText(item.getTitle());
        holder.mTvDes.setText(item.getName());
        holder.mTvSale.setText("销量：" + item.getNumber());
        holder.mTvPrice.setText("￥" + item.getTotal());
        Glide.with(mContext).load(item.getGoodimg()).error(mContext.getResources().getDrawable(R.mipmap.icon_default)).into(holder.mIvGoods);
        holder.mTvOffShelf.setText(item.getLeixing().equals("1") ? "下架" : "上架");
        // getAdapterPosition is read at click time, so the position stays correct after rows above
        // are removed. It is -1 while the holder has no current position, and the listener
        // receives that value unchanged.
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletedItemListener != null)
                    deletedItemListener.edit(holder.getAdapterPosition());
            }
        });
        holder.mTvOffShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletedItemListener != null)
                    deletedItemListener.offShelf(holder.getAdapterPosition());
            }
        });
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletedItemListener != null)
                    deletedItemListener.deleted(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = layoutInflater.inflate(R.layout.item_goods_management, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 删除对应的item
     *
     * @param pos
     */
    public void removeDataByPosition(final int pos) {

        // Out-of-range indexes, including -1 from a detached holder, are ignored. The list must
        // support remove.
        if (pos < 0 || pos >= mList.size()) {
            return;
        }

        mList.remove(pos);

        // The removal is reported after the list has shrunk, so the item count the view sees
        // already matches.
        proxyNotifyItemRemoved(pos);
    }


    /**
     * item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public void setDelectedItemListener(DeletedItemListener deletedItemListener) {
        this.deletedItemListener = deletedItemListener;
    }

    public interface DeletedItemListener {
        void edit(int position);

        void offShelf(int position);

        void deleted(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_sign)
        TextView mTvSign;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_des)
        TextView mTvDes;
        @BindView(R.id.tv_sale)
        TextView mTvSale;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.rl_main)
        RelativeLayout mRlMain;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;
        @BindView(R.id.tv_off_shelf)
        TextView mTvOffShelf;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.slide)
        LinearLayout mSlide;
        @BindView(R.id.slide_itemView)
        RelativeLayout mSlideItemView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The swipe opens by 240 dp, converted to pixels by CommonUtil.dip2px.
         */
        @Override
        public float getSwipeWidth() {
            return CommonUtil.dip2px(mContext, 240.0F);
        }

        /**
         * needSwipeLayout and onScreenView both return the same slide_itemView.
         */
        @Override
        public View needSwipeLayout() {
            return mSlideItemView;
        }

        @Override
        public View onScreenView() {
            return mSlideItemView;
        }
    }
}
