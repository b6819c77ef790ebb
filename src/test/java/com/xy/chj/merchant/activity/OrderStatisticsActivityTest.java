/*
 * Tests that the order statistics screen recounts orders, the total and the pie shares when the
 * start date and then the end date are picked through DatePick. Before each test the shop id is
 * set to 3 and DatePick.clockToNow is called, then the screen is built and its first total is
 * awaited before any date is changed.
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

public class OrderStatisticsActivityTest extends ServerTest {

    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        DatePick.clockToNow();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The pie's App and 当面付 values. */
    private static String pie(OrderStatisticsActivity activity) {
        // The two float values are joined with a slash, so a share of 67 reads as 67.0.
        return activity.mMPieChart.getData().getDataSet().getEntryForIndex(0).getValue() + "/"
                + activity.mMPieChart.getData().getDataSet().getEntryForIndex(1).getValue();
    }

    @Test
    public void countsAndSharesFollowTheChosenRange() {
        OrderStatisticsActivity activity = Robolectric.buildActivity(OrderStatisticsActivity.class).setup().get();
        // Waiting for a first total keeps the date checks below from reading the initial load.
        await(() -> !text(activity, R.id.tv_total).isEmpty());

        activity.findViewById(R.id.tv_starttime).performClick();
        // A new start date sends a fresh request, and the count of three orders marks its answer.
        DatePick.choose(2026, 12, 1);
        await(() -> text(activity, R.id.tv_number1).equals("3"));
        assertEquals("2026-12-01", text(activity, R.id.tv_starttime));
        assertEquals("187.00", text(activity, R.id.tv_total));
        assertEquals("2|1|2|1|1", text(activity, R.id.tv_app1) + "|" + text(activity, R.id.tv_face1) + "|"
                + text(activity, R.id.tv_number2) + "|" + text(activity, R.id.tv_app2) + "|" + text(activity, R.id.tv_face2));
        // Two App orders and one 当面付 order out of three give 66.7 and 33.3 percent, and they are
        // expected as 67.0 and 33.0, so the shares are whole-number percentages.
        assertEquals("67.0/33.0", pie(activity));

        activity.findViewById(R.id.tv_endtime).performClick();
        // The narrower range leaves two orders, one of each kind, so each share is 50.0 and
        // tv_number2 drops to 0.
        DatePick.choose(2026, 12, 2);
        await(() -> text(activity, R.id.tv_number1).equals("2"));
        assertEquals("163.00", text(activity, R.id.tv_total));
        assertEquals("0", text(activity, R.id.tv_number2));
        assertEquals("50.0/50.0", pie(activity));
    }

    @Test
    public void leavingBeforeTheAnswerIsSafe() {
        leaveBeforeAnswer(OrderStatisticsActivity.class, null);
    }
}
