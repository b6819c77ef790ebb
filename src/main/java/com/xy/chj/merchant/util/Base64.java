package com.xy.chj.merchant.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Base64 text for the upload fields: text as bytes, and image files.
 */
public class Base64 {

    public static String encode(byte[] data) {
        // NO_WRAP keeps the text on one line, with no line breaks inside the upload field.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }

    /**
     * The file's bytes as Base64, or null when it can't be read.
     */
    public static String imageToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked for, so this loops until the buffer is full
            // or the stream ends. If the stream ends early, the rest of the buffer stays zero.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return encode(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
