package com.xy.chj.merchant.util;

import android.widget.Toast;

public class ToastUtil {

    /**
     * Shows a toast that the caller has already built.
     */
    public static void showMyToast(Toast toast) {
        // A null toast is ignored rather than thrown on.
        if (toast != null) {
            toast.show();
        }
    }
}
