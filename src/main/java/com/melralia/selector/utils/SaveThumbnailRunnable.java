/*
 * Extracts a frame from a local or http video with MediaMetadataRetriever and writes it as a JPEG
 * to the thumbnail path, then reports the outcome through a weakly held callback. The callback
 * runs on whichever thread executes run. Any exception during loading or writing turns into
 * onFailed instead of onComplete.
 */
package com.melralia.selector.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SaveThumbnailRunnable implements Runnable {
    private Context context;
    /**
     * Held weakly so this task does not keep the callback's owner alive. If the callback has been
     * collected, no result is reported.
     */
    private WeakReference<SaveCallback> reference;
    private String path;
    private String thumbnail;
    private MediaMetadataRetriever media = new MediaMetadataRetriever();

    public SaveThumbnailRunnable(Context context, String path, String thumbnail, SaveCallback saveCallback) {
        this.context = context;
        this.reference = new WeakReference<>(saveCallback);
        this.path = path;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        FileOutputStream outputStream = null;
        try {
            // Paths starting with http use the URL-plus-headers overload, here with an empty
            // header map. Anything else is treated as a file path and wrapped in a file Uri.
            if (path.startsWith("http")) {//是网络链接 需要特殊处理
                HashMap<String, String> headers = new HashMap<>();

                media.setDataSource(path, headers);
            } else {
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                media.setDataSource(context, uri);
            }
            bitmap = media.getFrameAtTime();
            File file = new File(thumbnail);
            if (!file.exists()) {
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            // A null frame from getFrameAtTime fails here with an exception, which the catch turns
            // into onFailed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (reference != null && reference.get() != null) {
                SaveCallback saveCallback = reference.get();
                if (saveCallback != null) {
                    saveCallback.onFailed();
                }
            }
            return;
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (reference != null && reference.get() != null) {
            SaveCallback saveCallback = reference.get();
            if (saveCallback != null) {
                saveCallback.onComplete();
            }
        }
    }


    public interface SaveCallback {
        void onComplete();

        void onFailed();
    }
}
