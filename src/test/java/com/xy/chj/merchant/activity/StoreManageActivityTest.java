/*
 * Tests the store management screens reached from the home tile: the shop summary, the info
 * fields, the shop address with its region picker, and the administrator list. Each test runs as
 * shop 3 and admin 7. open() clicks a view, waits for the started intent, stores it in the
 * caller's one-element array and builds the screen from it, so that a test can later feed a result
 * back through receiveResult with that same intent. After each save, the server's rows are read
 * back to confirm what was stored, and the screens are checked to show it once they reload.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.http.model.AddressModel;
import com.xy.chj.merchant.util.DataUtils;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class StoreManageActivityTest extends ServerTest {

    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "adminid", "7");
    }

    private JsonObject shop() {
        // Changes made to the returned object show up in later answers, which the rename test
        // relies on.
        return server.find("shops", "shopid", "3");
    }

    /** Taps the view and waits for the screen it starts, which must be of the class. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen, Intent[] intent) {
        from.findViewById(id).performClick();
        // The start may be posted after the click, so the intent is peeked until present and only
        // then removed.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        intent[0] = shadowOf(from).getNextStartedActivity();
        // A click that starts a different screen fails here instead of building the wrong one.
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent[0]).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The views under root of the type, with the text if one is given. */
    private static <T extends View> List<T> find(View root, Class<T> type, String text, List<T> into) {
        // The cast to TextView is reached only when a text is given, so text must be null when
        // searching for a type that is not a TextView.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            into.add(type.cast(root));
        }
        // The ViewGroup test sits in the loop condition, so a leaf view skips the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), type, text, into);
        }
        // Matches are added to the caller's list in depth-first order, which lets the picker test
        // take its ListViews by level.
        return into;
    }

    private static boolean shows(Activity activity, String text) {
        // True when any TextView in the window has exactly the text, hidden ones included, since
        // no visibility is checked.
        return !find(activity.getWindow().getDecorView(), TextView.class, text, new ArrayList<>()).isEmpty();
    }

    @Test
    public void homeTileShowsTheShopAndHomeReloadsAfterAChange() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] intent = new Intent[1];
        StoreManageActivity manage = open(main, R.id.ll_store_manage, StoreManageActivity.class, intent);
        // Both the certification label and the shop name must appear before the rename.
        await(() -> "已认证".equals(text(manage.getWindow().getDecorView(), R.id.tv_name)) && shows(manage, "华阳便利店"));

        // Renaming the server's shop row changes what the next load returns.
        shop().addProperty("shopname", "华阳超市");
        Intent[] info = new Intent[1];
        open(manage, R.id.ll_storeinfo, StoreInfoActivity.class, info);
        // Returning RESULT_OK from the info screen makes the manage screen reload and set its own
        // result to OK, which is then passed on to the home screen.
        shadowOf(manage).receiveResult(info[0], Activity.RESULT_OK, null);
        await(() -> shows(manage, "华阳超市"));
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        shadowOf(main).receiveResult(intent[0], Activity.RESULT_OK, null);
        // The home screen reloads on the manage screen's OK result and must show the new name.
        await(() -> shows(main, "华阳超市"));
    }

    @Test
    public void eachInfoFieldIsSavedAndShown() {
        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        StoreInfoActivity info = open(manage, R.id.ll_storeinfo, StoreInfoActivity.class, new Intent[1]);
        View root = info.getWindow().getDecorView();
        // Two fields from different parts of the reply must appear before editing starts.
        await(() -> "李华".equals(text(root, R.id.tv_contact_person)) && "23:00".equals(text(root, R.id.tv_end)));
        // rows, views, keys and values are parallel arrays: row i opens the editor with type i +
        // 1, value i is saved under key i and then shown in view i.
        int[] rows = {R.id.ll_goods, R.id.ll_contact_person, R.id.ll_phone, R.id.ll_introduction};
        int[] views = {R.id.tv_goods, R.id.tv_contact_person, R.id.tv_phone, R.id.tv_introduction};
        String[] keys = {"goodsmain", "contacts", "contactstel", "introduce"};
        String[] values = {"水果生鲜", "王五", "13700137000", "新店开业，全场九折"};
        for (int i = 0; i < rows.length; i++) {
            Intent[] edit = new Intent[1];
            EditInfoActivity editor = open(info, rows[i], EditInfoActivity.class, edit);
            assertEquals(i + 1, edit[0].getIntExtra("type", 0));
            ((EditText) editor.findViewById(R.id.et_content)).setText(values[i]);
            if (i == 3) {
                // For the introduction, the counter reads 9/100 for the nine characters entered.
                assertEquals("9/100", text(editor.getWindow().getDecorView(), R.id.text_length));
            }
            editor.findViewById(R.id.tv_issue).performClick();
            // The editor closing marks the end of its save, after which the server row holds the
            // new value.
            await(editor::isFinishing);
            assertEquals(values[i], shop().get(keys[i]).getAsString());
            // The editor's own result code is passed back, so the info screen reacts as it would
            // to a real return.
            shadowOf(info).receiveResult(edit[0], shadowOf(editor).getResultCode(), null);
            // The loop variable cannot be captured by the lambda, so the value and the view id are
            // copied into effectively final locals.
            String value = values[i];
            int view = views[i];
            await(() -> value.equals(text(root, view)));
        }
    }

    @Test
    public void addressIsSavedWithThePickedRegionAndReopensWithIt() {
        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        Intent[] intent = new Intent[1];
        EditAddressActivity edit = open(manage, R.id.ll_shop_address, EditAddressActivity.class, intent);
        // The editor opens filled with the shop's current address.
        assertEquals("人民南路四段12号", text(edit.getWindow().getDecorView(), R.id.et_detail));

        ((EditText) edit.findViewById(R.id.et_phone)).setText("1380013");
        // A seven-digit phone number is rejected with a toast, and the screen stays open.
        edit.findViewById(R.id.base_tv_right).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.et_phone)).setText("13700137000");
        edit.findViewById(R.id.txt_ssq).performClick();
        // The region picker is the latest dialog, and its ListViews are taken in tree order, one
        // for each level.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String[] place = {"广东省", "深圳市", "南山区"};
        for (int level = 0; level < place.length; level++) {
            ListView list = find(picker, ListView.class, null, new ArrayList<>()).get(level);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each level's list is scanned for the wanted name and clicked by position; the
                // next level's list is read after this click so it can refill first.
                if (place[level].equals(list.getAdapter().getItem(i))) {
                    list.performItemClick(null, i, i);
                }
            }
        }
        // The first view with the confirm label closes the picker with the chosen levels.
        find(picker, TextView.class, "确定", new ArrayList<>()).get(0).performClick();
        edit.findViewById(R.id.base_tv_right).performClick();
        await(edit::isFinishing);
        JsonObject saved = server.find("addresses", "shopid", "3");
        // The three chosen levels are saved in ssq, joined by commas.
        assertEquals("广东省,深圳市,南山区", saved.get("ssq").getAsString());
        assertEquals("13700137000", saved.get("tel").getAsString());

        // Returning OK makes the manage screen reload, so reopening the editor passes the saved
        // address in the item extra.
        shadowOf(manage).receiveResult(intent[0], Activity.RESULT_OK, null);
        EditAddressActivity again = open(manage, R.id.ll_shop_address, EditAddressActivity.class, intent);
        // The reopened editor receives the address as a parcelable AddressModel.
        assertEquals("广东省,深圳市,南山区", ((AddressModel) intent[0].getParcelableExtra("item")).getSsq());
        assertEquals("13700137000", text(again.getWindow().getDecorView(), R.id.et_phone));
    }

    @Test
    public void administratorsAreListedWithTheirRolesAndAnAddedOneJoinsThem() {
        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        StoreManagerListActivity list = open(manage, R.id.ll_shop_manage, StoreManagerListActivity.class, new Intent[1]);
        RecyclerView rows = list.findViewById(R.id.refresh_recycler);
        // Two administrators exist before one is added.
        await(() -> rows.getAdapter().getItemCount() == 2);

        Intent[] intent = new Intent[1];
        AddManagerActivity add = open(list, R.id.base_tv_right, AddManagerActivity.class, intent);
        ((EditText) add.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13600136000");
        // The senior radio button gives the new administrator the role that is shown as 高级管理员
        // below.
        add.findViewById(R.id.rb_senior).performClick();
        add.findViewById(R.id.base_tv_right).performClick();
        await(add::isFinishing);
        // The add screen's own result code is passed back, and the list reloads to three rows.
        shadowOf(list).receiveResult(intent[0], shadowOf(add).getResultCode(), null);
        await(() -> rows.getAdapter().getItemCount() == 3);

        // Laying the list out binds its rows, so getChildAt returns each one.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        // Rows follow server order with the new administrator last, and each expected row is name,
        // phone and role label.
        String[][] shown = {{"lihua", "13800138000", "高级管理员"}, {"王芳", "13900139000", "普通管理员"}, {"赵六", "13600136000", "高级管理员"}};
        for (int i = 0; i < shown.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(shown[i][0], text(row, R.id.tv_name));
            assertEquals(shown[i][1], text(row, R.id.tv_phone));
            assertEquals(shown[i][2], text(row, R.id.tv_level));
        }
        // DataUtils names the roles alike; a missing role stays as it came.
        assertEquals("高级管理员", DataUtils.getStrAdmin("1"));
        assertEquals("普通管理员", DataUtils.getStrAdmin("2"));
        assertNull(DataUtils.getStrAdmin(null));
    }
}
