/*
 * Robolectric tests of the merchant home screen, run against the server fixture inherited from
 * ServerTest. Each test stores a shop id and an admin id in shared preferences, builds
 * MainActivity, then waits on the view tree or on recorded activity starts before asserting.
 * shown() searches visible text, and prompt() picks the update question out of Robolectric's
 * latest alert dialog. The tests cover the home tiles, the message tab and its list, closing
 * before replies arrive, the version prompt with its download, and the settings tab's about screen
 * and logout.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.fragment.MessageFragment;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

public class MainActivityTest extends ServerTest {

    /**
     * Must run before any activity is built, so that the screens start as shop 3 with admin 7.
     */
    private static void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "adminid", "7");
    }

    /**
     * setup() drives the activity through create, start and resume and makes it visible, and the
     * live instance is returned.
     */
    private MainActivity startLoggedIn() {
        logIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The visible view showing the text, or null. */
    private static TextView shown(View view, String text) {
        // A hidden view ends the search of its whole subtree, so text on an inactive tab never
        // counts as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match; a label that only contains the wanted text is not returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Children are searched depth-first in order and the first match wins, so a duplicate
        // label later in the tree is never returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The update prompt if it is the latest dialog, or null. */
    private static AlertDialog prompt() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A missing dialog or a dialog without a title both give null, so callers can poll this
        // until the prompt appears.
        CharSequence title = dialog == null ? null : shadowOf(dialog).getTitle();
        // Only a title starting with the upgrade question counts, so any other alert, such as a
        // confirmation, is not taken for the prompt.
        return title != null && title.toString().startsWith("是否升级") ? dialog : null;
    }

    @Test
    public void homeShowsTheShopFromTheServer() {
        MainActivity activity = startLoggedIn();
        View root = activity.getWindow().getDecorView();
        // The shop name comes from the server reply, so the test waits for it before tapping any
        // tile.
        await(() -> shown(root, "华阳便利店") != null);
        // tiles and screens are parallel arrays: the tile at index i must start the activity at
        // index i.
        int[] tiles = {R.id.ll_store_manage, R.id.ll_commodity_manage, R.id.ll_stock_manage, R.id.ll_order_manage, R.id.ll_operat_data, R.id.ll_store_revenue};
        Class<?>[] screens = {StoreManageActivity.class, GoodsManagementActivity.class, InventoryManagementActivity.class, OrderTypeActivity.class,
                OperatDataActivity.class, StoreRevenueActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass checks only
            // the start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void messageTabListsTheShopsMessagesAndOpensTheirDetails() {
        MainActivity activity = startLoggedIn();
        // The tab is found by its visible label; if the label were hidden, shown() would return
        // null and this click would throw.
        shown(activity.getWindow().getDecorView(), "消息").performClick();
        RecyclerView list = activity.findViewById(R.id.refresh_recycler);
        // Five messages for this shop are expected, and reaching that count is the sign that the
        // load has finished.
        await(() -> list.getAdapter().getItemCount() == 5);
        // Measuring and laying out the list at 480 by 4000 pixels binds rows, so getChildAt(0) and
        // getChildAt(2) return views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        assertEquals("退款申请", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // A refund-request row opens the refund detail and passes its order id as a string extra.
        list.getChildAt(0).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundOrderDetailActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("302", refund.getStringExtra("orderId"));

        assertEquals("新订单", ((TextView) list.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());
        // A new-order row opens the plain order detail, so the screen started depends on the kind
        // of message.
        list.getChildAt(2).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("203", order.getStringExtra("orderId"));

        // The list has no load listener: a pull ends at once.
        CustomRefreshView refresh = activity.findViewById(R.id.recyclerview);
        refresh.setRefreshing(true);
        assertFalse(((SwipeRefreshLayout) refresh.findViewById(R.id.swipe_refresh)).isRefreshing());

        // The tab's view made again keeps one divider between messages.
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Detaching and then attaching with commitNow rebuilds the fragment's view synchronously;
        // if a decoration were added on each build, the count below would be 2.
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof MessageFragment) {
                fragments.beginTransaction().detach(fragment).commitNow();
                fragments.beginTransaction().attach(fragment).commitNow();
            }
        }
        // The list is looked up again because the earlier view was thrown away by the detach.
        RecyclerView again = activity.findViewById(R.id.refresh_recycler);
        await(() -> again.getAdapter().getItemCount() == 5);
        assertEquals(1, again.getItemDecorationCount());
    }

    @Test
    public void leavingBeforeTheHomeAndMessagesAnswerDoesNotCrash() {
        logIn();
        // The null argument supplies no launch intent; the login above is all the setup
        // MainActivity needs.
        leaveBeforeAnswer(MainActivity.class, null);
    }

    @Test
    public void updatePromptShowsOnlyForANewerVersionAndDownloadsIt() throws Exception {
        startLoggedIn();
        // With the server's default version, no prompt may be showing once pending work has been
        // run.
        settle();
        assertNull(prompt());

        // Raising the version code and name on the server makes a newly built activity see a newer
        // release, which is why a second MainActivity is started.
        server.state.getAsJsonObject("version").addProperty("vc", "2");
        server.state.getAsJsonObject("version").addProperty("vn", "1.1");
        MainActivity activity = startLoggedIn();
        await(() -> prompt() != null);
        AlertDialog dialog = prompt();
        assertTrue(dialog.isShowing());
        assertEquals("是否升级到1.1版本？", shadowOf(dialog).getTitle().toString());

        // 升级 downloads the version's file and hands it to the installer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download finishes later, so the test waits for a recorded start, peeking so that the
        // intent is still there for the next line.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file handed to the installer must match the served package byte for byte, so a
        // partial download fails here.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/files/merchant-1.apk")),
                Files.readAllBytes(Paths.get(install.getData().getPath())));
    }

    @Test
    public void aboutShowsTheVersionAndLogoutReturnsToLogin() {
        MainActivity activity = startLoggedIn();
        View root = activity.getWindow().getDecorView();
        shown(root, "设置").performClick();
        // Idling the main looper runs the posted tab switch, so the settings views exist before
        // they are clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_about).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent about = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the start, so the about screen is built from that intent to
        // read its version label.
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("版本 1.0", ((TextView) aboutActivity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.tv_logout).performClick();
        // The positive button of the latest alert is the confirmation that performs the logout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginByPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // After logout the stored shop id reads back as the empty default.
        assertEquals("", SharedPreferencesUtils.getParam(activity, "shopid", ""));
    }
}
