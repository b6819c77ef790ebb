/*
 * Opens the stock screen for shop 3 and checks its title, that the button bar is visible, and that
 * it lists all five seeded goods, on sale or off, each with unit price and stock in seed order.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.GoodsRows;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class InventoryManagementActivityTest extends ServerTest {

    @Test
    public void listsAllTheShopsGoodsWithTheirStock() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        InventoryManagementActivity activity = Robolectric.buildActivity(InventoryManagementActivity.class).setup().get();
        assertEquals("库存管理", ((TextView) activity.findViewById(R.id.base_tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_btn).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // All five rows appear, including the two that the management screen shows on its
        // off-shelf tab; 五常大米 is listed with stock 0.
        await(() -> GoodsRows.titles(list).size() == 5);
        assertEquals(Arrays.asList(
                "农夫山泉矿泉水|单价：¥2.00/件|库存：120",
                "康师傅红烧牛肉面|单价：¥12.50/件|库存：60",
                "云南小粒咖啡豆|单价：¥68.00/件|库存：12",
                "五常大米|单价：¥59.90/件|库存：0",
                "可口可乐|单价：¥3.00/件|库存：200"), GoodsRows.rows(list, R.id.tv_inventory));
    }
}
