/*
 * Builds JPEG file paths inside the app's private internal files directory; the front and back
 * helpers return the same fixed path on every call.
 */
package com.xy.chj.merchant.util;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static File getSaveFile(Context context,String name) {
        return new File(context.getFilesDir(), name + ".jpg");
    }

    public static  File getSaveFileFront(Context context) {
        return new File(context.getFilesDir(), "front" + ".jpg");
    }

    public static File getSaveFileBack(Context context) {
        return new File(context.getFilesDir(), "back" + ".jpg");
    }
}
