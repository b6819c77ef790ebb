package com.xy.chj.merchant.http.model;

import java.util.ArrayList;

/**
 * An album folder: its name, cover and images.
 */
public class FolderItem {
    public String name;
    public String coverImagePath;
    public ArrayList<ImageItem> mImages = new ArrayList<>();

    public String getNumOfImages() {
        // The image count followed by 张; for example, 12 images give "12张".
        return mImages.size() + "张";
    }
}
