/*
 * Data-binding adapter: a testState attribute bound to a string makes Glide load that path into
 * the ImageView, showing default_headimg when loading fails.
 */
package com.xy.chj.merchant.http.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;

public class ImageLoadViewModel {
    @BindingAdapter({"testState"})
    public static void loadChildStateImg(ImageView iv, String path) {
        Glide.with(iv.getContext()).load(path)
            .error(R.mipmap.default_headimg).into(iv);
    }
}
