/*
 * Static helpers that start Glide requests with the app's placeholder, error, disk-cache, size and
 * crop settings, plus calls that clear Glide's disk and memory caches. Each load call builds a
 * RequestOptions, applies it to Glide.with(context).load(...) and targets an ImageView. Some
 * overloads run only on the main thread and silently do nothing elsewhere. Others wrap the request
 * in a try/catch that prints and swallows exceptions. The cache-clearing methods split the work by
 * thread, because Glide clears the disk cache off the main thread and the memory cache on it.
 */
package com.alnorix.utils.imageloader;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * 图片加载的帮助类
 */
public class ImageLoader {
    /**
     * 方法说明：加载普通的图片，只在主线程中加载
     */
    public static void load(Context context, String url, ImageView imageView, int defPic) {
        // Called from a background thread, this returns without loading anything and without
        // reporting it, so the view keeps whatever it showed before.
        if (Util.isOnMainThread()) {
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .placeholder(defPic);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * 方法说明：加载普通的图片，带错误图，只在主线程中加载
     */
    public static void load(Context context, String url, ImageView imageView, int defPic, int errPic) {
        if (Util.isOnMainThread()) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .error(errPic)
                    .placeholder(defPic);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * After the image loads, the view is resized to the full screen width, with a height that
     * keeps the picture's aspect ratio; it loads only on the main thread.
     */
    public static void loadIntoUseFitWidth(Context context, final String url, final ImageView imageView, int defPic, int errPic) {
        if (Util.isOnMainThread()) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .error(errPic)
                    .placeholder(defPic);
            Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                    // Returning false lets Glide go on to show errPic in the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {

                    if (imageView == null) {
                        return false;
                    }
                    // Worked example: on a screen 1080 pixels wide, a 600x400 drawable gives a
                    // height of 1080*400/600 = 720. Multiplying before dividing keeps the integer
                    // result exact.
                    int picW = drawable.getIntrinsicWidth();
                    int picH = drawable.getIntrinsicHeight();
                    // 宽度铺满屏幕，高度按图片比例缩放
                    Point point = new Point(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * picH / picW);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = point.y;
                    layoutParams.width = point.x;
                    imageView.setLayoutParams(layoutParams);

                    // Returning false lets Glide still set the drawable into the view after the
                    // layout change.
                    return false;
                }
            }).apply(options).into(imageView);
        }
    }

    /**
     * The arguments arrive as height then width, but override takes width then height, and the
     * order is swapped to match.
     */
    public static void load(Context context, String url, int height, int width, ImageView imageView, int defPic, int errPic) {
        if (Util.isOnMainThread()) {
            RequestOptions options = new RequestOptions()
                    .override(width, height)
                    .error(errPic)
                    .placeholder(defPic);

            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * 清除图片缓存
     *
     */
    public static void clearCache() {
        //先删除磁盘缓存，需要在子线程中执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide's clearDiskCache must run off the main thread, so it runs on a new thread.
                // The memory clear below does not wait for it.
                Glide.get(VolleyHelperApplication.getInstance()).clearDiskCache();
            }
        }).start();
        // clearMemory runs on the caller's thread, so call clearCache from the main thread.
        Glide.get(VolleyHelperApplication.getInstance()).clearMemory();//清理内存缓存  可以在UI主线程中进行
    }

    /**
     * With no target, the image is only fetched and cached, so a later load of the same url can be
     * served from the cache.
     */
    public static void preload(Context context, String url) {
        Glide.with(context)
                .load(url)
                .preload();
    }
    /**
     * 方法说明：加载普通的图片，没有占位图的 *
     */
    public static void loadNoPlaceholder(Context context, String url, ImageView imageView) {
        // Any exception thrown while building or starting the request is printed and swallowed, so
        // the caller never sees the failure.
        try {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void load(Context context, String url, ImageView imageView) {
        try {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.ic_err_dft_small)
                    .error(R.mipmap.ic_err_dft_small);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load(Context context, Drawable drawable, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_err_dft_small)
                .error(R.mipmap.ic_err_dft_small);

        Glide.with(context).load(drawable)
                .apply(options)
                .into(iv);
    }

    /**
     * As in the other sized overload, the height-first arguments are passed to override as width
     * then height.
     */
    public static void load(Context context, String url, int height, int weigth, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .override(weigth, height)
                .placeholder(R.mipmap.ic_err_dft_small)
                .error(R.mipmap.ic_err_dft_small);

        Glide.with(context).load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * circleCrop scales and crops the image into a circle. The placeholder and error images appear
     * only while the image loads or when it fails.
     */
    public static void circleLoad(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_err_dft_small)  //加载成功之前占位图
                .error(R.mipmap.ic_err_dft_small)
                .circleCrop();  //设置为圆形图片

        Glide.with(context).load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 方法说明：加载头像
     *
     */
    public static void loadHeader(Context mContext, String url,  ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.userpic)
                .error(R.mipmap.userpic);

        Glide.with(mContext)
                .load(url).apply(options).into(imageView);
    }

    /**
     * Binding the request to the application context means it is not cancelled when the calling
     * screen's lifecycle ends.
     */
    public static void loadWithDerama(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.derama_ic_drm_chanpingxiaotu);
        options.error(R.mipmap.derama_ic_drm_chanpingxiaotu);
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    //清除图片的磁盘缓存和内存缓存
    public static void clear() {
        // Unlike clearCache, this works from any thread. On the main thread the disk clear moves
        // to a worker thread; elsewhere it runs right away on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            //先删除磁盘缓存，需要在子线程中执行
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(VolleyHelperApplication.getInstance()).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(VolleyHelperApplication.getInstance()).clearDiskCache();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(VolleyHelperApplication.getInstance()).clearMemory();//清理内存缓存  可以在UI主线程中进行
        } else {
            // From a background thread, the memory clear is posted to the main looper, so it runs
            // later, after this method has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(VolleyHelperApplication.getInstance()).clearMemory();
                }
            });
        }
    }
}
