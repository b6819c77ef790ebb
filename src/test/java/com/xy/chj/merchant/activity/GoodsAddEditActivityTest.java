/*
 * Drives the goods add-and-edit screen end to end under Robolectric against the server inherited
 * from ServerTest, checking both what the screen shows and the rows it writes to the server's
 * goods table. The helpers fill the form through the real widgets: category dialogs through their
 * radio groups, the address picker through its two list views, and the photo grid through the
 * picker dialog followed by a faked camera or album result. Before each test the shop and admin
 * ids are stored in preferences, and the add test finds that shopid on the saved row. Tests that
 * begin on the management or stock screen build the add-edit screen from the intent those screens
 * started, then hand RESULT_OK back so the list can be checked for the change.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xy.chj.merchant.GoodsRows;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.Collections;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsAddEditActivityTest extends ServerTest {

    /**
     * Runs before each test; the first add test asserts that the stored row carries this shopid of
     * 3.
     */
    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "adminid", "7");
    }

    /**
     * setup takes the screen through create, start and resume, and settle lets its first load be
     * answered before the test touches any field.
     */
    private static GoodsAddEditActivity open(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsAddEditActivity.class).putExtra(extra, value);
        GoodsAddEditActivity activity = Robolectric.buildActivity(GoodsAddEditActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Idling the main looper after the click runs posted work, such as a dialog being shown or a
     * toast, before the next check reads it.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a category picker from its row, ticks the name and confirms. */
    private static void pickClass(Activity activity, int row, String name) {
        // The dialog showing before the click is remembered so the wait can tell the new picker
        // from an older one; without it, choosing the small class right after the big one could
        // find the big-class dialog again.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity.findViewById(row));
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup radio = dialog.findViewById(R.id.radio);
        // Checks exactly the button whose label equals name and unchecks every other; if no label
        // matches, none is left checked.
        for (int i = 0; i < radio.getChildCount(); i++) {
            RadioButton button = (RadioButton) radio.getChildAt(i);
            button.setChecked(name.equals(button.getText().toString()));
        }
        // Confirms the picker through its tv_issue view, which the screen reads back into its big
        // or small class label.
        click(dialog.findViewById(R.id.tv_issue));
    }

    /** Picks province and city in the address picker and confirms. */
    private static void pickAddress(Activity activity, String province, String city) {
        click(activity.findViewById(R.id.tv_address));
        // Both list views sit in the latest dialog's decor view; the first in tree order is used
        // for provinces and the second for cities.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        choose(find(root, ListView.class, null, 0), province);
        choose(find(root, ListView.class, null, 1), city);
        // Confirms with the first text view in the dialog whose text is exactly 确定.
        click(find(root, TextView.class, "确定", 0));
    }

    /**
     * Clicks every adapter position whose item equals name, passing null as the row view; items
     * are compared with equals, so only string items can match, and nothing is clicked when none
     * do.
     */
    private static void choose(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /** The index-th view of the type (with the text, if given) under root. */
    private static <T extends View> T find(View root, Class<T> type, String text, int index) {
        // Matches are gathered depth-first with each parent before its children, so index counts
        // in that order; an index past the last match throws IndexOutOfBoundsException.
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(root, type, text, found);
        return type.cast(found.get(index));
    }

    private static void collect(View view, Class<?> type, String text, java.util.List<View> found) {
        // With a text filter the view is cast to TextView, so text may only be given when type is
        // a TextView type.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, text, found);
            }
        }
    }

    /** Taps the grid's camera cell and then the cell of the picker dialog; returns the started intent. */
    private static Intent openPicker(Activity activity, int choice) {
        // Permissions are granted and external storage is reported as mounted before the tap, so
        // the pick can go ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GridView grid = activity.findViewById(R.id.noScrollgridview);
        // The camera cell is the grid's last child: child 0 while no photo is chosen, child 1
        // after one photo, matching the adapter count of 2 the add test checks.
        int last = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, 0);
        click(ShadowDialog.getLatestDialog().findViewById(choice));
        // The picker dialog's cells are told apart by the id passed as choice; the intent it
        // started for a result is returned for the caller to answer.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static void writePng(String path) throws Exception {
        try (FileOutputStream file = new FileOutputStream(path)) {
            // An 8 by 8 ARGB bitmap compressed to PNG at quality 100 gives a small but valid image
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    /** Takes a photo: the camera writes a PNG to the path it was given. */
    private static void takePhoto(Activity activity) throws Exception {
        // The capture intent carries the output Uri; writing a PNG at its path and then returning
        // RESULT_OK with no data mimics a camera app that saved to EXTRA_OUTPUT.
        Intent camera = openPicker(activity, R.id.ll_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        writePng(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a PNG from the album, which answers with a content Uri of its provider. */
    private static void pickFromAlbum(Activity activity) throws Exception {
        Intent album = openPicker(activity, R.id.ll_album);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File png = File.createTempFile("album", ".png");
        writePng(png.getPath());
        // The album answers with a content Uri, and a RoboCursor registered for that Uri returns
        // the temp PNG's path under the DATA column, so a resolver query on the Uri leads to a
        // real file.
        Uri uri = Uri.parse("content://gallery.example/images/5");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{png.getPath()}});
        shadowOf(activity.getContentResolver()).setCursor(uri, cursor);
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills every field in form order with values the add tests later find on the stored row:
     * price 29.9, stock 100, city 深圳市 and the introduction text.
     */
    private static void fill(Activity activity) {
        type(activity, R.id.et_content, "精致洗车");
        pickClass(activity, R.id.ll_goods_da, "汽车服务");
        pickClass(activity, R.id.ll_goods_xiao, "洗车");
        type(activity, R.id.tv_price, "29.9");
        type(activity, R.id.tv_spec, "五座轿车");
        type(activity, R.id.tv_inventory, "100");
        pickAddress(activity, "广东省", "深圳市");
        type(activity, R.id.et_introduce, "内外精洗一次");
        type(activity, R.id.et_valid_period, "30天");
        type(activity, R.id.et_usage_time, "09:00-18:00");
        type(activity, R.id.et_rule, "请提前一天预约");
    }

    /**
     * Encodes with the platform default charset, as the stored goodin field is compared against
     * it.
     */
    private static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes());
    }

    @Test
    public void addWithPhotoAndSellNowListsItOnTheShelf() throws Exception {
        // Begins on the management screen's on-sale tab, waiting for its three seeded rows so the
        // new item can later be found among them.
        GoodsManagementActivity manage = Robolectric.buildActivity(GoodsManagementActivity.class).setup().get();
        RecyclerView onSale = manage.fragments.get(0).getView().findViewById(R.id.recyclerview);
        await(() -> GoodsRows.titles(onSale).size() == 3);
        click(manage.mTvAdd1);
        // The add screen is built from the very intent the add button started, so it receives the
        // extras the management screen really sends.
        Intent add = shadowOf(manage).getNextStartedActivityForResult().intent;
        GoodsAddEditActivity activity = Robolectric.buildActivity(GoodsAddEditActivity.class, add).setup().get();
        settle();
        fill(activity);
        takePhoto(activity);
        // Two cells after one photo: the photo itself and the camera cell after it.
        assertEquals(2, ((GridView) activity.findViewById(R.id.noScrollgridview)).getAdapter().getCount());
        click(activity.findViewById(R.id.tv_sale));

        // Selling finishes the screen with RESULT_OK; that result is then passed back to the
        // management screen before waiting for the new on-sale row.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(manage).receiveResult(add, Activity.RESULT_OK, null);
        await(() -> GoodsRows.rows(onSale, R.id.tv_sale).contains("精致洗车|￥29.9|销量：0"));
        // The new item is the last row of the goods table; selling stores leixing 1, total keeps
        // the typed text 29.9 and goodin holds the introduction Base64-encoded, while goodimg must
        // name a file the server received.
        JsonArray goods = server.table("goods");
        JsonObject item = goods.get(goods.size() - 1).getAsJsonObject();
        assertEquals("3", item.get("shopid").getAsString());
        assertEquals("精致洗车", item.get("title").getAsString());
        assertEquals("29.9", item.get("total").getAsString());
        assertEquals("100", item.get("number").getAsString());
        assertEquals("1", item.get("leixing").getAsString());
        assertEquals("1", item.get("types").getAsString());
        assertEquals("3", item.get("spdl").getAsString());
        assertEquals("31", item.get("spxl").getAsString());
        assertEquals("深圳市", item.get("city").getAsString());
        assertEquals(b64("内外精洗一次"), item.get("goodin").getAsString());
        assertNotNull(server.file(item.get("goodimg").getAsString()));
    }

    @Test
    public void addWithAlbumImageToWarehouseStoresItOffTheShelf() throws Exception {
        // With sphh 2 the stored types is 2, and saving to the warehouse stores leixing 2; the
        // album image is referenced through the img array rather than goodimg.
        GoodsAddEditActivity activity = open("sphh", "2");
        fill(activity);
        pickFromAlbum(activity);
        click(activity.findViewById(R.id.tv_warehouse));

        await(activity::isFinishing);
        JsonArray goods = server.table("goods");
        JsonObject item = goods.get(goods.size() - 1).getAsJsonObject();
        assertEquals("2", item.get("leixing").getAsString());
        assertEquals("2", item.get("types").getAsString());
        assertEquals("29.9", item.get("total").getAsString());
        assertNotNull(server.file(item.getAsJsonArray("img").get(0).getAsString()));
    }

    @Test
    public void seededItemOpensFilledFromTheStockListAndSavesOnlyTheNewPrice() {
        // The image for item 103 is placed on the server first so the grid's first cell can load a
        // drawable.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.putFile("goods103.png", png.toByteArray());
        // Opens the edit screen from the stock list's edit button for 云南小粒咖啡豆, reusing the intent
        // the list started.
        InventoryManagementActivity stock = Robolectric.buildActivity(InventoryManagementActivity.class).setup().get();
        RecyclerView list = stock.findViewById(R.id.recyclerview);
        await(() -> GoodsRows.titles(list).contains("云南小粒咖啡豆"));
        GoodsRows.tap(list, "云南小粒咖啡豆", R.id.tv_edit);
        Intent edit = shadowOf(stock).getNextStartedActivityForResult().intent;
        GoodsAddEditActivity activity = Robolectric.buildActivity(GoodsAddEditActivity.class, edit).setup().get();
        // The big-class label filling in shows the item's details have loaded; the small class,
        // address, second radio button and image are then checked as taken from the stored row.
        await(() -> "美食".equals(text(activity, R.id.tv_big)));
        assertEquals("甜品饮品", text(activity, R.id.tv_small));
        assertEquals("四川省成都市", text(activity, R.id.tv_address));
        assertTrue(((RadioButton) activity.findViewById(R.id.button2)).isChecked());
        GridView grid = activity.findViewById(R.id.noScrollgridview);
        await(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.item_grida_image)).getDrawable() != null);

        // row is the server's live object for goodid 103 and expected is a copy differing only in
        // total, so equality after saving shows every other field came back unchanged.
        JsonObject row = server.find("goods", "goodid", "103");
        JsonObject expected = row.deepCopy();
        expected.addProperty("total", "25");
        type(activity, R.id.tv_price, "25");
        click(activity.findViewById(R.id.tv_sale));
        await(activity::isFinishing);
        assertEquals(expected, row);
        shadowOf(stock).receiveResult(edit, Activity.RESULT_OK, null);
        // After the result is handed back, the stock list shows the new unit price while the stock
        // of 12 is untouched.
        await(() -> GoodsRows.rows(list, R.id.tv_inventory).contains("云南小粒咖啡豆|单价：¥25/件|库存：12"));
    }

    @Test
    public void emptyRequiredFieldShowsItsMessageAndSendsNothing() {
        // Counting the rows first lets the end show that no refused save added one.
        int count = server.table("goods").size();
        GoodsAddEditActivity activity = open("sphh", "1");
        // With every field empty, the first check to fail is the title's, so its message is the
        // toast.
        click(activity.findViewById(R.id.tv_sale));
        assertEquals("请输入商品标题", ShadowToast.getTextOfLatestToast());

        fill(activity);
        // Clearing only the price after a full fill shows the warehouse button runs the same
        // checks and stops at the price.
        type(activity, R.id.tv_price, "");
        click(activity.findViewById(R.id.tv_warehouse));
        assertEquals("请输入商品单价", ShadowToast.getTextOfLatestToast());
        // Settling before the final checks gives any request a refused save might still have sent
        // the chance to reach the server.
        settle();
        assertFalse(activity.isFinishing());
        assertEquals(count, server.table("goods").size());
    }

    @Test
    public void editOfAMissingItemShowsTheLoadError() {
        // No goods row has goodid 999, so the load fails with the network message and the title
        // field stays empty.
        GoodsAddEditActivity activity = open("itemId", "999");
        await(() -> "加载失败，请检查网络，稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(activity, R.id.et_content));
    }

    @Test
    public void bigClassesThatComeLateArePickableAndAnotherBigClassDropsTheSmallOne() {
        GoodsAddEditActivity activity;
        // Inside the block synchronized on server, the screen is built and the big-class picker
        // opened and dismissed before the class list can arrive; settle then lets the late reply
        // land.
        synchronized (server) {
            activity = Robolectric.buildActivity(GoodsAddEditActivity.class, new Intent().putExtra("sphh", "1")).setup().get();
            click(activity.findViewById(R.id.ll_goods_da));
            ShadowDialog.getLatestDialog().dismiss();
        }
        settle();

        type(activity, R.id.et_content, "精致洗车");
        // Choosing a small class under 美食 and then another big class clears the small class, so
        // selling is refused with the small-class message.
        pickClass(activity, R.id.ll_goods_da, "美食");
        pickClass(activity, R.id.ll_goods_xiao, "火锅");
        pickClass(activity, R.id.ll_goods_da, "丽人");
        assertEquals("丽人", text(activity, R.id.tv_big));
        assertEquals("", text(activity, R.id.tv_small));
        click(activity.findViewById(R.id.tv_sale));
        assertEquals("请选择商品小类", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingBeforeTheItemLoadsIsSafe() {
        // Item 103 is seeded, so the screen starts a real load whose answer comes only after the
        // screen has left.
        leaveBeforeAnswer(GoodsAddEditActivity.class, new Intent().putExtra("itemId", "103"));
    }
}
