/*
 * Runs the form that creates or edits one goods item. onCreate binds the views and loads the
 * big-class list. When an itemId extra is present, it also calls editGoods with type 1, which
 * fills the form from the server's reply. Both submit buttons check every field in a fixed order,
 * then call editGoods with type 2 for an existing item or 3 for a new one; on success the screen
 * finishes with RESULT_OK. The class pickers, the address picker, the radio group and the image
 * grid write into shared fields (bigId, smallId, province, city, csfs, imageList), and editGoods
 * reads those fields when it builds the request. Images arrive from the camera or the gallery
 * through onActivityResult, are compressed by displayImage, and are shown by GridAdapter, which
 * offers an add cell only while fewer than three images are held.
 */
package com.xy.chj.merchant.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.HttpUtils;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.ClassModel;
import com.xy.chj.merchant.http.model.GoodsDetailModel;
import com.xy.chj.merchant.util.Base64;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.DensityUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.StringUtil;
import com.xy.chj.merchant.util.ToastUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.bither.util.NativeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsAddEditActivity extends BaseActivity {
    public static final int CAMERA_PERMISSION_OPEN = 4;//从app设置返回
    public static final int ALBUM_REQUEST_CODE = 1;//从相册中选取
    public static final int CROP_REQUEST = 2;//相片剪辑
    public static final int CAMERA_REQUEST_CODE = 3;//拍照
    /**
     * Request code used by both the camera and the album permission requests;
     * onRequestPermissionsResult reacts only to this code.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    public static Activity mActivity;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_big)
    TextView mTvBig;
    @BindView(R.id.tv_small)
    TextView mTvSmall;
    @BindView(R.id.tv_characteristic)
    TextView mTvCharacteristic;
    @BindView(R.id.button1)
    RadioButton mButton1;
    @BindView(R.id.button2)
    RadioButton mButton2;
    @BindView(R.id.radio)
    RadioGroup mRadio;
    @BindView(R.id.tv_price)
    EditText mTvPrice;
    @BindView(R.id.tv_spec)
    EditText mTvSpec;
    @BindView(R.id.tv_inventory)
    EditText mTvInventory;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_introduce)
    EditText mEtIntroduce;
    @BindView(R.id.et_valid_period)
    EditText mEtValidPeriod;
    @BindView(R.id.et_usage_time)
    EditText mEtUsageTime;
    @BindView(R.id.et_rule)
    EditText mEtRule;
    @BindView(R.id.noScrollgridview)
    GridView mNoScrollgridview;
    @BindView(R.id.tv_warehouse)
    TextView mTvWarehouse;
    @BindView(R.id.tv_sale)
    TextView mTvSale;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.ll_goods_da)
    LinearLayout mLlGoodsDa;
    @BindView(R.id.ll_goods_xiao)
    LinearLayout mLlGoodsXiao;
    @BindView(R.id.ll_goods_characteristic)
    LinearLayout mLlGoodsCharacteristic;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    /**
     * Set by openCamera just before launching the capture app, which is told to write its picture
     * to this path. onActivityResult reads it back to find the new image.
     */
    String cameraImagePath;
    List<Map<String, Object>> dataList;
    Dialog bigClassDialog, smallClassDialog;
    int screenWidth;
    private View imageTypeView, bigClassView, smallClassView;
    private GridAdapter mGridAdapter;
    private Dialog imageTypeDialog;
    /**
     * Images in grid order. It holds server entries appended by the type 1 load and local paths of
     * compressed files added by displayImage. GridAdapter reads it directly, and delete taps
     * remove entries from it by position.
     */
    private List<String> imageList;
    /**
     * Intent extra. When it is non-empty the screen is in edit mode: onCreate loads the item,
     * submits use type 2, and editGoods sends it as goodid.
     */
    private String itemId;
    private Unbinder unbind;
    /**
     * Starts empty in onCreate and is replaced only by a successful getBigClass reply.
     * showBigClassDialog builds one radio button per entry.
     */
    private List<ClassModel.InfoBean> bigList;
    private RadioGroup bigClassRadio, smallClassRadio;
    private List<ClassModel.InfoBean> smallList;
    /**
     * Empty until a small class is confirmed. It is cleared when a different big class is
     * confirmed, so the submit checks then ask for a new small class.
     */
    private String smallId;
    private GoodsDetailModel item;
    /**
     * 1 or 2, following whether button1 or button2 is checked. It starts at 1 in onCreate and is
     * sent to the server as csfs.
     */
    private int csfs;
    /**
     * Taken from the intent, replaced by the loaded item's value in the type 1 reply, and sent
     * unchanged with every save.
     */
    private String sphh;
    int defaultIndex = -1;
    /**
     * province and city are filled by the address picker or by the loaded item. Both submit
     * buttons require both to be non-empty.
     */
    String province = "";
    String city = "";
    /**
     * Cleared after a permission request is denied, so the next camera tap calls openCamera
     * without asking again. The cancel button of the missing-permission dialog sets it back to
     * true.
     */
    private boolean isNeedCheck = true;
    /**
     * Both storage permissions plus the camera. The album path also requests all three, not only
     * storage.
     */
    protected String[] permissions = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };

    /**
     * Requests any permission that findDeniedPermissions reports; otherwise it goes straight to
     * openCamera. After a request the camera is not opened here, because
     * onRequestPermissionsResult does not open it, so the user has to tap the camera option again.
     * Any Throwable from the reflective calls is swallowed, and then nothing at all happens.
     */
    private void checkPermissions(String... permissions) {
        try {
            // Runtime permission checks apply only when both the device and the app's target SDK
            // are at least M. Otherwise the camera opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions", String[].class, int.class);

                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                } else {
                    openCamera();
                }
            } else {
                openCamera();
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Big-class picker. The dialog and its radio buttons are built from bigList, and built again
     * when bigList arrives after an opening. The confirm listener is set again on every call.
     */
    private void showBigClassDialog() {
        // The null check has to come first. On the first call bigClassRadio is still null, and
        // reading its child count would throw. Example: the picker is opened before getBigClass
        // returns and gets 0 buttons; later bigList holds 5 entries, 0 != 5, so a new dialog with
        // 5 buttons replaces it.
        if (null == bigClassDialog || bigClassRadio.getChildCount() != bigList.size()) {
            bigClassDialog = new Dialog(this, R.style.dialog);
            bigClassView = LayoutInflater.from(this).inflate(R.layout.dialog_good_reason, null);
            bigClassRadio = bigClassView.findViewById(R.id.radio);
            // Child i of bigClassRadio matches bigList.get(i); the confirm handler relies on that order
            // to map the ticked button to its id.
            for (int i = 0; i < bigList.size(); ++i) {
                RadioButton radioButton = new RadioButton(this);
                // An RTL layout direction places the radio circle at the right edge, while LTR
                // text direction keeps the label reading left to right. The 80 px padding spaces
                // the label from the edge.
                radioButton.setPadding(80, 0, 0, 0);
                radioButton.setText(bigList.get(i).getName());
                radioButton.setLayoutDirection(RadioButton.LAYOUT_DIRECTION_RTL);
                radioButton.setTextDirection(View.TEXT_DIRECTION_LTR);
                radioButton.setTextSize(14);
                // Each option spans the full width and is 90 px tall.
                bigClassRadio.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, 90);
            }
            bigClassView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bigClassDialog.dismiss();
                }
            });
            bigClassDialog.setContentView(bigClassView);
            Window window = bigClassDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            bigClassDialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = window.getAttributes();
            // With bottom gravity, y lifts the dialog 20 px above the bottom edge of the screen.
            lp.y = 20;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Confirming with no button checked closes the dialog and leaves mTvBig, bigId and smallId
        // as they were.
        bigClassView.findViewById(R.id.tv_issue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = bigClassRadio.getChildCount();
                for (int i = 0; i < count; i++) {
                    RadioButton rb = (RadioButton) bigClassRadio.getChildAt(i);
                    if (rb.isChecked()) {
                        mTvBig.setText(rb.getText());
                        // Another big class drops the small class picked under the old one.
                        if (!bigList.get(i).getId().equals(bigId)) {
                            smallId = "";
                            mTvSmall.setText("");
                        }
                        bigId = bigList.get(i).getId();
                        break;
                    }
                }
                bigClassDialog.dismiss();
            }
        });
        bigClassDialog.show();
    }

    /**
     * Id of the confirmed big class. getSmallClass sends it, the small-class tap and both submits
     * require it to be non-empty, and the type 1 load fills it from the item.
     */
    private String bigId = "";

    /**
     * Small-class picker, rebuilt on each call from the smallList that getSmallClass just fetched
     * for the current bigId.
     */
    private void showSmallClassDialog() {
        // A new dialog and radio group are built on every call because smallList changes with
        // bigId. The previous dialog object is simply replaced.
        smallClassDialog = new Dialog(this, R.style.dialog);
        smallClassView = LayoutInflater.from(this).inflate(R.layout.dialog_good_reason, null);
        smallClassRadio = smallClassView.findViewById(R.id.radio);
        for (int i = 0; i < smallList.size(); ++i) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setPadding(80, 0, 0, 0);
            radioButton.setText(smallList.get(i).getName());
            radioButton.setLayoutDirection(RadioButton.LAYOUT_DIRECTION_RTL);
            radioButton.setTextDirection(View.TEXT_DIRECTION_LTR);
            radioButton.setTextSize(14);
            smallClassRadio.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, 90);
        }
        smallClassView.findViewById(R.id.tv_issue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = smallClassRadio.getChildCount();
                for (int i = 0; i < count; i++) {
                    RadioButton rb = (RadioButton) smallClassRadio.getChildAt(i);
                    if (rb.isChecked()) {
                        mTvSmall.setText(rb.getText());
                        // Index i of smallClassRadio matches smallList because the buttons were added in
                        // list order.
                        smallId = smallList.get(i).getId();
                        break;
                    }
                }
                smallClassDialog.dismiss();
            }
        });
        smallClassView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smallClassDialog.dismiss();
            }
        });
        smallClassDialog.setContentView(smallClassView);
        Window window = smallClassDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        smallClassDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 20;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        smallClassDialog.show();
    }

    /**
     * Opens an input dialog seeded with the current characteristic text. Only the positive button
     * writes the text back, so closing the dialog any other way keeps the old value.
     */
    private void showCharacteristicDialog() {
        final EditText editText = new EditText(this);
        editText.setText(mTvCharacteristic.getText().toString());
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(this);
        inputDialog.setTitle("请输入商品特性").setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mTvCharacteristic.setText(editText.getText().toString());
                    }
                }).show();
    }

    /**
     * Compresses an image from the camera or the gallery into SAVED_IMAGE_DIR_PATH, adds the
     * compressed file's path to imageList, and refreshes the grid. A null path shows a failure
     * toast; a path to a file that does not exist returns without any message.
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            File file = new File(imagePath);
            if (!file.exists())
                return;

            long fileSize = 0;
            try {
                if (file.isDirectory()) {
                    // A failing size lookup is printed and leaves fileSize at 0, which is then
                    // passed on as the size argument.
                    fileSize = CommonUtil.getFileSizes(file);
                } else {
                    fileSize = CommonUtil.getFileSize(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            double sizeMb = CommonUtil.FormetFileSize(fileSize, 3);
            // The output keeps the source file's name. Example: a source of /sdcard/DCIM/IMG_1.jpg
            // is written to SAVED_IMAGE_DIR_PATH + IMG_1.jpg, and that path is what imageList
            // receives.
            File compressedFile = new File(ClientApplication.SAVED_IMAGE_DIR_PATH + file.getName());
            NativeUtil.compressBitmap(BitmapFactory.decodeFile(imagePath), compressedFile.getPath(), sizeMb);
            imagePath = compressedFile.getPath();

            imageList.add(imagePath);
            mGridAdapter.update();
        } else {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One request serves three jobs, chosen by type. Type 1 comes from onCreate in edit mode; it
     * sends only goodid and types and fills the form from the reply. Types 2 and 3 come from the
     * submit buttons and send the whole form, with state 2 from the warehouse button or 1 from the
     * sale button, and finish with RESULT_OK on success. A network failure or an unsuccessful
     * reply shows the same toast and keeps the screen open.
     */
    private void editGoods(final int type, final int state) {
        Map<String, String> map = new HashMap<>();
        // Omitted for a new item, where itemId is null or empty and type 3 is used.
        if (StringUtil.isNotNull(itemId)) {
            map.put("goodid", itemId);
        }
        map.put("types", type + "");
        if (type != 1) {
            map.put("name", mEtContent.getText().toString());
            // Only local files are uploaded, as base64, and the key follows the grid position.
            // Example: [http…/a.jpg, /local/b.png] sends only img2, and img1 is left out of the
            // map.
            for (int i = 0; i < imageList.size(); ++i) {
                if (!imageList.get(i).startsWith("http")) {
                    map.put("img" + (1 + i), Base64.imageToBase64(new File(imageList.get(i))));
                }
            }
            map.put("spdl", bigId);
            map.put("spxl", smallId);
            map.put("sptx", mTvCharacteristic.getText().toString());
            map.put("csfs", csfs + "");
            map.put("sphh", sphh);
            map.put("total", mTvPrice.getText().toString());
            // The shop id comes from shared preferences, with an empty string as the default.
            map.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
            map.put("state", state + "");
            map.put("province", province);
            map.put("city", city);
            map.put("number", mTvInventory.getText().toString());
            map.put("goodspec", mTvSpec.getText().toString());
            // The introduction and the rule text are sent as base64 of the platform default
            // charset bytes. The type 1 branch decodes them back with new String the same way.
            map.put("goodin", Base64.encode(mEtIntroduce.getText().toString().getBytes()));
            map.put("goodxz3", Base64.encode(mEtRule.getText().toString().getBytes()));
            map.put("goodxz", mEtValidPeriod.getText().toString());
            map.put("goodxz2", mEtUsageTime.getText().toString());
        }
        // HttpUtils.createRequestBody turns the map into the request body. Retrofit's enqueue runs
        // the call off the main thread and delivers callbacks on the main thread on Android, so
        // the view updates below are allowed.
        RetrofitUtil.createHttpApiInstance().editGoods(HttpUtils.createRequestBody(map)).enqueue(new Callback<GoodsDetailModel>() {
            @Override
            public void onFailure(Call<GoodsDetailModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(GoodsAddEditActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
            }

            @Override
            public void onResponse(Call<GoodsDetailModel> call, Response<GoodsDetailModel> response) {

                ClientApplication.getInstance().dismissProgressDialog();
                // Stops before touching any views if the activity was destroyed while the request
                // was in flight, for example after a back press.
                if (isDestroyed()) return;
                if (null != response && null != response.body() && response.body().isSuccess()) {
                    item = response.body();
                    if (type == 1) {
                        mEtContent.setText(item.getName());
                        // Appends the item's images after any already held. editGoods later skips
                        // entries that start with http, so images the server returned as URLs are
                        // not uploaded again.
                        imageList.addAll(item.getImg());
                        mGridAdapter.update();
                        sphh = item.getSphh();
                        bigId = item.getSpdl();
                        smallId = item.getSpxl();
                        mTvBig.setText(item.getDlmc());
                        mTvSmall.setText(item.getXlmc());
                        mTvCharacteristic.setText(item.getSptx());
                        mTvSpec.setText(item.getGoodspec());
                        mEtIntroduce.setText(new String(Base64.decode(item.getGoodin())));
                        mEtRule.setText(new String(Base64.decode(item.getGoodxz3())));
                        mEtValidPeriod.setText(item.getGoodxz());
                        mEtUsageTime.setText(item.getGoodxz2());
                        province = item.getProvince();
                        city = item.getCity();
                        // Checking a button fires mRadio's listener, which updates csfs. Any value
                        // other than "1" or "2" checks neither button and leaves csfs at its
                        // current value.
                        switch (item.getCsfs()) {
                            case "1":
                                mButton1.setChecked(true);
                                break;
                            case "2":
                                mButton2.setChecked(true);
                                break;
                        }
                        mTvPrice.setText(item.getTotal());
                        mTvInventory.setText(item.getNumber());
                        // Shown joined with no separator, the same way the address picker shows
                        // them.
                        mTvAddress.setText(item.getProvince() + item.getCity());
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastUtil.showMyToast(Toast.makeText(GoodsAddEditActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }
        });
    }

    /**
     * Collects each permission that is not granted, or for which
     * shouldShowRequestPermissionRationale returns true. Both checks are made through reflection,
     * and any Throwable ends the loop while keeping what was found so far. On devices or target
     * SDKs below M it returns an empty list.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
                    if ((Integer) checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, perm)) {
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {

            }
        }
        return needRequestPermissonList;
    }

    /**
     * Fills bigList asynchronously; showBigClassDialog opened before this returns has an empty list.
     */
    private void getBigClass() {
        RetrofitUtil.createHttpApiInstance().getBigClass().enqueue(new Callback<ClassModel>() {
            @Override
            public void onFailure(Call<ClassModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(GoodsAddEditActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
            }

            @Override
            public void onResponse(Call<ClassModel> call, Response<ClassModel> response) {

                // On an unsuccessful reply bigList keeps its previous contents, which is the empty
                // list from onCreate, and the big-class picker opens empty.
                ClientApplication.getInstance().dismissProgressDialog();
                if (null != response && null != response.body() && response.body().isSuccess()) {
                    bigList = response.body().getInfo();
                } else {
                    ToastUtil.showMyToast(Toast.makeText(GoodsAddEditActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }
        });
    }

    /**
     * Fetches the small classes for the current bigId and opens the picker only after a successful
     * reply, so the dialog is built from the list just received. A failure shows a toast and no
     * dialog.
     */
    private void getSmallClass() {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("bigclass", bigId);
        RetrofitUtil.createHttpApiInstance().getSmallClass(map).enqueue(new Callback<ClassModel>() {
            @Override
            public void onFailure(Call<ClassModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(GoodsAddEditActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
            }

            @Override
            public void onResponse(Call<ClassModel> call, Response<ClassModel> response) {

                ClientApplication.getInstance().dismissProgressDialog();

                if (null != response && null != response.body() && response.body().isSuccess()) {
                    smallList = response.body().getInfo();
                    showSmallClassDialog();
                } else {
                    ToastUtil.showMyToast(Toast.makeText(GoodsAddEditActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }
        });
    }

    /**
     * Before KitKat the gallery returns a content URI that can be queried for its data column
     * directly.
     */
    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Turns the gallery's URI into a file path. Media documents are looked up by numeric id in the
     * images table, download documents through the public downloads URI, and plain content URIs by
     * a direct query. Any other URI leaves the path null, and displayImage then shows its failure
     * toast.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnkitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的uri，则通过document id处理。
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:id. Example: image:42 gives the selection
                // _id=42.
                String id = docId.split(":")[1];//解析出数字格式id。
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Expects a purely numeric docId; any other form makes Long.valueOf throw
                // NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理。
            imagePath = getImagePath(uri, null);
        }
        displayImage(imagePath);
    }

    int unusedCount = 0;

    /**
     * Needs mounted external storage. It names the file by the current time in milliseconds,
     * records the name in cameraImagePath, creates the save folder if it is missing, and asks the
     * capture app to write to that file. Without mounted storage it only shows a toast.
     */
    private void openCamera() {

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String picPath = ClientApplication.SAVED_IMAGE_DIR_PATH + System.currentTimeMillis() + ".png";
            this.cameraImagePath = picPath;
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            String dir = ClientApplication.SAVED_IMAGE_DIR_PATH;
            File folder = new File(dir);
            if (!folder.exists() && !folder.isDirectory()) {
                folder.mkdirs();
            }
            Uri imgUri = Uri.fromFile(new File(picPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } else {
            ToastUtil.showMyToast(Toast.makeText(this, "请确认已经插入SD卡", Toast.LENGTH_LONG));
        }
    }

    private void selectAddress() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard first so it does not cover the picker.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        CityPicker cityPicker = new CityPicker.Builder(GoodsAddEditActivity.this).textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(true)
                .build();
        // The picker lists provinces and cities only; province scrolling wraps around, while city
        // and district scrolling do not.
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {

            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                String district = citySelected[2];
                String code = citySelected[3];
                //为TextView赋值
                mTvAddress.setText(province.trim() + city.trim());
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose. Cancel turns permission checks
     * back on; the other button opens the app details page.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        // 拒绝
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isNeedCheck = true;
                    }
                });

        builder.setPositiveButton(R.string.setting,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * The result, returned under CAMERA_PERMISSION_OPEN, is not acted on by onActivityResult.
     * isNeedCheck stays false on this path, so the next camera tap opens the camera without
     * asking.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, CAMERA_PERMISSION_OPEN);
    }

    /**
     * An empty grantResults array gives true.
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Verify that each required permission has been granted, otherwise
        // return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {

    }

    /**
     * 获取camera APP图片返回uri的真实地址
     *
     * @param activity
     * @param uri
     * @return
     */
    public String getAbsolutePath(Context activity, Uri uri) {
        if (uri == null) {
            return null;
        }

        String data = null;
        String scheme = uri.getScheme();
        // With no scheme or the file scheme, the URI's path is taken as the file path. Content
        // URIs are queried for the DATA column. Any other scheme, a null or empty cursor, or a
        // missing column gives null.
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    String extraText = "";

    /**
     * Queries uri, filtered by selection when one is given, and returns the DATA column of the
     * first row. It returns null when the query gives no cursor or no rows.
     */
    public String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection,
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    @Override
    public void initWidget() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are used, so cancelling the camera or the gallery leaves
        // imageList unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The image is read from the path chosen in openCamera, where the capture app was
                // told to write.
                displayImage(cameraImagePath);
            } else if (requestCode == ALBUM_REQUEST_CODE) {
                //判断手机系统版本号
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //4.4及以上的手机系统处理图片的方法
                    handleImageOnkitKat(data);
                } else {
                    //4.4以下系统处理图片的方法
                    handleImageBeforeKitKat(data);
                }
            }
        }


    }

    /**
     * Handles the two options of the image source dialog; their views get this activity as their
     * listener in onItemClick. The camera option asks for permissions only while isNeedCheck is
     * set. The album option checks for denied permissions on every tap regardless of that flag; if
     * any are missing it requests them and stops, so the user has to tap again.
     */
    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_camera:// 拍照
                imageTypeDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M && isNeedCheck) {
                    checkPermissions(permissions);
                } else {
                    openCamera();
                }
                break;
            case R.id.ll_album:// 从相册中选取
                imageTypeDialog.dismiss();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                        if (null != needRequestPermissonList
                                && needRequestPermissonList.size() > 0) {
                            String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                            Method method = getClass().getMethod("requestPermissions", String[].class, int.class);

                            method.invoke(this, array, PERMISSON_REQUESTCODE);
                        } else {
                            openAlbum();
                        }
                    } else {
                        openAlbum();
                    }
                } catch (Throwable e) {
                }
                break;
        }
    }

    StringBuffer buffer = new StringBuffer();

    /**
     * The picked item comes back in onActivityResult as a URI, which handleImageOnkitKat or
     * handleImageBeforeKitKat turns into a file path.
     */
    public void openAlbum() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // 开启一个带有返回值的Activity，请求码为ALBUM_REQUEST_CODE
        startActivityForResult(intent, ALBUM_REQUEST_CODE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_goods_add_edit);
        unbind = ButterKnife.bind(this);
        setTitle("添加商品");
        itemId = getIntent().getStringExtra("itemId");
        sphh = getIntent().getStringExtra("sphh");
        // The lists and the adapter must exist before getBigClass and editGoods(1, 0) start,
        // because their callbacks write into them.
        imageList = new ArrayList<>();
        dataList = new ArrayList<Map<String, Object>>();
        mGridAdapter = new GridAdapter(this);
        mNoScrollgridview.setAdapter(mGridAdapter);
        bigList = new ArrayList<>();
        smallList = new ArrayList<>();
        getBigClass();
        if (StringUtil.isNotNull(itemId)) {
            editGoods(1, 0);
        }
        // This runs while the type 1 load is still in flight. When that reply arrives, checking a
        // radio button can replace this default.
        csfs = 1;
        WindowManager wm = this.getWindowManager();
        // The display width in pixels, which GridAdapter uses to size the grid and its cells.
        screenWidth = wm.getDefaultDisplay().getWidth();
        mNoScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Only the last cell opens the source dialog, and only while fewer than three
                // images are held. Example: two images give three cells, so tapping position 2
                // (child count 3 minus 1) opens it. With three images the last cell is an image
                // and nothing opens.
                if (position == parent.getChildCount() - 1 && 3 > imageList.size()) {
                    imageTypeDialog = new Dialog(GoodsAddEditActivity.this, R.style.dialog);
                    imageTypeView = LayoutInflater.from(GoodsAddEditActivity.this).inflate(R.layout.dialog_image_type, null);
                    LinearLayout cameraLl = imageTypeView.findViewById(R.id.ll_camera);
                    LinearLayout albumLl = imageTypeView.findViewById(R.id.ll_album);
                    cameraLl.setOnClickListener(GoodsAddEditActivity.this);
                    albumLl.setOnClickListener(GoodsAddEditActivity.this);
                    imageTypeDialog.setContentView(imageTypeView);
                    Window window = imageTypeDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.y = 20;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                    imageTypeDialog.show();
                }
            }
        });
        // Keeps csfs in step with the checked button. Programmatic checks in the type 1 load also
        // pass through here.
        mRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.button1:
                        csfs = 1;
                        break;
                    case R.id.button2:
                        csfs = 2;
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife's unbind sets the bound view fields back to null.
        unbind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly, without the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Both submit buttons run the same checks in the same order and report only the first empty
     * field. They differ only in the state they pass to editGoods: 2 for the warehouse button and
     * 1 for the sale button.
     */
    @OnClick({R.id.ll_goods_characteristic, R.id.ll_goods_da, R.id.ll_goods_xiao,
            R.id.tv_warehouse, R.id.tv_sale, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_da:// 选择商品大类
                showBigClassDialog();
                break;
            case R.id.ll_goods_xiao:// 选择商品小类
                // Small classes are fetched per big class, so a big class has to be chosen first.
                if (StringUtil.isNotNull(bigId)) {
                    getSmallClass();
                } else {
                    Toast.makeText(this, "请选择商品大类", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_goods_characteristic:// 商品特性
                showCharacteristicDialog();
                break;
            case R.id.tv_address:// 发货地址
                selectAddress();
                break;
            case R.id.tv_warehouse:// 放入仓库
                if (StringUtil.isNull(mEtContent.getText().toString())) {
                    Toast.makeText(this, "请输入商品标题", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(bigId)) {
                    Toast.makeText(this, "请选择商品大类", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(smallId)) {
                    Toast.makeText(this, "请选择商品小类", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mTvPrice.getText().toString())) {
                    Toast.makeText(this, "请输入商品单价", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mTvSpec.getText().toString())) {
                    Toast.makeText(this, "请输入商品规格", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mTvInventory.getText().toString())) {
                    Toast.makeText(this, "请输入库存数量", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(province) || StringUtil.isNull(city)) {
                    Toast.makeText(this, "请选择发货地址", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mEtIntroduce.getText().toString())) {
                    Toast.makeText(this, "请输入商品介绍", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mEtValidPeriod.getText().toString())) {
                    Toast.makeText(this, "请输入有效期", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mEtUsageTime.getText().toString())) {
                    Toast.makeText(this, "请输入使用时间", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mEtRule.getText().toString())) {
                    Toast.makeText(this, "请输入使用规则", Toast.LENGTH_SHORT).show();
                } else {
                    // An existing item is saved with type 2, and a new one with type 3.
                    if (StringUtil.isNotNull(itemId)) {
                        editGoods(2, 2);
                    } else {
                        editGoods(3, 2);
                    }
                }
                break;
            case R.id.tv_sale:// 立即出售
                if (StringUtil.isNull(mEtContent.getText().toString())) {
                    Toast.makeText(this, "请输入商品标题", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(bigId)) {
                    Toast.makeText(this, "请选择商品大类", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(smallId)) {
                    Toast.makeText(this, "请选择商品小类", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mTvPrice.getText().toString())) {
                    Toast.makeText(this, "请输入商品单价", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mTvSpec.getText().toString())) {
                    Toast.makeText(this, "请输入商品规格", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mTvInventory.getText().toString())) {
                    Toast.makeText(this, "请输入库存数量", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(province) || StringUtil.isNull(city)) {
                    Toast.makeText(this, "请选择发货地址", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mEtIntroduce.getText().toString())) {
                    Toast.makeText(this, "请输入商品介绍", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mEtValidPeriod.getText().toString())) {
                    Toast.makeText(this, "请输入有效期", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mEtUsageTime.getText().toString())) {
                    Toast.makeText(this, "请输入使用时间", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isNull(mEtRule.getText().toString())) {
                    Toast.makeText(this, "请输入使用规则", Toast.LENGTH_SHORT).show();
                } else {
                    if (StringUtil.isNotNull(itemId)) {
                        editGoods(2, 1);
                    } else {
                        editGoods(3, 1);
                    }
                }
                break;
        }
    }

    /**
     * Shows imageList as a single row, plus a trailing add cell while fewer than three images are
     * held. The Handler is created with the adapter in onCreate, so it runs on the main thread,
     * and it redraws the grid for any message.
     */
    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
            }
        };
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;
        /**
         * Replaced by a reference to imageList on every getCount, so both names point at the same
         * list.
         */
        private List<String> listitem = new ArrayList<>();

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Three images give 3 cells; fewer give the list size plus 1 for the add cell. Each call
         * also sets the grid height to one row: (screenWidth − 30dp)/4 + 15dp. Example: width 1080
         * with dip2px values of 90 and 45 gives (1080 − 90)/4 + 45 = 247 + 45 = 292 px.
         */
        public int getCount() {
            int count = 0;
            listitem = imageList;
            ViewGroup.LayoutParams gridParams = mNoScrollgridview.getLayoutParams();
            int gridHeight = (screenWidth - DensityUtil.dip2px(GoodsAddEditActivity.this, 30)) / 4 + DensityUtil.dip2px(GoodsAddEditActivity.this, 15);

            if (imageList.size() == 3) {
                count = 3;
            } else {
                count = listitem.size() + 1;
            }
            gridParams.height = gridHeight;
            mNoScrollgridview.setLayoutParams(gridParams);
            return count;
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        /**
         * Reuses the holder stored in the view's tag. The position equal to imageList.size() is
         * the add cell, showing the camera icon. Every other position loads its imageList entry
         * with Glide and shows the delete icon.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida,
                        parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position == imageList.size()) {
                Glide.with(GoodsAddEditActivity.this).load(R.mipmap.tao_xiangji).into(holder.itemGridaImage);
                if (imageList.size() == 3) {
                    holder.deletePTv.setVisibility(View.VISIBLE);
                } else {
                    // Recycled views keep any visibility set earlier, so each branch sets the
                    // delete icon's visibility explicitly.
                    holder.deletePTv.setVisibility(View.GONE);
                }
                if (position == 3) {
                    holder.itemGridaImage.setVisibility(View.GONE);
                }
            } else {
                holder.deletePTv.setVisibility(View.VISIBLE);
                Glide.with(GoodsAddEditActivity.this).load(imageList.get(position)).into(holder.itemGridaImage);
            }
            ViewGroup.LayoutParams params = holder.itemGridaImage.getLayoutParams();
            // Square cells sized (screenWidth − 30dp)/4 − 15dp. With the numbers from getCount
            // that is 247 − 45 = 202 px, which is 90 px smaller than the row.
            int cellSize = (screenWidth - DensityUtil.dip2px(GoodsAddEditActivity.this, 30)) / 4 - DensityUtil.dip2px(GoodsAddEditActivity.this, 15);
            params.height = cellSize;
            params.width = cellSize;
            holder.itemGridaImage.setLayoutParams(params);

            // The listener keeps this call's position. Removing an image shifts later images left,
            // and the handler message makes the grid rebind, so every cell gets a listener with
            // its new position. The handler ignores the message's what and obj.
            holder.deletePTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    imageList.remove(position);
                    Message message = new Message();
                    message.obj = position;
                    message.what = 2;
                    handler.sendMessage(message);
                }
            });
            return convertView;
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public void loading() {
            new Thread(new Runnable() {
                public void run() {
                    while (true) {
                        if (3 == imageList.size()) {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            break;
                        }
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        }

        /**
         * Called after imageList changes on the main thread; the grid then runs getCount and
         * getView again.
         */
        public void update() {
            notifyDataSetChanged();
        }

        /**
         * Its two fields are filled through ButterKnife.bind by the matching ViewBinding class and
         * cleared when that binding is unbound.
         */
        class ViewHolder {
            @BindView(R.id.item_grida_image)
            ImageView itemGridaImage;
            @BindView(R.id.deleteP_tv)
            ImageView deletePTv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
