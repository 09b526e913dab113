/*
 * Adapts Glide to the EasyPhotos ImageEngine interface, so the photo picker draws photos, GIFs and
 * fixed-size bitmaps through Glide's loading and caching.
 */
package com.alnorix.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // asBitmap decodes only the first frame, so the GIF appears as a still image.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int maxWidth, int maxHeight) throws Exception {
        // submit(...).get() blocks the caller until the image is decoded within maxWidth by
        // maxHeight, so call it off the main thread; a failed load reaches the caller as the
        // thrown exception.
        return Glide.with(context).asBitmap().load(uri).submit(maxWidth, maxHeight).get();
    }
}
