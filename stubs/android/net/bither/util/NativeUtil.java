/*
 * Stand-in for the bither libjpeg compressor (Java side plus its native library), which no
 * registry here serves: only the member the app calls, written from its caller. It compresses
 * with Bitmap.compress instead of libjpeg.
 */
package net.bither.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class NativeUtil {

    /**
     * Writes the bitmap to outPath as a JPEG; sizeMb is the source file's size in MB, and the
     * bigger it is, the lower the quality.
     */
    public static void compressBitmap(Bitmap bitmap, String outPath, double sizeMb) {
        if (bitmap == null) {
            return;
        }
        int quality = sizeMb > 1 ? 60 : 80;
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
