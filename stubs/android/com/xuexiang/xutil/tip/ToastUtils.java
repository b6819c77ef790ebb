/*
 * Stand-in for XUtil's toast helper: shows a short toast on the main thread.
 */
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

public final class ToastUtils {
    public static void toast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (XUtil.getContext() != null) {
                    Toast.makeText(XUtil.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
