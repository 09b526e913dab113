package com.alnorix.family.tools.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static Glide helpers. Every load shows the same drawable as both placeholder and error image, so
 * a null or failed url looks the same as one still loading.
 */
public class ImageLoader {

    /**
     * Fetches into Glide's caches with no target, so a later load() of the same url can be served
     * from cache.
     */
    public static void preload(Context context, String url) {
        Glide.with(context)
                .load(url)
                .preload();
    }

    public static void load(Context context, @Nullable String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_err_dft_small)
                .error(R.mipmap.ic_err_dft_small);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void load(Context context, @Nullable Drawable res, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_err_dft_small)
                .error(R.mipmap.ic_err_dft_small);
        Glide.with(context)
                .load(res)
                .apply(options)
                .into(imageView);
    }

    /**
     * Decodes at a fixed size set through override(), not at the measured size of the ImageView.
     */
    public static void load(Context context, @Nullable String url, int width, int height, ImageView
            imageView) {
        RequestOptions options = new RequestOptions()
                .override(height, width)
                .placeholder(R.mipmap.ic_err_dft_small)
                .error(R.mipmap.ic_err_dft_small);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * circleCrop() crops the bitmap itself, so the view needs no round shape of its own.
     */
    public static void circleLoad(Context context, @Nullable String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_err_dft_small)
                .error(R.mipmap.ic_err_dft_small)
                .circleCrop();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as load(), but uses the user picture resource as placeholder and error image.
     */
    public static void loadHeader(Context context, @Nullable String url, ImageView imageView) {
        RequestOptions opts = new RequestOptions()
                .placeholder(R.mipmap.userpic)
                .error(R.mipmap.userpic);
        Glide.with(context)
                .load(url)
                .apply(opts)
                .into(imageView);
    }


    /**
     * Skips both memory and disk cache, so a new image behind the same url is always fetched
     * again.
     */
    public static void noCacheHeader(Context context, @Nullable String url, ImageView imageView) {
        RequestOptions opts = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.userpic)
                .error(R.mipmap.userpic);
        Glide.with(context)
                .load(url)
                .apply(opts)
                .into(imageView);
    }


    /**
     * Like noCacheHeader(), with the generic placeholder.
     */
    public static void noCacheLoad(Context context, @Nullable String url, ImageView imageView) {
        RequestOptions opts = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.ic_err_dft_small)
                .error(R.mipmap.ic_err_dft_small);
        Glide.with(context)
                .load(url)
                .apply(opts)
                .into(imageView);
    }


    public static void clear() {
        // clearDiskCache() does blocking I/O, so on the main thread it is handed to a new thread.
        // clear() can then return before the disk cache is empty.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // clearDiskCache must not run on the main thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(VolleyHelperApplication.getInstance()).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(VolleyHelperApplication.getInstance()).clearDiskCache();
        }
        // clear Memory Cache
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(VolleyHelperApplication.getInstance()).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(VolleyHelperApplication.getInstance()).clearMemory();
                }
            });
        }
    }

}
