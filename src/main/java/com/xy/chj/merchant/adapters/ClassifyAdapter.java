/*
 * Lists plain strings, each in Android's one-line simple_list_item_1 row. The adapter holds the
 * caller's list itself, so changes to that list show up on the next refresh.
 */
package com.xy.chj.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The entries of the selected category, one line each.
 */
public class ClassifyAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The same list the caller passed in, not a copy. clearData therefore empties the caller's
     * list as well.
     */
    private final List<String> list;

    public ClassifyAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not notify observers, so the list view updates only when a refresh is triggered.
     */
    public void clearData() {
        list.clear();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever entries are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when there is no view to reuse. The cast below relies on the root of
        // simple_list_item_1 being a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position));
        return convertView;
    }
}
