/*
 * Adapts the EasyPhotos ImageEngine interface to Glide. Three methods start asynchronous loads
 * into an ImageView: photos and animated GIFs fade in, and loadGifAsBitmap shows a GIF as a still
 * bitmap. getCacheBitmap instead waits for a decoded Bitmap. Glide.with(context) ties each load to
 * that context's lifecycle.
 */
package com.alnorix.family.tools.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, String uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifUri, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(gifUri)
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, String gifUri, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(gifUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Requests a Bitmap that fits within maxWidth by maxHeight, then blocks in futureTarget.get()
     * until Glide finishes. A failed load makes get() throw, and the exception passes to the
     * caller through the throws clause.
     */
    @Override
    public Bitmap getCacheBitmap(Context context, String uri, int maxWidth, int maxHeight) throws Exception {
        //若使用Glide获取图片的Bitmap，需要用到asBitmap()
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        //通过RequestBuilder加载图片、资源等
        FutureTarget<Bitmap> futureTarget = builder.load(uri).submit(maxWidth, maxHeight);
        //实际获取Bitmap对象
        Bitmap bitmap = futureTarget.get();
        return bitmap;
    }
}
