/*
 * Feeds a RecyclerView with order rows drawn from a caller-owned list of OrderListModel.InfoBean,
 * and uses orderType to choose between two row styles and two detail screens. The list comes from
 * the constructor and changes through addData, setData and clearData. setShopInfo supplies the
 * shop name and picture that every row shows as its header. onBindViewHolder copies one item into
 * the holder's views and loads both pictures with Glide. It sends row clicks to the listener from
 * setOnItemClickListener and makes detail clicks start an activity carrying the order id.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.OrderDetailActivity;
import com.xy.chj.merchant.activity.RefundOrderDetailActivity;
import com.xy.chj.merchant.http.model.OrderListModel;
import com.xy.chj.merchant.interf.OnItemClickListener;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    /**
     * The adapter holds the caller's list object itself, so addData and clearData also change the
     * caller's list. None of the list methods call a notify method on the RecyclerView.
     */
    public List<OrderListModel.InfoBean> mList;
    OnItemClickListener itemClickListener;
    private String shopname;
    private String shopImg;
    /**
     * Overwritten on every bind, so it only ever holds the last bound row; the click handlers read
     * mList by position instead.
     */
    private OrderListModel.InfoBean item;
    private Context mContext;
    private LocalBroadcastManager localBroadcastManager;
    private int positions;
    Bitmap placeholderBitmap;
    Bitmap errorBitmap;
    private FinalBitmap finalImageLoader;
    /**
     * Value 1 selects the plain order layout and OrderDetailActivity; any other value shows the
     * detail row and opens RefundOrderDetailActivity.
     */
    int orderType;
    int displayMode;

    public OrderListAdapter(Context context, List<OrderListModel.InfoBean> list, int orderType, int displayMode) {
        mList = list;
        mContext = context;
        placeholderBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.mipmap.plsh_default_240);
        errorBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.mipmap.plsh_default_240);
        finalImageLoader = FinalBitmap.create(mContext);
        this.orderType=orderType;
        this.displayMode=displayMode;
    }

    public void addData(List<OrderListModel.InfoBean> items) {
        mList.addAll(items);
    }

    public void clearData() {
        mList.clear();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public long getItemId(int position) {
        // The position itself is returned as the id, so ids follow row order rather than the
        // identity of an order.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        item = mList.get(position);


        // The store picture is the same shopImg for every row, while the goods picture comes from
        // each item; Glide loads both into the holder's image views.
        Glide.with(mContext)
                .load(shopImg)
                .into(holder.mIvStore);
        Glide.with(mContext)
                .load(item.getGoodimg())
                .into(holder.mIvGoods);
        holder.mTvStoreName.setText(shopname);
        holder.mTvOrderState.setText(item.getZhuangtai());
        // Fixed labels are prefixed to the raw time and address strings taken from the item.
        holder.mTvTime.setText("下单时间："+ item.getAddtime());
        holder.mTvAddress.setText("地址："+ item.getAddress());
        // A state not listed in the switch hides mTvOperating, as the first states do.
        if(orderType==1){
            // The String switch throws NullPointerException if the item's state is null.
            switch (item.getState()) {
                default:
                case "1":
                case "2":
                    // Visibility is set on every bind because holders are recycled, and a holder
                    // may still show the text from a row with state "3".
                    holder.mTvOperating.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.mTvOperating.setVisibility(View.VISIBLE);
                    holder.mTvOperating.setText("待评价");
                    break;

            }
            // The detail row is hidden for orderType 1 and shown otherwise, and this is set on
            // each bind so recycled holders match the current type.
            holder.mRlDetail.setVisibility(View.GONE);
        }else{
            // In this branch only state "2" shows mTvOperating with its own label, while "3" falls
            // to default and is hidden.
            switch (item.getState()) {
                default:
                case "1":
                    holder.mTvOperating.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.mTvOperating.setVisibility(View.VISIBLE);
                    holder.mTvOperating.setText("已处理");
                    break;

            }
            holder.mRlDetail.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time; if no listener was set, the click
                // throws NullPointerException.
                itemClickListener.onClick(position);
            }
        });

        holder.mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderType==1) {
                    // The order id of the clicked row travels to the detail screen under the extra
                    // key "orderId".
                    mContext.startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("orderId", mList.get(position).getOrderid()));
                }else{
                    mContext.startActivity(new Intent(mContext, RefundOrderDetailActivity.class).putExtra("orderId", mList.get(position).getOrderid()));
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_childorder, parent, false);
        ViewHolder holder = new ViewHolder(view);
        localBroadcastManager = LocalBroadcastManager.getInstance(parent.getContext());
        return holder;
    }

    public void setData(List<OrderListModel.InfoBean> mList) {
        // Only the reference is replaced, with no notify; later addData and clearData act on this
        // new list.
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * The values apply to every row bound afterwards; rows already on screen keep the old values
     * until they are rebound.
     */
    public void setShopInfo(String shopImg,String shopname) {
        this.shopImg=shopImg;
        this.shopname=shopname;
    }

    /**
     * Holds the ten child views of one item_order_childorder row, which ButterKnife.bind fills in
     * the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_store)
        ImageView mIvStore;
        @BindView(R.id.tv_store_name)
        TextView mTvStoreName;
        @BindView(R.id.tv_order_state)
        TextView mTvOrderState;
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_operating)
        TextView mTvOperating;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        @BindView(R.id.rl_detail)
        RelativeLayout mRlDetail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
