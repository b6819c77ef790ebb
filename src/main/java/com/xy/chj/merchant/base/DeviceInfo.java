/*
 * Collects device and SIM details into a single lazily created instance. getDeviceInfo(context)
 * must run before the getters return anything useful. It overwrites a field only when the platform
 * value is non-empty, so earlier values survive blank reads. Every getter turns null or empty into
 * "", so callers never receive null.
 */
package com.xy.chj.merchant.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xy.chj.merchant.util.DebugUtil;

public class DeviceInfo {
    private static DeviceInfo instance;
    private String imei;// 设备id，即imei号
    private String brand;// 手机品牌
    private String model;// 手机型号
    private String os;// 操作系统
    private String osVersion;// 操作系统版本号

    public String getBrand() {
        return TextUtils.isEmpty(brand) ? "" : brand;
    }

    private String simImsi;// sim卡imsi
    private String simNumber;// sim卡的手机号
    private String simCarrier;// sim卡的运营商

    private DeviceInfo() {
    }

    /**
     * The instance is created on first call without any locking.
     */
    public static DeviceInfo getInstance() {
        if (null == instance) {
            instance = new DeviceInfo();
        }
        return instance;
    }


    /**
     * The TelephonyManager reads need the phone-state permission; without it they throw
     * SecurityException, which this method does not catch.
     */
    @SuppressLint("MissingPermission")
    public void getDeviceInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService
                (Context.TELEPHONY_SERVICE);
        if (!TextUtils.isEmpty(tm.getDeviceId())) {
            setImei(tm.getDeviceId());
        }
        if (!TextUtils.isEmpty(Build.BRAND)) {
            setBrand(Build.BRAND);
        }
        if (!TextUtils.isEmpty(Build.MODEL)) {
            setModel(Build.MODEL);
        }
        setOs("android");
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
            setOsVersion(Build.VERSION.RELEASE);
        }
        if (!TextUtils.isEmpty(tm.getSubscriberId())) {
            setSimImsi(tm.getSubscriberId());
        }
        if (!TextUtils.isEmpty(tm.getLine1Number())) {
            String s = tm.getLine1Number();
            // A leading "+86" is removed by dropping the first three characters, so "+86123" is
            // stored as "123"; other numbers are stored unchanged.
            if (s.startsWith("+86")) {
                setSimNumber(s.substring(3, s.length()));
            } else {
                setSimNumber(s);
            }
        }
        String operator = tm.getSimOperator();
        if (!TextUtils.isEmpty(operator)) {
            // The operator code is trimmed only for comparison. The listed codes become Chinese
            // carrier names; any other code is stored untrimmed as read.
            if ("46000".equals(operator.trim()) || "46002".equals(operator.trim())) {
                operator = "中国移动";
            } else if ("46001".equals(operator.trim())) {
                operator = "中国联通";
            } else if ("46003".equals(operator.trim())) {
                operator = "中国电信";
            }
            setSimCarrier(operator);
        }
        // Logs each collected field through DebugUtil, at different levels for brand, model, imei
        // and os.
        DebugUtil.w("DevideInfo_w", "brand:" + getBrand());
        DebugUtil.e("DevideInfo_e", "model:" + getModel());
        DebugUtil.d("DevideInfo_d", "imei:" + getImei());
        DebugUtil.v("DevideInfo_v", "os:" + getOs());
        DebugUtil.i("DevideInfo", "osVersion:" + getOsVersion());
        DebugUtil.i("DevideInfo", "carrier:" + getSimCarrier());
        DebugUtil.i("DevideInfo", "number:" + getSimNumber());
        DebugUtil.i("DevideInfo", "imsi:" + getSimImsi());
    }

    public String getImei() {
        return TextUtils.isEmpty(imei) ? "" : imei;
    }

    public String getModel() {
        return TextUtils.isEmpty(model) ? "" : model;
    }

    public String getOs() {
        return TextUtils.isEmpty(os) ? "" : os;
    }

    public String getOsVersion() {
        return TextUtils.isEmpty(osVersion) ? "" : osVersion;
    }

    public String getSimCarrier() {
        return TextUtils.isEmpty(simCarrier) ? "" : simCarrier;
    }

    public String getSimImsi() {
        return TextUtils.isEmpty(simImsi) ? "" : simImsi;
    }

    public String getSimNumber() {
        return TextUtils.isEmpty(simNumber) ? "" : simNumber;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSimCarrier(String simCarrier) {
        this.simCarrier = simCarrier;
    }

    public void setSimImsi(String simImsi) {
        this.simImsi = simImsi;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }
}
