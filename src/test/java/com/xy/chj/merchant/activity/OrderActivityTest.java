/*
 * Tests the order list screen reached through the order-type picker, in order mode (type 1) and
 * refund mode (type 2). orders() clicks the matching picker row and builds OrderActivity from the
 * started intent. tab() selects a ViewPager page, waits until that page's fragment view holds the
 * expected row count, then lays the list out so its rows can be read and clicked. The tests walk
 * the tabs, open order and refund details, agree to and refuse refunds while checking the server
 * rows and the lists, retry after a load error, and close detail screens before their reply.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OrderActivityTest extends ServerTest {

    /**
     * Runs before each test; the load-error test overrides the shop id after this.
     */
    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "adminid", "7");
    }

    /**
     * Type 1 taps the order row and any other value taps the refund row; the started intent must
     * name OrderActivity before it is built.
     */
    private static OrderActivity orders(int type) {
        OrderTypeActivity pick = Robolectric.buildActivity(OrderTypeActivity.class).setup().get();
        pick.findViewById(type == 1 ? R.id.ll_order : R.id.ll_refund).performClick();
        Intent intent = shadowOf(pick).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /** The list of the tab after selecting it, once the stand-in has answered. */
    private static RecyclerView tab(OrderActivity activity, int index, int rows) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(index);
        // A one-element array lets the lambda passed to await hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            // The page's view is null until the pager has created it, so the check handles null
            // and only then looks for the list.
            View page = activity.fragments.get(index).getView();
            list[0] = page == null ? null : page.findViewById(R.id.refresh_recycler);
            // A row count of 0 is also a valid target, as for the empty refund tab.
            return list[0] != null && list[0].getAdapter().getItemCount() == rows;
        });
        // Laying the list out binds its rows, so getChildAt works on the returned list.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 480, 4000);
        return list[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void orderTabsListByStateAndRowOpensDetailWithDialler() {
        OrderActivity activity = orders(1);
        // Tab 0 lists three orders, and tab 1 lists the single order whose state and shop name are
        // checked next.
        tab(activity, 0, 3);
        RecyclerView unused = tab(activity, 1, 1);
        assertEquals("待使用", text(unused.getChildAt(0), R.id.tv_order_state));
        assertEquals("华阳便利店", text(unused.getChildAt(0), R.id.tv_store_name));
        // Tab 3 is also checked for one row, while the list from tab 1 is still used for the click
        // below.
        tab(activity, 3, 1);

        unused.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The detail sends its own request; the title is awaited first, then the price, the shop
        // name and the two-item list are read.
        await(() -> text(detail.getWindow().getDecorView(), R.id.tv_title).equals("双人火锅套餐"));
        assertEquals("￥128.00", text(detail.getWindow().getDecorView(), R.id.tv_price));
        assertEquals("华阳便利店", text(detail.getWindow().getDecorView(), R.id.tv_store_name));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // The call button starts ACTION_DIAL with a tel: URI, which opens the dialler without
        // placing the call.
        detail.findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02887654321", dial.getDataString());
    }

    @Test
    public void refundTabsListByStateAndRowOpensDetail() {
        OrderActivity activity = orders(2);
        // Refund tabs 0, 1 and 2 are expected to hold two, two and no rows.
        tab(activity, 0, 2);
        RecyclerView waiting = tab(activity, 1, 2);
        tab(activity, 2, 0);
        // An empty tab shows its state view in place of rows, so that view becoming visible is
        // awaited.
        await(() -> activity.fragments.get(2).getView().findViewById(R.id.ll_state).getVisibility() == View.VISIBLE);

        // In refund rows, the detail link is the tv_detail view rather than the whole row.
        waiting.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        RefundOrderDetailActivity detail = Robolectric.buildActivity(RefundOrderDetailActivity.class, open).setup().get();
        await(() -> text(detail.getWindow().getDecorView(), R.id.tv_state).equals("客户申请退款"));
        assertEquals("临时出差，无法到店消费", text(detail.getWindow().getDecorView(), R.id.et_content));
        // The refund's pictures are counted through the GridView's adapter, two here.
        assertEquals(2, ((android.widget.GridView) detail.findViewById(R.id.noScrollgridview)).getAdapter().getCount());
    }

    @Test
    public void agreeingAndRefusingUpdateDetailServerAndOpenLists() {
        OrderActivity activity = orders(2);
        // Tab 2 is first loaded empty, so finding one row there later shows that the list reloads
        // after the decision.
        tab(activity, 2, 0);

        // The detail is built directly with order id 301 in the same extra that a row tap passes.
        RefundOrderDetailActivity agree = Robolectric.buildActivity(RefundOrderDetailActivity.class,
                new Intent().putExtra("orderId", "301")).setup().get();
        // The agree button becomes visible only once the detail has loaded.
        await(() -> agree.findViewById(R.id.tv_issue).getVisibility() == View.VISIBLE);
        agree.findViewById(R.id.tv_issue).performClick();
        await(() -> text(agree.getWindow().getDecorView(), R.id.tv_state).equals("同意退款"));
        // After a decision, both the agree and the refuse buttons are hidden.
        assertEquals(View.GONE, agree.findViewById(R.id.tv_issue).getVisibility());
        assertEquals(View.GONE, agree.findViewById(R.id.tv_issue1).getVisibility());
        // Agreeing sets the refund's statetk on the server to 1; refusing sets it to 2 further
        // down.
        assertEquals("1", server.find("refunds", "orderid", "301").get("statetk").getAsString());
        // Selecting tab 2 again must now show one row, the agreed refund.
        RecyclerView agreed = tab(activity, 2, 1);
        assertEquals("同意退款", text(agreed.getChildAt(0), R.id.tv_order_state));

        RefundOrderDetailActivity refuse = Robolectric.buildActivity(RefundOrderDetailActivity.class,
                new Intent().putExtra("orderId", "302")).setup().get();
        await(() -> refuse.findViewById(R.id.tv_issue1).getVisibility() == View.VISIBLE);
        refuse.findViewById(R.id.tv_issue1).performClick();
        await(() -> text(refuse.getWindow().getDecorView(), R.id.tv_state).equals("退款驳回"));
        assertEquals("2", server.find("refunds", "orderid", "302").get("statetk").getAsString());
        // With 301 and 302 both decided, tab 1, which held two rows before, must be empty and show
        // its state view.
        tab(activity, 1, 0);
        await(() -> activity.fragments.get(1).getView().findViewById(R.id.ll_state).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tapOnTheLoadErrorReloadsTheList() {
        // Shop id 99 makes the first load fail with the retry text; it is set after @Before, so it
        // overrides shop 3.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "99");
        OrderActivity activity = orders(1);
        await(() -> activity.fragments.get(0).getView() != null
                && "加载失败，点击重试".equals(text(activity.fragments.get(0).getView(), R.id.tv_state_text)));
        // The valid id is restored before the retry so that the reload succeeds.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        // Clicking the state view starts the reload, and tab() then waits for the three rows.
        activity.fragments.get(0).getView().findViewById(R.id.ll_state).performClick();
        tab(activity, 0, 3);
        // Once the reload succeeds, the state view is hidden.
        assertEquals(View.GONE, activity.fragments.get(0).getView().findViewById(R.id.ll_state).getVisibility());
    }

    @Test
    public void leavingTheDetailsBeforeTheyLoadIsSafe() {
        // Each detail is given the order id it needs, so its request is sent before it is closed.
        leaveBeforeAnswer(OrderDetailActivity.class, new Intent().putExtra("orderId", "201"));
        leaveBeforeAnswer(RefundOrderDetailActivity.class, new Intent().putExtra("orderId", "301"));
    }
}
