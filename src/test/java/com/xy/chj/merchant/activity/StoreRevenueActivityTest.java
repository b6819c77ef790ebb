/*
 * Drives the store revenue screen logged in as shop 3, with the date picker's clock set to now.
 * The first test waits for the totals and the chart to load. It then picks two months through the
 * picker and reads each month's bars back as text. The second test leaves the screen before the
 * server answers.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.xy.chj.merchant.DatePick;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.DateUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StoreRevenueActivityTest extends ServerTest {

    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        DatePick.clockToNow();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The bars as "day:amount" for the days with income. */
    private static String bars(StoreRevenueActivity activity) {
        // Only the first data set is read. Its entry count gives the day count, such as "30 days"
        // for November. Only days with an amount above zero are appended, so November reads "30
        // days 8:256.0 15:88.0".
        IBarDataSet set = activity.mMBarChart.getBarData().getDataSets().get(0);
        StringBuilder s = new StringBuilder(set.getEntryCount() + " days");
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getY() > 0) {
                s.append(' ').append((int) set.getEntryForIndex(i).getX()).append(':').append(set.getEntryForIndex(i).getY());
            }
        }
        return s.toString();
    }

    @Test
    public void showsTheTotalsAndTheChosenMonthsDailyIncome() {
        StoreRevenueActivity activity = Robolectric.buildActivity(StoreRevenueActivity.class).setup().get();
        // The other totals and the month are read only after this, once tv_price shows 331.00 and
        // the chart holds data.
        await(() -> text(activity, R.id.tv_price).equals("331.00") && activity.mMBarChart.getBarData() != null);
        assertEquals("531.00", text(activity, R.id.tv_price1));
        assertEquals("200.00", text(activity, R.id.tv_price2));
        assertEquals(DateUtil.getNowTimeStr("yyyy-MM"), text(activity, R.id.tv_time));

        // Tapping the month opens the picker, and DatePick.choose picks the year and month. The
        // await then holds until the chart shows that month's bars.
        activity.findViewById(R.id.tv_time).performClick();
        DatePick.choose(2026, 11);
        await(() -> bars(activity).equals("30 days 8:256.0 15:88.0"));
        assertEquals("2026-11", text(activity, R.id.tv_time));

        activity.findViewById(R.id.tv_time).performClick();
        DatePick.choose(2026, 12);
        // December has 31 entries, one per day, where November had 30. Days 1 to 3 carry income.
        await(() -> bars(activity).equals("31 days 1:128.0 2:35.0 3:24.0"));
    }

    @Test
    public void leavingBeforeTheAnswerIsSafe() {
        leaveBeforeAnswer(StoreRevenueActivity.class, null);
    }
}
