/*
 * Fills the left category column from the string array R.array.classify_top, one row per entry.
 * The row whose position equals currentItemIndex is drawn with the selected colours and a white
 * background, and every other row uses black text on c_f4. Taps report the row's position to the
 * listener that was set, if any. Choosing the highlighted row is left to the caller through
 * setCurrentItemIndex.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;

/**
 * The left column of categories (R.array.classify_top). The row at currentItemIndex is
 * highlighted; a tap on a row goes to the listener.
 */
public class CategoryTopAdapter extends RecyclerView.Adapter<CategoryTopAdapter.ViewHolder> {

    private final Context context;
    private final String[] names;
    /**
     * Positions start at 0, so -1 means no row is highlighted until a caller sets an index.
     */
    private int currentItemIndex = -1;
    private OnItemClickListener listener;

    public CategoryTopAdapter(Context context) {
        this.context = context;
        // Read once, so the row count is fixed for the adapter's life.
        names = context.getResources().getStringArray(R.array.classify_top);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.top_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With currentItemIndex 2, row 2 gets c_classify_selected text on white and every other
        // row gets black text on c_f4.
        boolean selected = position == currentItemIndex;
        holder.mTvName.setText(names[position]);
        holder.mTvName.setTextColor(context.getResources().getColor(selected ? R.color.c_classify_selected : R.color.black));
        holder.itemView.setBackgroundColor(context.getResources().getColor(selected ? R.color.white : R.color.c_f4));
        // The position is captured at bind time. A row that has not been rebound reports the
        // position it had then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    /**
     * Does not notify the adapter: the highlight moves only once the caller triggers a rebind.
     */
    public void setCurrentItemIndex(int currentItemIndex) {
        this.currentItemIndex = currentItemIndex;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            // The row layout is shared with the review rows: only the name is shown here.
            hideAllBut(view, view.findViewById(R.id.item_ll));
            // The second pass runs inside item_ll, so only the name remains visible within it.
            hideAllBut(view.findViewById(R.id.item_ll), mTvName);
        }

        /**
         * Casts parent to ViewGroup, so both the row root and item_ll must be view groups.
         */
        private static void hideAllBut(View parent, View kept) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View child = ((ViewGroup) parent).getChildAt(i);
                child.setVisibility(child == kept ? View.VISIBLE : View.GONE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
