// Stand-in for the Tiny image compression library, com.zxy.tiny.Tiny (library not served): decodes
// each source (path, File or Bitmap) with BitmapFactory, scales it down to at most 1280 px a side,
// writes it as JPEG into the app's cache folder "tiny" (under options.size KB when set) on a worker
// thread, and calls back on the main thread.
package com.zxy.tiny;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();
    private static final int MAX_SIDE = 1280;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public static class FileCompressOptions {
        /** Wanted largest output size in KB; 0 keeps the default quality. */
        public float size;
    }

    public Job source(String path) {
        return new Job(new Object[]{path});
    }

    public Job source(String[] paths) {
        return new Job(paths);
    }

    public Job source(File[] files) {
        return new Job(files);
    }

    public Job source(Bitmap bitmap) {
        return new Job(new Object[]{bitmap});
    }

    public Job source(Bitmap[] bitmaps) {
        return new Job(bitmaps);
    }

    public void clearCompressDirectory() {
        File[] files = directory().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * The cache folder comes from the current application here, so no init call is needed first,
     * unlike Tiny, which must be given the Application through init.
     */
    private static File directory() {
        File dir = new File(ActivityThread.currentApplication().getCacheDir(), "tiny");
        dir.mkdirs();
        return dir;
    }

    public static class Job {
        private final Object[] sources;
        private FileCompressOptions options = new FileCompressOptions();

        Job(Object[] sources) {
            this.sources = sources;
        }

        /**
         * asFile and batchAsFile both return this same Job, unlike Tiny, where they give separate
         * single-file and batch engine types; compress and batchCompress can therefore be called
         * on either.
         */
        public Job asFile() {
            return this;
        }

        public Job batchAsFile() {
            return this;
        }

        public Job withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(FileCallback callback) {
            EXECUTOR.execute(() -> {
                String out = null;
                Throwable error = null;
                try {
                    out = write(sources[0], options);
                } catch (Throwable t) {
                    error = t;
                }
                final String result = out;
                final Throwable t = error;
                MAIN.post(() -> callback.callback(t == null, result, t));
            });
        }

        public void batchCompress(FileBatchCallback callback) {
            EXECUTOR.execute(() -> {
                String[] out = new String[sources.length];
                Throwable error = null;
                try {
                    for (int i = 0; i < sources.length; i++) {
                        out[i] = write(sources[i], options);
                    }
                } catch (Throwable t) {
                    error = t;
                }
                final Throwable t = error;
                MAIN.post(() -> callback.callback(t == null, t == null ? out : null, t));
            });
        }
    }

    private static String write(Object source, FileCompressOptions options) throws IOException {
        Bitmap bitmap;
        if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
        } else {
            String path = source instanceof File ? ((File) source).getAbsolutePath() : (String) source;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
            bitmap = BitmapFactory.decodeFile(path, decode);
            if (bitmap == null) {
                throw new IOException("无法读取图片：" + path);
            }
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int quality = 76;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (options.size > 0 && bytes.size() > options.size * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = new File(directory(), UUID.randomUUID() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bytes.writeTo(fos);
        }
        return out.getAbsolutePath();
    }
}
