/*
 * Sets the team layout and title, and puts a MyTeamFragment into fl_team.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.View;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.fragment.MyTeamFragment;

/**
 * 我的团队: hosts MyTeamFragment, the team list.
 */
public class MyTeamActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_team);
        setTitle("我的团队");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_team, new MyTeamFragment()).commit();
        }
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
