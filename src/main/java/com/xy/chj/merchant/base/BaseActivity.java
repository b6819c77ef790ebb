/*
 * Gives each screen a shared frame. onCreate installs activity_base, wires the title bar's back
 * and right buttons and the reload button to abstract hooks, and only then calls initWidget, where
 * a subclass fills the content area with setContentLayout and setTitle. Clicks on any view whose
 * listener is this activity arrive at widgetClick. The network check switches between the content
 * area and the no-network view.
 */
package com.xy.chj.merchant.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xy.chj.merchant.R;

/**
 * Base screen: a title bar with back and right buttons over the content area, and a view shown
 * instead of the content when there is no network.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    private View titleView;
    private TextView mTvBaseTitle;
    private TextView mTvBaseRight;
    private FrameLayout mContent;
    private View mNoNetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super is used because the content area is part of activity_base, and subclasses put
        // their own layout into base_content through setContentLayout instead.
        super.setContentView(R.layout.activity_base);
        titleView = findViewById(R.id.base_title_bar);
        mTvBaseTitle = findViewById(R.id.base_tv_title);
        mTvBaseRight = findViewById(R.id.base_tv_right);
        mContent = findViewById(R.id.base_content);
        mNoNetwork = findViewById(R.id.base_no_network);
        findViewById(R.id.base_btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnleftOnclick();
            }
        });
        mTvBaseRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnrightOnclick();
            }
        });
        findViewById(R.id.base_btn_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        // Called last so that every view field above is set before a subclass's initWidget calls
        // setContentLayout, setTitle or setrightTitle.
        initWidget();
    }

    /**
     * Puts the layout into the content area under the title bar.
     */
    public void setContentLayout(int layoutResId) {
        // Removing first means a second call replaces the layout instead of stacking it below the
        // first.
        mContent.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResId, mContent, true);
    }

    public void setTitle(String title) {
        mTvBaseTitle.setText(title);
    }

    public void hideTitleView() {
        titleView.setVisibility(View.GONE);
    }

    public void setrightTitle(String text) {
        mTvBaseRight.setText(text);
        // The right button becomes visible only once it has text, and nothing here hides it again.
        mTvBaseRight.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the reload view instead of the content while there is no network.
     */
    public void networkEnable() {
        // The check runs on each call. With no network the reload view is VISIBLE and the content
        // GONE, and a tap on reload repeats the check.
        boolean enabled = ClientApplication.getInstance().isNetworkEnabled();
        mNoNetwork.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mContent.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs when base_btn_reload is tapped.
     */
    public void reload() {
        networkEnable();
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public abstract void widgetClick(View v);

    public abstract void btnleftOnclick();

    public abstract void btnrightOnclick();

    public abstract void initWidget();
}
