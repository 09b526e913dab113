// Stand-in for EasyPhotos' com.huantansheng.easyphotos.engine.ImageEngine (library not served).
// The app implements both generations of it (paths as String, and as Uri). The stand-in hands the
// picking to the system's own picker, which draws its own thumbnails, so it never calls these.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    default void loadPhoto(Context context, String uri, ImageView imageView) {
    }

    default void loadGifAsBitmap(Context context, String gifUri, ImageView imageView) {
    }

    default void loadGif(Context context, String gifUri, ImageView imageView) {
    }

    default Bitmap getCacheBitmap(Context context, String uri, int maxWidth, int maxHeight) throws Exception {
        return null;
    }

    default void loadPhoto(Context context, Uri uri, ImageView imageView) {
    }

    default void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
    }

    default void loadGif(Context context, Uri uri, ImageView imageView) {
    }

    default Bitmap getCacheBitmap(Context context, Uri uri, int maxWidth, int maxHeight) throws Exception {
        return null;
    }
}
