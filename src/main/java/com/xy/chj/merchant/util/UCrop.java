package com.xy.chj.merchant.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * The app's crop builder: crops an image file to the largest centred part of the aspect ratio
 * and writes it to the destination file in the options' format. The activity gets the result in
 * onActivityResult under the request code given as flag: RESULT_OK with the destination in the
 * extra MediaStore.EXTRA_OUTPUT, or RESULT_CANCELED when the image can't be read or written.
 */
public class UCrop {
    private final Uri mSource;
    private final Uri mDestination;
    private final int mFlag;
    private float mAspectX;
    private float mAspectY;
    private Options mOptions = new Options();

    private UCrop(Uri source, Uri destination, int flag) {
        mSource = source;
        mDestination = destination;
        mFlag = flag;
    }

    public static UCrop of(Uri source, Uri destination, int flag) {
        return new UCrop(source, destination, flag);
    }

    public UCrop withAspectRatio(float x, float y) {
        mAspectX = x;
        mAspectY = y;
        return this;
    }

    public UCrop withOptions(Options options) {
        mOptions = options;
        return this;
    }

    public void start(Activity activity) {
        Intent data = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, mDestination);
        // The crop runs on the calling thread before any result is delivered.
        int resultCode = crop() ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        try {
            // Looked up on Activity, where it is declared protected. invoke still dispatches to
            // the subclass override, and the result arrives before start returns, with no other
            // activity launched.
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, mFlag, resultCode, data);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private boolean crop() {
        // Only the path part of the URI is used, so it must name a local file. An unreadable image
        // gives RESULT_CANCELED.
        Bitmap source = BitmapFactory.decodeFile(mSource.getPath());
        if (source == null) {
            return false;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // Without a positive ratio on both sides, the whole image is kept.
        if (mAspectX > 0 && mAspectY > 0) {
            // For example, from 3000x4000 at 16:9, width stays 3000 and height becomes
            // round(3000*9/16) = 1688. The crop starts 1156 pixels down.
            width = Math.min(width, Math.round(height * mAspectX / mAspectY));
            // Uses the already narrowed width, so at least one side always stays full length.
            height = Math.min(height, Math.round(width * mAspectY / mAspectX));
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        File file = new File(mDestination.getPath());
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 applies to JPEG and WEBP; PNG ignores it.
            return cropped.compress(mOptions.format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static class Options {
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }
    }
}
