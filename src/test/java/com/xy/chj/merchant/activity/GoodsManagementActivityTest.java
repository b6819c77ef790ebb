/*
 * Checks the goods management screen against the seeded goods of shop 3: its two tabs split items
 * by shelf state, and row buttons move an item between tabs, delete it, or report one the server
 * no longer has. A fresh screen is built for each test after storing shopid 3, and its controller
 * is kept so a test can take the screen through pause, stop and destroy. Rows are read through
 * GoodsRows, and server state through each row's leixing, which these tests see as 1 for items on
 * sale and 2 for items off the shelf.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.GoodsRows;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class GoodsManagementActivityTest extends ServerTest {

    /**
     * Kept beside the activity so a test can destroy the screen mid-request.
     */
    private ActivityController<GoodsManagementActivity> controller;
    private GoodsManagementActivity activity;

    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        controller = Robolectric.buildActivity(GoodsManagementActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The magic indicator's first child holds the navigator, whose first child holds one text view
     * per tab; index 0 is the on-sale tab and 1 the off-shelf tab.
     */
    private TextView tab(int index) {
        ViewGroup navigator = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0);
        return (TextView) ((ViewGroup) navigator.getChildAt(0)).getChildAt(index);
    }

    /**
     * Returns the list inside the fragment at the same index as the clicked tab, so tab order and
     * the fragments list must line up.
     */
    private RecyclerView showTab(int index) {
        tab(index).performClick();
        settle();
        return activity.fragments.get(index).getView().findViewById(R.id.recyclerview);
    }

    /**
     * Reads the live server row, so it shows what a shelf change wrote.
     */
    private String leixing(String goodid) {
        return server.find("goods", "goodid", goodid).get("leixing").getAsString();
    }

    @Test
    public void tabsListTheShopsGoodsByShelfStateWithPriceAndSales() {
        assertEquals("商品管理", ((TextView) activity.findViewById(R.id.base_tv_title)).getText().toString());
        RecyclerView onSale = showTab(0);
        await(() -> GoodsRows.rows(onSale, R.id.tv_sale).size() == 3);
        // Rows list the title, the price with two decimals and the sales count, in seed order.
        assertEquals(Arrays.asList("农夫山泉矿泉水|￥2.00|销量：35", "康师傅红烧牛肉面|￥12.50|销量：18", "云南小粒咖啡豆|￥68.00|销量：5"),
                GoodsRows.rows(onSale, R.id.tv_sale));

        RecyclerView offShelf = showTab(1);
        await(() -> GoodsRows.titles(offShelf).size() == 2);
        assertEquals(Arrays.asList("五常大米|￥59.90|销量：40", "可口可乐|￥3.00|销量：0"), GoodsRows.rows(offShelf, R.id.tv_sale));

        // The search bar opens SearchResultActivity.
        activity.findViewById(R.id.ll_search1).performClick();
        settle();
        assertEquals(SearchResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offTheShelfAndBackMovesTheItemBetweenTabs() {
        RecyclerView onSale = showTab(0);
        await(() -> GoodsRows.titles(onSale).size() == 3);
        GoodsRows.tap(onSale, "康师傅红烧牛肉面", R.id.tv_off_shelf);
        await(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        // Taking item 102 off the shelf drops it from the on-sale list, sets its leixing to 2, and
        // puts it first in the off-shelf list ahead of the two items already there.
        await(() -> GoodsRows.titles(onSale).equals(Arrays.asList("农夫山泉矿泉水", "云南小粒咖啡豆")));
        assertEquals("2", leixing("102"));

        RecyclerView offShelf = showTab(1);
        await(() -> GoodsRows.titles(offShelf).equals(Arrays.asList("康师傅红烧牛肉面", "五常大米", "可口可乐")));
        // On the off-shelf tab the same button puts an item back: leixing becomes 1 and it is
        // added at the end of the on-sale list.
        GoodsRows.tap(offShelf, "五常大米", R.id.tv_off_shelf);
        await(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> GoodsRows.titles(offShelf).equals(Arrays.asList("康师傅红烧牛肉面", "可口可乐")));
        assertEquals("1", leixing("104"));

        RecyclerView back = showTab(0);
        await(() -> GoodsRows.titles(back).equals(Arrays.asList("农夫山泉矿泉水", "云南小粒咖啡豆", "五常大米")));

        // Shown again, each list keeps one divider between rows.
        RecyclerView offAgain = showTab(1);
        await(() -> GoodsRows.titles(offAgain).equals(Arrays.asList("康师傅红烧牛肉面", "可口可乐")));
        // Showing a tab again must not add another item decoration, so each list still has exactly
        // one.
        assertEquals(1, offAgain.getItemDecorationCount());
        assertEquals(1, showTab(0).getItemDecorationCount());
    }

    @Test
    public void leavingBeforeAShelfChangeIsAnsweredIsSafeAndLetsTheScreenGo() {
        RecyclerView onSale = showTab(0);
        await(() -> GoodsRows.titles(onSale).size() == 3);
        // The stand-in answers only once the screen is gone.
        synchronized (server) {
            GoodsRows.tap(onSale, "康师傅红烧牛肉面", R.id.tv_off_shelf);
            // The screen is destroyed while the off-shelf request waits; after settling the change
            // has still reached the server and the static mActivity is null, so the static no
            // longer holds the gone screen.
            controller.pause().stop().destroy();
        }
        settle();
        assertEquals("2", leixing("102"));
        assertNull(GoodsManagementActivity.mActivity);
    }

    @Test
    public void deleteRemovesTheItemFromListAndServer() {
        RecyclerView onSale = showTab(0);
        await(() -> GoodsRows.titles(onSale).size() == 3);
        GoodsRows.tap(onSale, "农夫山泉矿泉水", R.id.tv_delete);
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> GoodsRows.titles(onSale).equals(Arrays.asList("康师傅红烧牛肉面", "云南小粒咖啡豆")));
        // Deleting removes goodid 101 from the server as well as from the list.
        assertNull(server.find("goods", "goodid", "101"));
    }

    @Test
    public void shelfChangeOfGoodsGoneFromTheServerShowsItsMessage() {
        RecyclerView onSale = showTab(0);
        await(() -> GoodsRows.titles(onSale).size() == 3);
        // Removing item 103 on the server after the list has loaded makes its shelf change fail
        // with the not-found message; the row stays listed and the screen stays open.
        server.table("goods").remove(server.find("goods", "goodid", "103"));
        GoodsRows.tap(onSale, "云南小粒咖啡豆", R.id.tv_off_shelf);
        await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(GoodsRows.titles(onSale).contains("云南小粒咖啡豆"));
        assertFalse(activity.isFinishing());
    }
}
