/*
 * Click callbacks for list items: one with the holder and sub-position, plus a plain click and a
 * long click by position.
 */
package com.xy.chj.merchant.interf;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item的点击事件
 */

public interface OnItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, int subPos);
    void onClick(int position);
    void onLongClick(int position);
}
