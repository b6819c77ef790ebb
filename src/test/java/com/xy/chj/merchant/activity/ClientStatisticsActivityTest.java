/*
 * Robolectric tests of the customer statistics screen, run against the test server. The shop id is
 * 3, and the device clock is set to real time before the screen is made, as DatePick.clockToNow
 * requires. One test changes the start date twice and checks the totals, the rows and the pie's
 * two values. The other test leaves the screen before any answer arrives.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.xy.chj.merchant.DatePick;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ClientStatisticsActivityTest extends ServerTest {

    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        DatePick.clockToNow();
    }

    /** The totals and rows as shown, then the pie's App and 当面付 values. */
    private static String shown(ClientStatisticsActivity activity) {
        StringBuilder s = new StringBuilder();
        // Field texts are joined with '|' in this order, followed by the pie's first and second
        // entries as 'first/second'.
        for (int id : new int[]{R.id.tv_total, R.id.tv_app1, R.id.tv_face1, R.id.tv_number2, R.id.tv_app2, R.id.tv_face2}) {
            s.append(((TextView) activity.findViewById(id)).getText()).append('|');
        }
        return s.append(activity.mMPieChart.getData().getDataSet().getEntryForIndex(0).getValue()).append('/')
                .append(activity.mMPieChart.getData().getDataSet().getEntryForIndex(1).getValue()).toString();
    }

    @Test
    public void customersAndSharesFollowTheChosenRange() {
        ClientStatisticsActivity activity = Robolectric.buildActivity(ClientStatisticsActivity.class).setup().get();
        // Waits for the first answer to fill the chart before the date is changed.
        await(() -> activity.mMPieChart.getData() != null);

        activity.findViewById(R.id.tv_starttime).performClick();
        DatePick.choose(2026, 12, 1);
        // E.g. tv_total 2, with tv_app1 and tv_face1 at 1 each, gives pie values 50.0/50.0.
        await(() -> shown(activity).equals("2|1|1|50%|1|0|50.0/50.0"));

        activity.findViewById(R.id.tv_starttime).performClick();
        DatePick.choose(2026, 12, 3);
        await(() -> shown(activity).equals("1|1|0|0%|0|0|100.0/0.0"));
        assertEquals("2026-12-03", ((TextView) activity.findViewById(R.id.tv_starttime)).getText().toString());
    }

    @Test
    public void leavingBeforeTheAnswerIsSafe() {
        leaveBeforeAnswer(ClientStatisticsActivity.class, null);
    }
}
