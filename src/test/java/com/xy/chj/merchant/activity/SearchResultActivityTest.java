/*
 * Tests the goods search results screen for shop 3: a keyword search sent through the keyboard
 * action, a search with no match sent through the search button, clearing the field, and closing
 * the screen while a change to a row's shelf state is still in flight. GoodsRows reads the titles
 * and row texts out of the result list, and the server fixture's goods row shows whether the
 * change was stored.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.GoodsRows;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class SearchResultActivityTest extends ServerTest {

    @Test
    public void keywordListsMatchingGoodsNoMatchSaysSoAndClearEmptiesTheField() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search);
        RecyclerView list = activity.findViewById(R.id.recyclerview);

        input.setText("可乐");
        // Sending IME_ACTION_SEARCH runs the search the same way the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> GoodsRows.titles(list).equals(Collections.singletonList("可口可乐")));
        // Each row reads as title, price and sales joined by bars, with tv_sale supplying the
        // sales text.
        assertEquals(Arrays.asList("可口可乐|￥3.00|销量：0"), GoodsRows.rows(list, R.id.tv_sale));

        input.setText("榴莲");
        activity.findViewById(R.id.tv_search).performClick();
        // A keyword with no match shows a toast and leaves the list empty rather than keeping the
        // earlier result.
        await(() -> "暂无相关商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.emptyList(), GoodsRows.titles(list));

        activity.findViewById(R.id.tv_close).performClick();
        // ButterKnife takes clicks again only once the main looper has run.
        settle();
        assertEquals("", input.getText().toString());
    }

    @Test
    public void leavingBeforeThePutOnShelfAnswerIsSafe() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        ActivityController<SearchResultActivity> screen = Robolectric.buildActivity(SearchResultActivity.class).setup();
        EditText input = screen.get().findViewById(R.id.et_search);
        RecyclerView list = screen.get().findViewById(R.id.recyclerview);
        input.setText("可乐");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> GoodsRows.titles(list).equals(Collections.singletonList("可口可乐")));

        // The tap and the destroy both happen while the test holds the server object's lock, so
        // that the screen is gone before the put-on-shelf answer comes back.
        synchronized (server) {
            GoodsRows.tap(list, "可口可乐", R.id.tv_off_shelf);
            screen.pause().stop().destroy();
        }
        // Once the lock is released the pending answer is handled, and goods 105 must end with
        // leixing 1 on the server.
        settle();
        assertEquals("1", server.find("goods", "goodid", "105").get("leixing").getAsString());
    }
}
