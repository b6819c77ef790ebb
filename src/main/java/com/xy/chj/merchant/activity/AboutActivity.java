/*
 * Shows the about screen, reads the versionName of this package from PackageManager, and writes it
 * into tv_version after the "版本 " prefix.
 */
package com.xy.chj.merchant.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;

/**
 * 关于: the app's name and installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_about);
        setTitle("关于");
        // The version stays empty if the lookup fails, so the label then reads only "版本 ".
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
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
