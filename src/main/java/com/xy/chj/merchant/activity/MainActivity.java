package com.xy.chj.merchant.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.xy.chj.merchant.R;

/**
 * The screen a login opens: the app's top-level tabs.
 */
public class MainActivity extends FragmentActivity {

    public static MainActivity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainActivity == this) {
            mainActivity = null;
        }
    }
}
