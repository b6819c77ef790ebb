/*
 * Builds a bottom bar of text tabs at runtime and keeps one fragment per tab, all added hidden to
 * main_container at start. Selecting a tab shows its fragment, hides the others and recolours the
 * titles. The fragments and tabs lists are filled together, so a tab's index is also its
 * fragment's index.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.fragment.EvaluationFragment;
import com.xy.chj.merchant.fragment.HomeFragment;
import com.xy.chj.merchant.fragment.MessageFragment;
import com.xy.chj.merchant.fragment.SettingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen a login opens: the app's top-level fragments as tabs under a bottom bar.
 */
public class MainActivity extends FragmentActivity {

    /**
     * This static field holds the running instance. onDestroy clears it only if it still points at
     * that instance, so an older instance being destroyed cannot wipe out a newer one.
     */
    public static MainActivity mainActivity;

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        // One line per tab, in the bar's order.
        addTab("首页", new HomeFragment());
        addTab("消息", new MessageFragment());
        addTab("评价", new EvaluationFragment());
        addTab("设置", new SettingFragment());
        select(0);
    }

    private void addTab(String title, Fragment fragment) {
        // The index is read before the add, so the first tab gets 0 and the third tab's click
        // selects 2; the lambda captures that value.
        final int index = fragments.size();
        fragments.add(fragment);
        // The fragment is added and hidden in one transaction, so no fragment shows before
        // select() picks one.
        getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment).hide(fragment).commit();
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> select(index));
        ((LinearLayout) findViewById(R.id.main_tabs)).addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
    }

    /** Shows the tab's fragment and marks its title. */
    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
            tabs.get(i).setTextColor(ContextCompat.getColor(this, i == index ? R.color.theme_color : R.color.c_nine1));
        }
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainActivity == this) {
            mainActivity = null;
        }
    }
}
