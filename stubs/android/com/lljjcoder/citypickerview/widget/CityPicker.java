/*
 * Stand-in for the CityPickerView library (com.lljjcoder), which no registry here serves: only the
 * members the app calls, written from its callers. A dialog with a province list, a city list and
 * (unless only province and city are shown) a district list over a small built-in set; 确定
 * reports the choice to the listener as (province, city, district, code).
 */
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Choices come only from the eight rows of PLACES, and the code reported is the one on the chosen
 * row. The library instead offers its own full list of China's provinces, cities and districts.
 */
public class CityPicker {

    /** province, city, district, code */
    private static final String[][] PLACES = {
            {"北京市", "北京市", "东城区", "110101"},
            {"北京市", "北京市", "朝阳区", "110105"},
            {"广东省", "广州市", "天河区", "440106"},
            {"广东省", "深圳市", "南山区", "440305"},
            {"广东省", "深圳市", "福田区", "440304"},
            {"四川省", "成都市", "武侯区", "510107"},
            {"四川省", "成都市", "锦江区", "510104"},
            {"四川省", "绵阳市", "涪城区", "510703"},
    };

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 14;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private int textColor = Color.BLACK;
        private int visibleItems = 5;
        private int itemPadding = 10;
        private boolean onlyProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        /**
         * This method and the two below ignore their argument. The columns here are plain lists
         * that never wrap, while the library's scrolling wheels turn round without end when cyclic
         * is on.
         */
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    private final Builder b;
    private final Dialog dialog;
    private final ListView[] lists = new ListView[3];
    private final String[] chosen = new String[3];
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        b = builder;
        Context c = b.context;
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(c);
        bar.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", b.cancelTextColor);
        TextView title = barText(b.title, "#000000");
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定", b.confirmTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(c);
        int height = (int) (b.visibleItems * (b.textSize + 2 * b.itemPadding) * c.getResources().getDisplayMetrics().density);
        for (int i = 0; i < (b.onlyProvinceAndCity ? 2 : 3); i++) {
            final int level = i;
            // Each column is a ListView with single choice, not one of the library's scrolling
            // wheels. visibleItemsCount only sets its height here, and a choice is made by tapping
            // a row rather than by scrolling it to the centre.
            lists[i] = new ListView(c);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    choose(level, (String) parent.getItemAtPosition(position));
                }
            });
            columns.addView(lists[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(columns);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] place = place();
                if (listener != null) {
                    listener.onSelected(place[0], place[1], b.onlyProvinceAndCity ? "" : place[2], place[3]);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        choose(-1, null);
    }

    private TextView barText(String text, String color) {
        TextView view = new TextView(b.context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(b.textSize + 2);
        int pad = (int) (12 * b.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Sets the choice at the level, resets the levels below it to their first entry and refills their lists. */
    private void choose(int level, String value) {
        if (level >= 0) {
            chosen[level] = value;
        }
        for (int i = level + 1; i < 3; i++) {
            List<String> names = names(i);
            chosen[i] = names.get(0);
            if (lists[i] != null) {
                lists[i].setAdapter(new ArrayAdapter<String>(b.context, android.R.layout.simple_list_item_single_choice, names) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView view = (TextView) super.getView(position, convertView, parent);
                        view.setTextSize(b.textSize);
                        view.setTextColor(b.textColor);
                        return view;
                    }
                });
                lists[i].setItemChecked(0, true);
            }
        }
    }

    /** The names at the level under the current choices above it. */
    private List<String> names(int level) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (String[] p : PLACES) {
            boolean under = true;
            for (int i = 0; i < level; i++) {
                under &= p[i].equals(chosen[i]);
            }
            if (under) {
                names.add(p[level]);
            }
        }
        return new ArrayList<>(names);
    }

    private String[] place() {
        for (String[] p : PLACES) {
            if (p[0].equals(chosen[0]) && p[1].equals(chosen[1]) && p[2].equals(chosen[2])) {
                return p;
            }
        }
        return PLACES[0];
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }
}
