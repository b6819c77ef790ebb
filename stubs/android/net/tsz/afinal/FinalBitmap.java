/*
 * Stand-in for afinal's FinalBitmap, which no registry here serves: the app creates one per
 * adapter and loads its images with Glide instead.
 */
package net.tsz.afinal;

import android.content.Context;

public class FinalBitmap {
    private final Context context;

    private FinalBitmap(Context context) {
        this.context = context;
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }
}
