/*
 * Static helpers that load a URL into an ImageView through Glide with placeholder and error
 * drawables. Each loader does nothing when called off the main thread. One variant resizes the
 * view to the screen width while keeping the image's aspect ratio, and another forces a fixed
 * decode size. clearCache empties Glide's disk cache on a new thread and its memory cache on the
 * calling thread.
 */
package com.alnorix.family.common.thirdpart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.VolleyHelperApplication;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public class ImageLoader {

    public static void load(Context mContext, String url, ImageView iv, @DrawableRes int resId) {
        // Off the main thread the call is dropped entirely: no request is made and no placeholder
        // is shown.
        if (Util.isOnMainThread()) {
            RequestOptions requestOptions=new RequestOptions()
                    .skipMemoryCache(false)//启用内存缓存
                    .placeholder(resId);//指定加载中显示的资源

            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    /**
     * Same as the previous overload, plus an error drawable and automatic disk-cache selection.
     */
    public static void load(Context mContext, String url, ImageView iv, @DrawableRes int resId, @DrawableRes int errorSource) {
        if (Util.isOnMainThread()) {
            RequestOptions requestOptions=new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动选择磁盘缓存策略
                    .skipMemoryCache(false)//启用内存缓存
                    .error(errorSource)//指定错误时显示的资源
                    .placeholder(resId);//指定加载中显示的资源

            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    /**
     * 自动判断高度的加载图
     */
    public static void loadIntoUseFitWidth(Context context, String url, final ImageView imageView, @DrawableRes int resId, @DrawableRes int errorSource) {
        if (Util.isOnMainThread()) {
            // RESOURCE caches only the decoded resource, not the original downloaded data.
            RequestOptions requestOptions=new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .error(errorSource)
                    .placeholder(resId);

            Glide.with(context)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (imageView == null) {
                                return false;
                            }

                            int intrinsicWidth = drawable.getIntrinsicWidth();
                            int intrinsicHeight = drawable.getIntrinsicHeight();
                            // Scales the height to the screen width, e.g. a 1080 px screen and a
                            // 500x250 image give 1080*250/500 = 540. Multiplying before dividing
                            // keeps integer precision, and a positive intrinsic width is required.
                            int fitHeight = ScreenUtils.getScreenWidth() * intrinsicHeight / intrinsicWidth;
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = fitHeight;
                            layoutParams.width = ScreenUtils.getScreenWidth();
                            imageView.setLayoutParams(layoutParams);

                            // Returning false lets Glide still set the drawable into the view
                            // after the resize.
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * Height comes before width here, while override takes width first; the image is decoded at
     * exactly that size.
     */
    public static void load(Context mContext, String url, int height, int width, ImageView iv, @DrawableRes int resId, @DrawableRes int errorSource) {
        if (Util.isOnMainThread()) {
            RequestOptions requestOptions=new RequestOptions()
                    .override(width,height)
                    .error(errorSource)
                    .placeholder(resId);

            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(iv);
        }
    }


    /**
     * 清除Glide缓存数据
     */
    public static void clearCache() {
        // Glide requires clearDiskCache off the main thread and clearMemory on it, so clearCache
        // must be called from the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(VolleyHelperApplication.getInstance()).clearDiskCache();
            }
        }).start();
        Glide.get(VolleyHelperApplication.getInstance()).clearMemory();
    }



}
