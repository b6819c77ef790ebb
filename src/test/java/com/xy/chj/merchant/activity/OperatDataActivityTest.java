/*
 * Tests the operating-data screen against the server fixture: today's figures after an order is
 * added, the links to the order and client statistics, the goods statistics figures, and closing
 * the screen before its reply arrives.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.DateUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OperatDataActivityTest extends ServerTest {

    /**
     * Runs before each test, so every screen here is built as shop 3.
     */
    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysFiguresAndOpensEachStatistics() {
        // A returning customer orders today.
        JsonObject order = server.find("orders", "orderid", "201").deepCopy();
        // deepCopy leaves order 201 untouched; the copy keeps that order's other fields and gets a
        // new id, a 30.00 goods total and today's date.
        order.addProperty("orderid", "204");
        order.addProperty("goodtotal", "30.00");
        // The date is built from the current clock, so the new order falls on today whenever the
        // test runs.
        order.addProperty("addtime", DateUtil.getNowTimeStr("yyyy-MM-dd") + " 08:00");
        server.table("orders").add(order);

        OperatDataActivity activity = Robolectric.buildActivity(OperatDataActivity.class).setup().get();
        // The turnover field reaching the new order's 30.00 marks the reply as applied, so the
        // other counters are read after it.
        await(() -> text(activity, R.id.tv_number).equals("30.00"));
        assertEquals("1", text(activity, R.id.tv_number6));
        assertEquals("5", text(activity, R.id.tv_number1));
        assertEquals("3", text(activity, R.id.tv_number2));
        assertEquals("1", text(activity, R.id.tv_number3));
        assertEquals("1", text(activity, R.id.tv_number4));
        assertEquals("100", text(activity, R.id.tv_number5));

        // links and screens are paired by index; the goods link is covered in its own test because
        // that screen's figures are also read.
        int[] links = {R.id.tv_more1, R.id.tv_more3};
        Class<?>[] screens = {OrderStatisticsActivity.class, ClientStatisticsActivity.class};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Idling after each click lets posted work finish before the next link is tapped.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void goodsMoreShowsTheGoodsFigures() {
        OperatDataActivity activity = Robolectric.buildActivity(OperatDataActivity.class).setup().get();
        activity.findViewById(R.id.tv_more2).performClick();
        // The goods statistics screen is built from the recorded intent so that its own request is
        // sent.
        GoodsStatisticsActivity goods = Robolectric.buildActivity(GoodsStatisticsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The goods count is the first figure awaited, and the totals are read only after it.
        await(() -> text(goods, R.id.tv_goods).equals("5"));
        assertEquals("3", text(goods, R.id.tv_goods2));
        assertEquals("98", text(goods, R.id.tv_total));
        assertEquals("3031.00", text(goods, R.id.tv_total2));
    }

    @Test
    public void leavingBeforeTheAnswerIsSafe() {
        leaveBeforeAnswer(OperatDataActivity.class, null);
    }
}
