/*
 * Callback passing the image list of the folder the user clicks.
 */
package com.xy.chj.merchant.interf;

import com.xy.chj.merchant.http.model.ImageItem;

import java.util.ArrayList;

public interface OnFolderRecyclerViewInteractionListener {

    //目录点击
    void onFolderItemInteraction(ArrayList<ImageItem> item);
}
