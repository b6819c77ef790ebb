/*
 * Swipeable RecyclerView adapter for a merchant's goods inventory, wrapped by the WeSwipe proxy
 * adapter. onBindViewHolder writes each item's title, stock, unit price and image into its row,
 * labels the shelf button by the item's type flag, and attaches edit, shelf and delete click
 * handlers. Those handlers pass the holder's current adapter position to a DeletedItemListener set
 * by the caller. removeDataByPosition changes the list and tells the proxy, so swiped rows are
 * removed with a notification.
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

public class InventoryManagementAdapter extends WeSwipeProxyAdapter<InventoryManagementAdapter.ViewHolder> {

    /**
     * Receives row actions; when it is null, the edit, shelf and delete taps do nothing.
     */
    DeletedItemListener deletedItemListener;

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Holds the caller's list directly, so removals here also change that list.
     */
    private List<GoodsListModel.InfoBean> mList;

    public InventoryManagementAdapter(Context context, List<GoodsListModel.InfoBean> list) {
        mContext = context;
        mList = list;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list instead of appending to it, and does not notify, so the caller must
     * refresh the view.
     */
    public void addItems(List<GoodsListModel.InfoBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public GoodsListModel.InfoBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when rows are removed.
        return position;
    }

    public String getItemStrId(int position) {
        return mList.get(position).getId();
    }


    /**
     * Overwritten on each bind, so it holds only the most recently bound row, not the row a click
     * belongs to.
     */
    private GoodsListModel.InfoBean item;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        item = mList.get(position);
        holder.mTvName.setText(item.getTitle());
        holder.mTvInventory.setText("库存：" + item.getNumber2());
        holder.mTvPrice.setText("单价：¥" + item.getTotal() + "/件");
        Glide.with(mContext).load(item.getGoodimg()).error(mContext.getResources().getDrawable(R.mipmap.icon_default)).into(holder.mIvGoods);
        // A type of "1" shows the take-off-shelf label and any other value shows the put-on-shelf
        // label; a null type would throw here.
        holder.mTvOffShelf.setText(item.getLeixing().equals("1") ? "下架" : "上架");
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deletedItemListener != null) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it stays right after earlier rows are removed.
                    deletedItemListener.edit(holder.getAdapterPosition());
                }
            }
        });
        holder.mTvOffShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deletedItemListener != null) {
                    deletedItemListener.offShelf(holder.getAdapterPosition());
                }
            }
        });
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deletedItemListener != null) {
                    deletedItemListener.deleted(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public InventoryManagementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_inventory_management, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_inventory)
        TextView mTvInventory;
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

        @Override
        public float getSwipeWidth() {
            // Converts 240 dp to pixels for the current screen density, so the swipe reveals the
            // same physical width on every device.
            return CommonUtil.dip2px(mContext, 240.0F);
        }

        @Override
        public View needSwipeLayout() {
            // The same view is both swiped and reported as on-screen, so the swipe helper moves
            // this part to expose the actions behind it.
            return mSlideItemView;
        }

        @Override
        public View onScreenView() {
            return mSlideItemView;
        }
    }


    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;

    }

    /**
     * Positions outside 0 to size - 1 are ignored, so a stale or negative position from a click
     * does not throw.
     */
    public void removeDataByPosition(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            // Notifies through the proxy so the swipe wrapper and the list it adapts stay in step
            // after the removal.
            proxyNotifyItemRemoved(position);
        }
    }

    public void setDelectedItemListener(DeletedItemListener listener) {
        this.deletedItemListener = listener;
    }

    public interface DeletedItemListener {
        void edit(int position);
        void offShelf(int position);
        void deleted(int position);
    }
}
