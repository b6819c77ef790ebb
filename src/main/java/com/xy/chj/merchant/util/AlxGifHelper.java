package com.xy.chj.merchant.util;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

/**
 * Plays a GIF file in a GifImageView, displayWidth pixels square. The album grid passes flag 1
 * (a grid cell); it is the only mode.
 */
public class AlxGifHelper {

    /**
     * flag is not read, so every call makes the view square.
     */
    public static void displayImage(String path, GifImageView gifImageView, int displayWidth, int flag) {
        // The view must already have layout params, as it does once inflated into a parent;
        // otherwise params is null here.
        ViewGroup.LayoutParams params = gifImageView.getLayoutParams();
        params.width = displayWidth;
        params.height = displayWidth;
        gifImageView.setLayoutParams(params);
        Glide.with(gifImageView.getContext()).asGif().load(new File(path)).into(gifImageView);
    }
}
