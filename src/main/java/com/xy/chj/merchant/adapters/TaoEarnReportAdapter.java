package com.xy.chj.merchant.adapters;

import android.content.Context;

import java.util.List;

/**
 * One line per earnings report in the list, shown as MyTeamAdapter shows a team member.
 */
public class TaoEarnReportAdapter extends MyTeamAdapter {

    public TaoEarnReportAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
