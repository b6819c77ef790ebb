/*
 * Stand-in for indexablerv's IndexableLayout (me.yokeyword.indexablerv), which no registry here
 * serves: only what CityActivity calls. It lists the items it is given under the first letter of
 * their pinyin (from the platform's ICU), each letter a header row, A to Z and # for the rest.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IndexableLayout extends ListView {

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A plain list here, with no side bar of letters to jump by, as indexablerv has.
     */
    public void setItems(List<String> items) {
        Transliterator pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        // letter -> (spelling -> item), so that both letters and items come out in pinyin order
        TreeMap<String, TreeMap<String, String>> sections = new TreeMap<>();
        for (String item : items) {
            String spelled = pinyin.transliterate(item);
            char first = spelled.isEmpty() ? '#' : spelled.charAt(0);
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "~#";
            sections.computeIfAbsent(letter, k -> new TreeMap<>()).put(spelled + item, item);
        }
        final List<String> rows = new ArrayList<>();
        final List<Integer> headers = new ArrayList<>();
        for (Map.Entry<String, TreeMap<String, String>> section : sections.entrySet()) {
            headers.add(rows.size());
            rows.add(section.getKey().replace("~", ""));
            rows.addAll(section.getValue().values());
        }
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                row.setBackgroundColor(headers.contains(position) ? Color.LTGRAY : Color.WHITE);
                return row;
            }

            @Override
            public boolean isEnabled(int position) {
                return !headers.contains(position);
            }
        });
    }
}
