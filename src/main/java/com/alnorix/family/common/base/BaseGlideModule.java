/*
 * Puts Glide's disk cache in a GlideDisk folder under the app's cache directory, with a 100 MB
 * cap. applyOptions creates the folder if it is missing, then passes its path and the size limit
 * to a DiskLruCacheFactory.
 */
package com.alnorix.family.common.base;

import android.content.Context;
import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

/**
 * Glide 配置：磁盘缓存放在应用缓存目录下
 */
public class BaseGlideModule extends AppGlideModule {
    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes, which the factory uses as its maximum size.
     */
    public static final int diskCacheSizeBytes = 1024 * 1024 * 100; // 100MB

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        //设置自定义缓存路径
        File cacheDir = new File(context.getCacheDir().getAbsolutePath() + "/GlideDisk");
        if (!cacheDir.exists() || !cacheDir.isDirectory()) {
            cacheDir.mkdirs();
        }
        builder.setDiskCache(new DiskLruCacheFactory(cacheDir.getAbsolutePath(), diskCacheSizeBytes));
    }
}
