package com.xy.chj.merchant.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.databinding.ActivityRecyclerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The adapters that no screen hosts yet, each inflating and binding a row of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UnhostedAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);
    private final List<String> three = Arrays.asList("a", "b", "c");

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void eachAdapterBindsARowOfItsOwn() {
        View brand = new TaoHomeBrandLikeAdapter(activity, three).getView(0, null, parent);
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, text(brand, R.id.tv_price).getPaint().getFlags());
        Spanned finish = (Spanned) text(brand, R.id.tv_finish).getText();
        assertEquals(3, finish.getSpanStart(finish.getSpans(0, finish.length(), ForegroundColorSpan.class)[0]));

        View like = new TaoHomeLikeAdapter(activity, three).getView(0, null, parent);
        assertEquals(View.GONE, like.findViewById(R.id.id_old_price).getVisibility());
        assertEquals(View.GONE, like.findViewById(R.id.id_sale).getVisibility());

        TaoHomeChoiceAdapter choice = new TaoHomeChoiceAdapter(activity, new ArrayList<>(three));
        RecyclerView.ViewHolder choiceRow = choice.onCreateViewHolder(parent, 0);
        choice.onBindViewHolder((TaoHomeChoiceAdapter.ViewHolder) choiceRow, 0);
        assertTrue(text(choiceRow.itemView, R.id.tv_price).getText() instanceof Spanned);
        assertEquals(10, choice.getItemCount());

        // Page 2 of 23 categories, 10 a page, holds the last 3.
        HomeClassifyByIdAdapter classify = new HomeClassifyByIdAdapter(activity, Collections.nCopies(23, "分类"), 2, 10);
        assertEquals(3, classify.getCount());
        View cell = classify.getView(0, null, parent);
        assertNotNull(((ClassifyItemAdapter.ViewHolder) cell.getTag()).mTvName);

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
        binding.getItems().add("a");
        RecyclerView.ViewHolder bindingRow = binding.onCreateViewHolder(parent, 0);
        binding.onBindViewHolder(bindingRow, 0);
        assertSame(bindingRow.itemView.findViewById(R.id.recyclerview), bound.get(0));
    }
}
