/*
 * Loads an image from a URI into a Fresco SimpleDraweeView as a small, auto-rotated thumbnail.
 */
package com.xy.chj.merchant.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DraweeUtils {
    private static String TAG = DraweeUtils.class.getSimpleName();

    public static void showThumb(Uri uri, SimpleDraweeView simpleDraweeView) {
        // Decoding is downscaled to roughly 200 by 200 pixels at most, and EXIF orientation is
        // applied so photos appear upright.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setAutoRotateEnabled(true)
                .setResizeOptions(new ResizeOptions(200, 200))
                .build();
        // Passing the view's current controller lets Fresco reuse it instead of building a fresh
        // one; the listener is the library's no-op base class, and animated images start playing
        // once loaded.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(simpleDraweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();

        simpleDraweeView.setController(controller);
    }

}
