/*
 * Shows store administrators in a RecyclerView, with one item_store_manager row for each
 * ShopAdminModel.InfoBean in the current list. Each bind writes the name, the phone and a level
 * label chosen from the item's state. It also loads the head picture with Glide, falling back to
 * default_headimg if loading fails. addlist or setlist swap the list, clearData empties it, and
 * getlist or getItem read it. Only setDefSelect triggers a redraw.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.ShopAdminModel;
import com.xy.chj.merchant.interf.OnItemClickListener;
import com.xy.chj.merchant.util.CircularImage;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class StoreManagerAdapter extends RecyclerView.Adapter<StoreManagerAdapter.ViewHolder> {
    /**
     * setDefSelect stores a position here; -1 means none has been set.
     */
    private int defItem = -1;
    Context context;
    LayoutInflater inflater;
    private List<ShopAdminModel.InfoBean> mList;
    Bitmap placeholderBitmap;
    Bitmap errorBitmap;
    private FinalBitmap finalImageLoader;
    OnItemClickListener itemClickListener;
    private ShopAdminModel.InfoBean item;
    private int flag;

    public StoreManagerAdapter(Context context, List<ShopAdminModel.InfoBean> list){
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.mList = list;
        this.placeholderBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.icon_default);
        this.errorBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.icon_default);
        this.finalImageLoader = FinalBitmap.create(context);
    }

    public void addlist(List<ShopAdminModel.InfoBean> list) {
        // This replaces the whole list reference, as setlist does, rather than appending to it,
        // and no redraw follows.
        this.mList = list;
    }

    public void clearData() {
        // The list is emptied in place, which also empties the caller's list when it is the same
        // object.
        this.mList.clear();
    }

    /**
     * Throws IndexOutOfBoundsException for position outside 0 to size minus 1.
     */
    public ShopAdminModel.InfoBean getItem(int position) {
        return this.mList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public List<ShopAdminModel.InfoBean> getlist() {
        return this.mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Overwritten on every bind, so it holds only the last bound row.
        item=mList.get(position);
        holder.mTvName.setText(item.getName());
        // State "1" gets the first label and any other value the second; a null state throws
        // NullPointerException from equals.
        holder.mTvLevel.setText(item.getState().equals("1")?"高级管理员":"普通管理员");
        holder.mTvPhone.setText(item.getTel());
        // If loading item.getImg() fails, the default_headimg drawable is shown in the head view
        // instead.
        Glide.with(this.context)
                .load(item.getImg())
                .error(this.context.getResources().getDrawable(R.mipmap.default_headimg))
                .into(holder.mIvHead);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_store_manager, parent, false);
        return new ViewHolder(view);
    }

    public void setDefSelect(int position) {
        this.defItem = position;
        // notifyDataSetChanged rebinds every visible row.
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setlist(List<ShopAdminModel.InfoBean> list) {
        this.mList = list;
    }

    static class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircularImage mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_level)
        TextView mTvLevel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
