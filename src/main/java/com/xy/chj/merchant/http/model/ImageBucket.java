/*
 * Public mutable group of ImageItem entries with a name; count starts at 0 and imageList at null
 * until callers fill them.
 */
package com.xy.chj.merchant.http.model;

import java.util.ArrayList;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public ArrayList<ImageItem> imageList;
}
