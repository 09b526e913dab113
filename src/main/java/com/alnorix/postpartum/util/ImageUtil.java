/*
 * Wraps three image libraries behind static calls: EasyPhotos to pick photos, Tiny to compress a
 * batch of files, and Glide to load a URL into an ImageView. The Glide loads share disk caching
 * and one product placeholder that also shows on error, while loadHeader uses a user picture
 * instead.
 */
package com.alnorix.postpartum.util;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.widget.ImageView;

import com.alnorix.family.R;
import com.alnorix.utils.imageloader.GlideEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.util.List;

public class ImageUtil {

    /**
     * 在activity中选择照片
     *
     * @param activity
     * @param maxNum        最多选中数量
     * @param selectCallback 选中回调方法
     */
    public static void selectPhoto(FragmentActivity activity, int maxNum, SelectCallback selectCallback) {
        // The authority string must match a FileProvider the app declares; GIFs and the puzzle
        // menu are off and maxNum caps how many photos can be picked.
        EasyPhotos.createAlbum(activity, true, new GlideEngine())
                .setFileProviderAuthority("com.alnorix.family.fileprovider").setGif(false).setCount(maxNum).setPuzzleMenu(false)
                .start(selectCallback);
    }

    /**
     * 图片压缩 - 批量压缩 返回文件对象
     *
     * @param path 要压缩的图片路径列表
     */
    public static void comprossImages(List<String> path, FileBatchCallback callback) {
        // Tiny takes an array of paths, so the list is copied into one of the same size; default
        // options are used and batchAsFile makes the callback receive files.
        String paths[] = new String[path.size()];
        path.toArray(paths);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        Tiny.getInstance()
                .source(paths)
                .batchAsFile()
                .withOptions(options)
                .batchCompress(callback);
    }

    public static void load(Context context, String imageUrl, ImageView imageView ,int resId) {
        // Each call builds a fresh options object, so swapping the placeholder and error image for
        // resId affects only this request.
        RequestOptions options = buildCommonOptions();
        options.placeholder(resId);
        options.error(resId);
        // Unlike the other loads this uses the given context rather than the application's, so
        // Glide ties the request to that context's lifecycle.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    public static void loadHeader(Context context, String imageUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.mipmap.userpic);
        options.error(R.mipmap.userpic);
        Glide.with(context.getApplicationContext())
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    public static void load(Context context, String imageUrl, ImageView imageView) {
        RequestOptions options = buildCommonOptions();
        Glide.with(context.getApplicationContext())
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }


    private static RequestOptions buildCommonOptions() {
        RequestOptions options = new RequestOptions();
        // ALL keeps both the source data and the resized result on disk.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.mipmap.derama_ic_drm_chanpingxiaotu);
        options.error(R.mipmap.derama_ic_drm_chanpingxiaotu);
        return options;
    }

    /**
     * 清除压缩临时文件
     */
    public static void clearCompressDirectory() {
        Tiny.getInstance().clearCompressDirectory();
    }

}
