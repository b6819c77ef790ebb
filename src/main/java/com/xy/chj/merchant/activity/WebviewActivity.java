/*
 * Opens the address passed in the "context" extra in a WebView and shows the "title" extra as the
 * screen title. The left title button closes the screen.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;

/**
 * Shows the page at the extra "context" under the extra "title".
 */
public class WebviewActivity extends BaseActivity {

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_webview);
        setTitle(getIntent().getStringExtra("title"));
        mWebView = findViewById(R.id.webview);
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        // The "context" extra is used directly as the URL to load.
        mWebView.loadUrl(getIntent().getStringExtra("context"));
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {
    }

    @Override
    public void initWidget() {
    }
}
