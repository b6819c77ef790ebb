package com.xy.chj.merchant.http.model;

/**
 * An image of the phone's album, by its file path.
 */
public class ImageItem {
    /**
     * A plain file path, not a URI or URL.
     */
    public String imagePath;
}
