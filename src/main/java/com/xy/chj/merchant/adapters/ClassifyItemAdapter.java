package com.xy.chj.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

/**
 * A category's cell (R.layout.item_item_classify), the holder of HomeClassifyByIdAdapter's rows;
 * ButterKnife binds its icon and name through HomeClassifyByIdAdapter.ViewHolder's binding.
 */
public class ClassifyItemAdapter {

    static class ViewHolder extends HomeClassifyByIdAdapter.ViewHolder {

        ViewHolder(View view) {
            // Binds this holder's annotated fields to the given row view.
            ButterKnife.bind(this, view);
        }
    }
}
