/*
 * Static image helpers that encode a bitmap as Base64 JPEG text, scale a bitmap to an exact pixel
 * size, or pass a list of paths on for batch compression; no state is shared.
 */
package com.alnorix.family.common.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zxy.tiny.callback.FileBatchCallback;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 图片工具：Base64 编码、缩放、批量压缩。
 */
public class ImageUtil {

    /** 位图转 JPEG 的 Base64 字符串（不换行） */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG output, and transparency is lost because JPEG has no
        // alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /** 缩放到 width x height 像素 */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // Filtering smooths the scaled pixels; aspect ratio is not kept, so a mismatched width and
        // height stretch the image.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** 批量压缩，结果由 callback 返回压缩后的文件路径 */
    public static void comprossImages(List<String> path, FileBatchCallback callback) {
        // Both arguments go unchanged to the same-named method in another package.
        com.alnorix.postpartum.util.ImageUtil.comprossImages(path, callback);
    }
}
