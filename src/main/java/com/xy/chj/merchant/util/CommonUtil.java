/*
 * Small helpers that convert dp to pixels, trim a time to a date pattern, sum file sizes through a
 * directory tree, and scale a byte count to a unit rounded to two places.
 */
package com.xy.chj.merchant.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5, where truncation would give 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Formats the millisecond time with the pattern and reads it back, dropping what the pattern
     * does not hold.
     */
    public static Date longToDate(long currentTime, String formatType) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        // Parsing the formatted text drops whatever the pattern lacks, so with "yyyy-MM-dd" the
        // result is midnight of that day in the default time zone.
        return format.parse(format.format(new Date(currentTime)));
    }

    public static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            // Takes the byte count the stream reports as readable as the file's size, and a
            // missing file gives 0.
            size = fis.available();
            fis.close();
        }
        return size;
    }

    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        File[] list = f.listFiles();
        if (list != null) {
            for (File file : list) {
                // Recurses into subdirectories; a directory that can't be listed gives a null
                // listFiles result and adds nothing.
                size += file.isDirectory() ? getFileSizes(file) : getFileSize(file);
            }
        }
        return size;
    }

    /**
     * Converts a byte count to 1 B, 2 KB, 3 MB or 4 GB, with two decimals.
     */
    public static double FormetFileSize(long fileS, int sizeType) {
        double divisor;
        switch (sizeType) {
            case 2:
                divisor = 1024;
                break;
            case 3:
                divisor = 1024 * 1024;
                break;
            case 4:
                divisor = 1024 * 1024 * 1024;
                break;
            default:
                divisor = 1;
        }
        // Example: 1536 bytes with sizeType 2 gives 1536 / 1024 = 1.5, returned as 1.50. Any
        // sizeType other than 2, 3 or 4 divides by 1 and so stays in bytes.
        return new BigDecimal(fileS / divisor).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
