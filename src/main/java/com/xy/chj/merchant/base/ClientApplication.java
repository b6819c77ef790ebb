/*
 * Keeps app-wide state and services for the merchant app in one process-wide Application object.
 * onCreate first publishes static references, creates the user, pay and customer-number models,
 * and starts a looper thread that creates the photo folder and initialises XUtil. It then sets up
 * XAOP, Fresco, XHttp and XUpdate. Two separate activity registries are kept: the static activitys
 * list, driven by addActivity, removeActivity and exitApp, and the instance mList, driven by
 * addActivityNew, exitAll and exitExceptLast. A single mProgressDialog slot is shared by every
 * show method. The external-folder helpers all go through isExternalStorageExit, which shows a
 * toast when storage is not mounted.
 */
package com.xy.chj.merchant.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.beans.CustomerNumber;
import com.xy.chj.merchant.beans.PayBean;
import com.xy.chj.merchant.http.OKHttpUpdateHttpService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ClientApplication extends Application {
    /**
     * Set at the start of onCreate and null before it runs.
     */
    public static Context applicationContext;
    /**
     * Returned by getInstance; callers that run before onCreate get null.
     */
    private static ClientApplication instance;
    protected InputMethodManager inputMethodManager;
    //新增统一管理时用
    public List<Activity> mList = new LinkedList<Activity>();
    private static NotificationManager notificationManager;
    /**
     * Created in onCreate, so addActivity, removeActivity and exitApp need onCreate to have run;
     * addActivity keeps each activity in it only once.
     */
    private static List<Activity> activitys;
    private static HashMap<Integer, Notification> notificationMap;
    public static boolean isInit = false;
    public static Typeface typeface;
    private UserInfo userInfo;
    private PayBean payBean;
    private CustomerNumber customerNumber;
    private Context mContext;
    private ProgressDialog mProgressDialog;
    public static ArrayList<Activity> cls=new ArrayList<>();
    public static Activity tempActivity;
    public static boolean showChoice = true;
    /**
     * Built once when the class loads from the external storage root, e.g.
     * <root>/chjMerchant/camera/; the looper thread in onCreate creates the folder.
     */
    public static String SAVED_IMAGE_DIR_PATH =
            Environment.getExternalStorageDirectory().getPath()
                    + "/chjMerchant/camera/";// 拍照路径
    public static String SHARECODE_USER ="share";
    //定义一个全局的震动效果
    public Vibrator mVibrator;
    /**
     * 将Json数组解析成相应的映射对象列表
     *
     * @param jsonData Json数组字符串
     * @param clazz 映射对象的类型
     * @return 映射对象列表
     */
    public static <T> ArrayList<T> dealData(String jsonData, Class<T> clazz) {
        // Only a JSON array root fills the list: each element is converted to clazz on its own, in
        // order, so "[{..},{..}]" yields two items.
        ArrayList<T> list = new ArrayList<T>();
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        // 将json字符串转为json数组
        JsonElement rootElement = parser.parse(jsonData);
        if (rootElement.isJsonObject()) {
            rootElement.getAsJsonObject();
        }
        JsonArray array = null;
        if (rootElement.isJsonArray()) {
            array = rootElement.getAsJsonArray();
        }
        // 迭代数组
        Iterator it = array.iterator();
        while (it.hasNext()) {
            // 将s转为T类型的实体类
            JsonElement e = (JsonElement) it.next();
            T item = gson.fromJson(e, clazz);
            list.add(item);
        }
        return list;
    }
    public static ClientApplication getInstance() {
        return instance;
    }

    public static String getAppVersion(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * Flags 0 asks for no extra package data; a failed lookup is logged and yields null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Callers must run this once before ImageLoader displays images. Threads run two below normal
     * priority, only one decoded size per image is kept in memory, and disk files are named by
     * MD5. The disk cache holds 50 MiB, and LIFO order loads the most recently requested image
     * first.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs(); // Remove for release app

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static fields are assigned before anything else, so later steps such as
        // XAOP.init(getInstance()) see a non-null instance.
        applicationContext = this;
        mContext = this;
        instance = this;
        userInfo = new UserInfo();
        payBean = new PayBean();
        customerNumber = new CustomerNumber();
        // The registry exists only from here on; addActivity or exitApp called earlier would hit a
        // null list.
        activitys = new ArrayList<Activity>();
        typeface = Typeface.createFromAsset(getAssets(),
                "fonts/iconfont.ttf");//设置字体
        super.onCreate();
        // The thread prepares a Looper so that the work it runs has a message queue; Looper.loop
        // keeps the thread alive until its looper is quit.
        new Thread() {
            @Override
            public void run() {
            Looper.prepare();
                //创建工作目录
                File destDir = new File(SAVED_IMAGE_DIR_PATH);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                    } }
                //初始化工具类，必须要在application中初始化
                XUtil.init(ClientApplication.this);
                //初始化工具类的全局debug开关，同时控制工具类的日志打印开关
                XUtil.debug(true);
                Looper.loop();
            }
        }.start();
        XAOP.init(ClientApplication.getInstance());
        XAOP.debug(true);
        // Any denied permission request shows the same toast, whatever permissions are listed.
        XAOP.setOnPermissionDeniedListener(new PermissionUtils.OnPermissionDeniedListener() {
            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.toast("权限申请被拒绝:");
            }
        });

        // Fresco draws the album folders' covers (DraweeUtils); its pools hold Java buffers.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        initXHttp();
        initUpdate();
    }
    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once.
        if (!activitys.contains(activity)) {
            activitys.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (activitys.contains(activity)) {
            activitys.remove(activity);
        }
    }

    public void addActivityNew(Activity activity) {
        mList.add(activity);
    }

    /**
     * MultiDex.install runs in attachBaseContext, before onCreate, so classes in secondary dex
     * files can be loaded by the time onCreate uses them.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void dismissProgressDialog() {
        // The dialog is dismissed only if it is still on screen, but the slot is always cleared,
        // so isShowDialog reports true afterwards.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * Finishes every activity registered through addActivityNew, skipping nulls, then empties
     * mList; the static activitys list is left as it was.
     */
    public void exitAll() {
        try {
            for (Activity activity : mList) {
                if (activity != null)
                    activity.finish();
            }
            mList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes each activity in the static list and then ends the whole process with
     * System.exit(0).
     */
    public static void exitApp() {
        for (Activity activity : activitys) {
            activity.finish();
        }
        System.exit(0);
    }

    /**
     * 结束除了最后activity的其它所有activity
     *
     */
    public void exitExceptLast() {
        try {
            // With three entries, indices 0 and 1 are finished and index 2, the last one added,
            // stays. The finished activities are not removed from mList.
            if (mList != null && mList.size() > 0 && (mList.size() > 1)) {
                for (int i = 0; i < mList.size() - 1; i++) {
                    if (mList.get(i) != null) {
                        mList.get(i).finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as the static getAppVersion, but on this application's own package manager; it
     * returns null if the package is not found.
     */
    public String getAppVersion() {
        PackageManager pckMan = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pckMan.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return packageInfo.versionName;
    }

    /**
     * 得到应用名字
     *
     * @return 应用名字
     */
    public String getApplicationName() {
        // The label read from the manifest becomes the folder name in getBaseExternalDir; a failed
        // lookup returns null.
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(
                    getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return packageManager
                .getApplicationLabel(applicationInfo).toString();
    }

    public File getBaseExternalDir() {
        // Creates <external root>/<application name> when needed; returns null, after the toast
        // from isExternalStorageExit, if storage is not mounted.
        if (isExternalStorageExit()) {
            File dir = new File(
                    Environment.getExternalStorageDirectory() + File.separator
                            + getApplicationName());
            if (!dir.exists())
                dir.mkdirs();
            return dir;
        }
        return null;
    }

    public String getBaseExternalDirPath() {
        // Returns only the root with a trailing separator; it does not check whether storage is
        // mounted.
        return Environment.getExternalStorageDirectory() + File.separator;
    }

    public File getCameraCacheDir() {
        if (isExternalStorageExit()) {
            // Resolves to <root>/<application name>/camera. getBaseExternalDir checks storage a
            // second time, so an unmounted card shows the toast only once because this check fails
            // first.
            File dir = new File(getBaseExternalDir(), "/camera");
            if (!dir.exists())
                dir.mkdirs();
            return dir;
        }
        return null;
    }

    public CustomerNumber getCustomerNumber() {
        return customerNumber;
    }

    public PayBean getPayBean() {
        return payBean;
    }

    public File getTempCacheDir() {
        if (isExternalStorageExit()) {
            File dir = new File(getBaseExternalDir(), "/cache/");
            if (!dir.exists())
                dir.mkdirs();
            return dir;
        }
        return null;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Resolves to the same camera subfolder as getCameraCacheDir.
     */
    public File getVoiceCacheDir() {
        if (isExternalStorageExit()) {
            File dir = new File(getBaseExternalDir(), "/camera");
            if (!dir.exists())
                dir.mkdirs();
            return dir;
        }
        return null;
    }

    public void hideKeyboard(FragmentActivity context) {
        // The keyboard is hidden only when some view has focus, because the window token comes
        // from that focused view.
        inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (context.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(context
                            .getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public boolean isExternalStorageExit() {
        // Every false result also shows a long toast, so each external-folder helper shows it
        // whenever storage is missing.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        Toast.makeText(this, "未检测到设备SD卡", Toast.LENGTH_LONG)
                .show();
        return false;
    }

    public boolean isNetworkEnabled() {
        // Wi-Fi is checked first and mobile second; the result is true if either one reports
        // CONNECTED, and false when both are missing.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo mobileNetWorkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetWorkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobileNetWorkInfo != null) || (wifiNetWorkInfo != null)) {
                if (wifiNetWorkInfo != null && wifiNetWorkInfo.getState().equals(
                        NetworkInfo.State.CONNECTED))
                    return true;
                return mobileNetWorkInfo != null && mobileNetWorkInfo.getState().equals(
                        NetworkInfo.State.CONNECTED);
            }
        }
        return false;
    }

    public boolean isShowDialog() {
        // True means no dialog is tracked. A dialog the user cancels with back stays in the slot
        // until dismissProgressDialog runs, so this reports false.
        if (mProgressDialog == null) {
            return true;
        }
        return false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // On low memory, the system callback also runs freeMem's reflective collection.
        freeMem();
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setPayBean(PayBean payBean) {
        this.payBean = payBean;
    }
    public void setCustomerNumber(CustomerNumber customerNumber) {
        this.customerNumber = customerNumber;
    }

    public ProgressDialog showProgressDialog(Context context) {
        // Uses the default text R.string.progress_text and shows the loading_dialog layout.
        return showProgressDialog(context, getResources().getString(
                R.string.progress_text));
    }

    public ProgressDialog showProgressDialog(Context context, String text) {
        // Only one dialog is tracked at a time, so any earlier dialog is dismissed before a new
        // one replaces it.
        if (mProgressDialog != null) {
            dismissProgressDialog();
        }
        ProgressDialog progressDialog = new ProgressDialog(context,R.style.dialog1);
        progressDialog.setMessage(text.toString());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog = progressDialog;
        mProgressDialog.show();
        // The custom layout is set after show(), because ProgressDialog's own onCreate runs during
        // the first show and would otherwise replace it. The layout is inflated with the
        // application context.
        progressDialog.setContentView(View.inflate(this, R.layout.loading_dialog, null));
        return mProgressDialog;
    }
    public ProgressDialog showWaitDialog(Context context) {
        return showWaitDialog(context, getResources().getString(
                R.string.progress_text1));
    }
    /**
     * Uses the default theme and no custom layout, so the standard horizontal bar and the message
     * text appear.
     */
    public ProgressDialog showHorizontalProgressDialog(Context context, String text) {
        if (mProgressDialog != null) {
            dismissProgressDialog();
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(text.toString());
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog = progressDialog;
        mProgressDialog.show();
        return mProgressDialog;
    }
    /**
     * Same steps as showProgressDialog, but it shows the loading_dialog1 layout.
     */
    public ProgressDialog showWaitDialog(Context context, String text) {
        if (mProgressDialog != null) {
            dismissProgressDialog();
        }
        ProgressDialog progressDialog = new ProgressDialog(context,R.style.dialog1);
        progressDialog.setMessage(text.toString());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog = progressDialog;
        mProgressDialog.show();
        progressDialog.setContentView(View.inflate(this, R.layout.loading_dialog1, null));
        return mProgressDialog;
    }
    /**
     * Walks the running app processes from ActivityManager and returns the name of the one whose
     * pid matches, or null if none matches.
     */
    private String getProcessName(int pid) {

        String processName = null;

        ActivityManager am = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);

        List l = am.getRunningAppProcesses();

        Iterator i = l.iterator();

        while (i.hasNext()) {

            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i

                    .next());
            try {

                if (info.pid == pid) {

                    processName = info.processName;

                    return processName;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return processName;
    }

    /**
     * Looks up VMRuntime by reflection and calls getRuntime, gcSoftReferences and
     * runFinalizationSync, then a normal gc and finalization. Any reflective failure, such as a
     * missing method, is caught and logged, and the steps after it do not run.
     */
    public static void freeMem() {
        try {
            Class<?> clazz = null;
            clazz = Class.forName("dalvik.system.VMRuntime");
            if (clazz == null) {
                try {
                    Thread.sleep(100);
                    System.gc();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Runtime.getRuntime().freeMemory();
                Object vmRuntime = clazz.getMethod("getRuntime").invoke(null);
                // 并发回收内存
                clazz.getMethod("gcSoftReferences").invoke(vmRuntime);
                // 终结堆中的对象
                clazz.getMethod("runFinalizationSync").invoke(vmRuntime);
                // gc 内存回收
                Runtime.getRuntime().gc();
                Runtime.getRuntime().runFinalization();
                // 检测是否回收完成
                Runtime.getRuntime().freeMemory();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 版本更新初始化
     */
    private void initUpdate() {
        //设置版本更新出错的监听
        XUpdate.get()
                .debug(true)
                .isWifiOnly(true)                                               //默认设置只在wifi下检查版本更新
                .isGet(true)                                                    //默认设置使用get请求检查版本
                .isAutoMode(false)                                              //默认设置非自动模式，可根据具体使用配置
                .param("versionCode", UpdateUtils.getVersionCode(this))     //设置默认公共请求参数
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        // Errors with code 2004 produce no toast; every other error code shows the
                        // error's text.
                        if (error.getCode() != 2004) {          //对不同错误进行处理
                            ToastUtils.toast(error.toString());
                        }
                    }
                })
        .setIUpdateHttpService(new OKHttpUpdateHttpService())           //这个必须设置！实现网络请求功能。
                .init(this);
    }
    /**
     * XHttp初始化
     */
    private void initXHttp() {
        // The SDK is initialised before the debug tag and the global timeout are set; the timeout
        // is 20000 ms, i.e. 20 seconds.
        XHttpSDK.init(this);
        XHttpSDK.debug("XHttp");

        //手动配置 XHttp
        XHttp.getInstance()
                .setTimeout(20000); //设置全局超时
    }
}
