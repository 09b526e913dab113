/*
 * File helpers behind a lazily created singleton, though most methods are static. Creating
 * directories, formatting sizes and writing a response to the cache directory are handed to other
 * FileManager classes. Existence, size, delete, cache lookup and download writing use java.io.File
 * directly against the application's directories.
 */
package com.alnorix.utils;

import android.os.Environment;

import com.android.volley.VolleyHelperApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 文件工具：目录、大小、缓存目录和下载目录里的文件。
 */
public class FileManager {

    private static FileManager manager;

    /**
     * The instance is created on the first call and then kept for the life of the process.
     */
    public static FileManager getInstance() {
        if (manager == null) {
            manager = new FileManager();
        }
        return manager;
    }

    private FileManager() {
    }

    /** 目录不存在时创建 */
    public boolean createPath(String path) {
        return com.alnorix.family.common.utils.FileManager.createPath(path);
    }

    public boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /** 如 1536 → 1.50KB */
    public String formatFileSize(long size) {
        return com.alnorix.postpartum.util.FileManager.getInstance().formatFileSize(size);
    }

    /**
     * File.length returns 0 for a missing file, so a result of 0 does not prove that the file
     * exists.
     */
    public static long getFileSize(String filePath) {
        return new File(filePath).length();
    }

    public static boolean deleteFile(String filePath) {
        return new File(filePath).delete();
    }

    /** 写入缓存目录下的 name 文件 */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String name) {
        return com.alnorix.postpartum.util.FileManager.writeResponseBodyToDisk(body, name);
    }

    /** 缓存目录下的 name 文件 */
    public static File readFileFromDisk(String name) {
        // Only builds the File object; the file may not exist, so check exists() before reading
        // it.
        return new File(VolleyHelperApplication.getInstance().getCacheDir(), name);
    }

    /** 写入应用的下载目录，返回文件路径，失败时为 null */
    public static String writeResponseBodyToDownloadDir(ResponseBody body, String name) {
        // getExternalFilesDir returns null when shared storage is unavailable, and in that case
        // the file goes to internal files storage instead.
        File dir = VolleyHelperApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = VolleyHelperApplication.getInstance().getFilesDir();
        }
        File file = new File(dir, name);
        // Both streams are closed by try-with-resources, and an existing file with the same name
        // is overwritten.
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[1024 * 10];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
