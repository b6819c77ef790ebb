/*
 * Opens MainActivity as shop 3 with admin 7, switches to the third tab, 评价, and finds the
 * EvaluationFragment, whose pager holds four filtered review pages. Tests read each page's list
 * once it holds the expected count, and check a review's name, rating, text and loaded images.
 * They follow a reply through EditInfoActivity back into the list and rebuild the tab by detach
 * and attach. The last test destroys the activity while a failing load is held back.
 */
package com.xy.chj.merchant.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.activity.EditInfoActivity;
import com.xy.chj.merchant.activity.MainActivity;
import com.xy.chj.merchant.stub.ApiServer;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluationFragmentTest extends ServerTest {

    /**
     * The controller is kept so the last test can pause, stop and destroy the activity.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;
    private EvaluationFragment reviews;

    /** Logs in as shop 3 and opens the 评价 tab. */
    @Before
    public void openReviewsTab() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "adminid", "7");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        TextView tab = (TextView) ((ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(2);
        assertEquals("评价", tab.getText().toString());
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last EvaluationFragment found among the manager's fragments. reviews stays
        // null if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EvaluationFragment) {
                reviews = (EvaluationFragment) fragment;
            }
        }
    }

    /** The page's list, laid out, once it holds the given number of reviews. */
    private RecyclerView page(int index, int rows) {
        reviews.mViewpager.setCurrentItem(index);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            View page = reviews.fragments.get(index).getView();
            list[0] = page == null ? null : page.findViewById(R.id.recyclerview);
            return list[0] != null && list[0].getAdapter().getItemCount() == rows && layOut(list[0]);
        });
        return list[0];
    }

    /**
     * Always returns true so it can be chained with && inside await conditions. Measuring and
     * laying out at 480x4000 turns the rows into children.
     */
    private static boolean layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return true;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the laid-out children, so callers get a list from page() first.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_name));
        }
        return names;
    }

    /** Whether the view shows the stand-in's plain picture, orange, not the grey one shown on an error. */
    private static boolean showsServedImage(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Only the centre pixel is compared, in ARGB form, so a bitmap of any other colour fails.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == 0xFFFFB74D;
    }

    @Test
    public void tabsListTheShopsReviewsByFilterWithTheirImages() {
        // Page 0 holds 4 reviews. The first is from 王先生 with rating 5 and two images in its grid.
        RecyclerView all = page(0, 4);
        assertEquals("评价（4条）", text(reviews.fragments.get(0).getView(), R.id.tv_all));
        View first = all.getChildAt(0);
        assertEquals("王先生", text(first, R.id.tv_name));
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.ratingBar3)).getRating(), 0f);
        assertEquals("已消费：双人火锅套餐", text(first, R.id.tv_msg));
        GridView grid = first.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // Laid out again on each check as images arrive. The head image and the second grid cell
        // must both show the served picture.
        await(() -> layOut(all) && showsServedImage(first.findViewById(R.id.iv_head))
                && showsServedImage(grid.getChildAt(1).findViewById(R.id.item_grida_image)));

        // Pages 1 and 2 hold 2 reviews each, and page 3 holds all 4 in another order.
        assertEquals(Arrays.asList("王先生", "刘同学"), names(page(1, 2)));
        assertEquals(Arrays.asList("张女士", "陈先生"), names(page(2, 2)));
        assertEquals("评价（2条）", text(reviews.fragments.get(2).getView(), R.id.tv_all));
        assertEquals(Arrays.asList("刘同学", "张女士", "陈先生", "王先生"), names(page(3, 4)));
    }

    @Test
    public void aReplyShowsOnTheReviewInPlaceOfTheReplyButton() {
        RecyclerView all = page(0, 4);
        // The first review is already answered, so its reply button is hidden. The second has no
        // reply yet.
        assertEquals(View.GONE, all.getChildAt(0).findViewById(R.id.tv_to_reply).getVisibility());
        View unanswered = all.getChildAt(1);
        assertEquals(View.GONE, unanswered.findViewById(R.id.tv_reply).getVisibility());
        unanswered.findViewById(R.id.tv_to_reply).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;

        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, intent).setup().get();
        assertEquals("商家回复", text(edit.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) edit.findViewById(R.id.et_content)).setText("抱歉久等，已增加人手");
        // The counter reads 10 against the 100 limit for the 10 characters typed.
        assertEquals("10/100", text(edit.getWindow().getDecorView(), R.id.text_length));
        edit.findViewById(R.id.tv_issue).performClick();
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // MainActivity gets RESULT_OK for the same intent. The await lays the list out again until
        // row 1 shows the reply text.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        await(() -> layOut(all) && text(all.getChildAt(1), R.id.tv_reply).equals("商家回复：抱歉久等，已增加人手"));
        assertEquals(View.VISIBLE, all.getChildAt(1).findViewById(R.id.tv_reply).getVisibility());
        assertEquals(View.GONE, all.getChildAt(1).findViewById(R.id.tv_to_reply).getVisibility());
    }

    @Test
    public void theTabMadeAgainKeepsItsFourPages() {
        // Detaching and attaching remakes the fragment's view. The pager must still hold 4 pages,
        // and page 1 must load the same two reviews.
        activity.getSupportFragmentManager().beginTransaction().detach(reviews).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(reviews).commitNow();
        assertEquals(4, reviews.mViewpager.getAdapter().getCount());
        assertEquals(Arrays.asList("王先生", "刘同学"), names(page(1, 2)));
    }

    @Test
    public void leavingBeforeAFailedLoadAnswersDoesNotCrash() {
        // A page's load fails, and the answer comes only once the screen is gone.
        server.on("getEvaluate", p -> ApiServer.result(false, "服务器繁忙"));
        // Switching to page 2 and destroying the activity both happen while the server object is
        // locked. The test has no assertion: it passes if settling the remaining work throws
        // nothing.
        synchronized (server) {
            reviews.mViewpager.setCurrentItem(2);
            main.pause().stop().destroy();
        }
        settle();
    }
}
