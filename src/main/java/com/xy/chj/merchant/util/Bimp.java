package com.xy.chj.merchant.util;

import com.xy.chj.merchant.http.model.ImageItem;

import java.util.ArrayList;

/**
 * The photo picker's state: the images picked, their count, and the images of the folder shown.
 */
public class Bimp {
    /**
     * Static, so picks persist across screens until something resets them.
     */
    public static int selectedCount = 0;
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<>();
    public static ArrayList<ImageItem> tempAllBitmap = new ArrayList<>();
}
