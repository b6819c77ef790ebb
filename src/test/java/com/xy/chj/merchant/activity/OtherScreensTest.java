/*
 * Smoke tests for screens outside the merchant flow, each built directly with setup() and then
 * driven by clicks. A click's effect is read either as the class of the screen it starts, with the
 * main looper idled first, or as the screen finishing. Fragments are located by type in the
 * activity's fragment manager. Covered are the shop detail's review tab, the earnings report and
 * team list, the spike list, login by code and search.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.fragment.EvaluationFragment;
import com.xy.chj.merchant.fragment.MyTeamFragment;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens that only a consumer-side host starts, each opened as its host opens it. */
public class OtherScreensTest extends ServerTest {

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view and returns the class name of the screen it starts. */
    private static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper lets a start posted from the click be recorded before it is read;
        // getNextStartedActivity also removes it.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void back(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // finish() marks the activity as finishing straight away, so no idle is needed before this
        // check.
        assertTrue(activity.isFinishing());
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Only the activity's own fragments are searched, not child fragments, and the cast fails
        // for an activity that is not a FragmentActivity.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Naming the type turns a missing fragment into a clear assertion failure instead of a
        // later null pointer.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void shopDetailListsTheShopsReviews() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        ShopDetailActivity shop = open(ShopDetailActivity.class);
        ViewPager pager = shop.findViewById(R.id.viewpager);
        // Page 0 is the category tab and page 1 the review tab.
        assertEquals("分类", pager.getAdapter().getPageTitle(0));
        assertEquals("评价", pager.getAdapter().getPageTitle(1));

        pager.setCurrentItem(1);
        EvaluationFragment reviews = fragment(shop, EvaluationFragment.class);
        await(() -> {
            for (Fragment page : reviews.getChildFragmentManager().getFragments()) {
                // Among the review fragment's child pages, only the one with argument type 1 is
                // checked, and only once its view exists; its list must reach four reviews.
                if (page.getArguments().getInt("type") == 1 && page.getView() != null) {
                    return ((RecyclerView) page.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 4;
                }
            }
            // False keeps the wait going while no type 1 page has a view yet.
            return false;
        });
    }

    @Test
    public void earnReportOpensTheTeamScreen() {
        EarnReportActivity report = open(EarnReportActivity.class);
        assertEquals(MyTeamActivity.class.getName(), tap(report, R.id.tv_tg));

        // The team list's view made again keeps one divider between rows.
        MyTeamActivity team = open(MyTeamActivity.class);
        MyTeamFragment list = fragment(team, MyTeamFragment.class);
        // Detaching and attaching rebuilds the fragment's view; a second decoration would mean one
        // is added on every build.
        team.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        team.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        assertEquals(1, ((RecyclerView) team.findViewById(R.id.refresh_recycler)).getItemDecorationCount());
    }

    @Test
    public void spikeRowsOpenTheGoodsDetail() {
        SpikeActivity spike = open(SpikeActivity.class);
        RecyclerView rows = spike.findViewById(R.id.refresh_recycler);
        // No wait is used, so the ten rows must already be there once setup() returns.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick();
        assertEquals(GoodDetailActivity.class.getName(), shadowOf(spike).getNextStartedActivity().getComponent().getClassName());
        back(spike, R.id.iv_back);
    }

    @Test
    public void loginByCodeAsksForACodeOnlyForAMobileNumberAndLeadsToThePhoneLogin() {
        LoginByCodeActivity login = open(LoginByCodeActivity.class);
        EditText number = login.findViewById(R.id.et_number);
        // Seven digits fail the phone check, and the toast is shown during the click, so it is
        // read without waiting.
        number.setText("1380013");
        login.findViewById(R.id.tv_issue).performClick();
        assertEquals("电话号码格式错误", ShadowToast.getTextOfLatestToast());
        // Idling clears work posted by the rejected tap before the valid number is tried.
        shadowOf(Looper.getMainLooper()).idle();

        number.setText("13800138000");
        login.findViewById(R.id.tv_issue).performClick();
        // An eleven-digit number sends the code request, and its success toast arrives later,
        // hence the wait.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(LoginByPhoneActivity.class.getName(), tap(login, R.id.tv_phone));
        // Switching to the phone login also finishes the code login.
        assertTrue(login.isFinishing());
        // A fresh instance is used for the back check, because the first one is already finishing.
        back(open(LoginByCodeActivity.class), R.id.iv_back);
    }

    @Test
    public void searchOpensTheGoodsSearchAndBackCloses() {
        SearchActivity search = open(SearchActivity.class);
        // The ll_code row opens the search results, and ll_back closes the search screen.
        assertEquals(SearchResultActivity.class.getName(), tap(search, R.id.ll_code));
        back(search, R.id.ll_back);
    }
}
