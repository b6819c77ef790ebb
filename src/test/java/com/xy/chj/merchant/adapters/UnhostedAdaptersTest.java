/*
 * Exercises four adapters directly, with no screen built around them. The test calls
 * onCreateViewHolder, onBindViewHolder and getView by hand on a plain FragmentActivity and a
 * FrameLayout parent. It checks that rows start GoodDetailActivity or ShopDetailActivity when
 * clicked and that HomeClassifyByIdAdapter shows only one page of its list. It also checks that
 * BaseBindingAdapter hands bindItem the binding of the row it created.
 */
package com.xy.chj.merchant.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.GoodDetailActivity;
import com.xy.chj.merchant.activity.ShopDetailActivity;
import com.xy.chj.merchant.databinding.ActivityRecyclerBinding;
import com.xy.chj.merchant.fragment.NearbyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The adapters that no screen hosts yet, each keeping its own rule.
 */
@RunWith(RobolectricTestRunner.class)
public class UnhostedAdaptersTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity. The
     * FrameLayout only serves as the parent that rows are inflated against.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);
    private final List<String> three = Arrays.asList("a", "b", "c");

    /**
     * Takes the next recorded start off Robolectric's record for the activity and returns its
     * class name.
     */
    private String nextStarted() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensPagesHoldTheirShareAndBindingsBindTheRow() {
        TaoHomeYouLikeAdapter youLike = new TaoHomeYouLikeAdapter(activity, new ArrayList<>(three), 0);
        RecyclerView.ViewHolder youLikeRow = youLike.onCreateViewHolder(parent, 0);
        youLike.onBindViewHolder((TaoHomeYouLikeAdapter.ViewHolder) youLikeRow, 0);
        youLikeRow.itemView.performClick();
        assertEquals(GoodDetailActivity.class.getName(), nextStarted());

        // The nearby list's rows open the shop in the fragment that hosts them.
        NearbyFragment nearby = new NearbyFragment();
        // The fragment is committed at once, so it is attached to the activity before it serves as
        // the row click listener.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nearby).commitNow();
        NearbyAdapter shops = new NearbyAdapter(activity, Collections.singletonList("小店"));
        shops.setOnItemClickListener(nearby);
        RecyclerView.ViewHolder shop = shops.onCreateViewHolder(parent, 0);
        shops.onBindViewHolder(shop, 0);
        assertEquals("小店", ((TextView) shop.itemView).getText().toString());
        shop.itemView.performClick();
        assertEquals(ShopDetailActivity.class.getName(), nextStarted());

        // Page 2 of 23 categories, 10 a page, holds the last 3.
        HomeClassifyByIdAdapter classify = new HomeClassifyByIdAdapter(activity, Collections.nCopies(23, "分类"), 2, 10);
        // Pages count from 0, so page 2 starts at 2 × 10 = 20, and 23 items leave indexes 20 to
        // 22.
        assertEquals(3, classify.getCount());
        // Page 1 of three, 2 a page, names its one cell after the third.
        View cell = new HomeClassifyByIdAdapter(activity, three, 1, 2).getView(0, null, parent);
        // Page 1 at 2 a page starts at index 2, so its cell 0 shows "c".
        assertEquals("c", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());

        // bindItem stores the recyclerview it is handed. An identity check against the created
        // row's view proves the binding belongs to that row.
        List<View> bound = new ArrayList<>();
        BaseBindingAdapter<String, ActivityRecyclerBinding> binding = new BaseBindingAdapter<String, ActivityRecyclerBinding>(activity) {
            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.activity_recycler;
            }

            @Override
            protected void bindItem(ActivityRecyclerBinding binding, String item) {
                bound.add(binding.recyclerview);
            }
        };
        // Adding through getItems is how the adapter gets the one item it binds at position 0.
        binding.getItems().add("a");
        RecyclerView.ViewHolder bindingRow = binding.onCreateViewHolder(parent, 0);
        binding.onBindViewHolder(bindingRow, 0);
        assertSame(bindingRow.itemView.findViewById(R.id.recyclerview), bound.get(0));
    }
}
