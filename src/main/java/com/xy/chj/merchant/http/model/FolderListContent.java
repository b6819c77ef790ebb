package com.xy.chj.merchant.http.model;

/**
 * The album folder chosen last, and its index in the folder list.
 */
public class FolderListContent {
    /**
     * Static, so one choice is shared by the whole process and lasts until it is set again.
     */
    public static FolderItem selectedFolder;
    public static int selectedFolderIndex;

    public static void setSelectedFolder(FolderItem folder, int index) {
        selectedFolder = folder;
        selectedFolderIndex = index;
    }
}
