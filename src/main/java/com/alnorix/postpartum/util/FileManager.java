/*
 * Measures, formats and empties the app's cache directory, and streams an HTTP response body into
 * a named file in that directory. clearCache and calcCache both hand getCacheDir to a recursive
 * walk, and formatFileSize turns a byte total such as calcCache's into a readable string. One
 * lazily created instance is kept and no other state.
 */
package com.alnorix.postpartum.util;

import android.content.Context;

import com.android.volley.VolleyHelperApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

public class FileManager {

    private static FileManager manager;

    public static FileManager getInstance() {
        // Created on the first call and reused afterwards; writeResponseBodyToDisk is static and
        // needs no instance.
        if (manager == null) {
            manager = new FileManager();
        }
        return manager;
    }

    private FileManager() {

    }

    /**
     * 清理缓存(删除)
     *
     * @param context 上下文对象
     */
    public void clearCache(Context context) {
        deleteFolderFile(context.getCacheDir());
    }

    /**
     * 获取缓存大小
     *
     * @param context 上下文对象
     */
    public long calcCache(Context context) {
        return getDirSize(context.getCacheDir());
    }

    /**
     * 获取指定文件夹大小
     */
    private long getDirSize(File file) {
        long size = 0;
        try {
            // listFiles yields null if the path cannot be listed; the loop then throws and the
            // catch returns the bytes summed so far.
            File[] fileList = file.listFiles();
            for (File tempFile : fileList) {
                if (tempFile.isDirectory()) {
                    // Folders add nothing themselves; only file lengths count, through every
                    // nested level.
                    size = size + getDirSize(tempFile);
                } else {
                    size = size + tempFile.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 递归删除文件夹
     *
     * @param file
     */
    private void deleteFolderFile(File file) {
        if (null != file) {
            if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (File file2 : files) {
                    // Children go first because File.delete does not remove a folder that still
                    // has entries.
                    deleteFolderFile(file2);
                }
                // Through clearCache this also removes the cache directory itself once it is
                // empty.
                file.delete();
            } else {
                file.delete();
            }
        }
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    public String formatFileSize(long size) {
        // With "#.00" a 1536-byte size gives 1536 / 1024 = 1.5, shown as "1.50KB"; results under
        // one lose the leading zero, and zero is caught first so it reads "0B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";

        if (size == 0) {
            fileSizeString = "0B";

        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";

        } else if (size < 1048576) {
            // The limits are 1024, 1024 squared and 1024 cubed, so each unit is picked while the
            // shown number stays under 1024.
            fileSizeString = df.format((double) size / 1024) + "KB";

        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";

        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 将响应体写入缓存目录下的指定文件
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String name) {
        File sdDir = VolleyHelperApplication.getInstance().getCacheDir();
        File apkFile = new File(sdDir + "/" + name);
        InputStream is = null;
        byte[] buf = new byte[1024 * 10];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            fos = new FileOutputStream(apkFile);
            while ((len = is.read(buf)) != -1) {
                // Only the len bytes read on each pass are written, so a short last chunk carries
                // no leftover data from the 10 KB buffer.
                fos.write(buf, 0, len);
            }
            fos.flush();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                // A return in finally replaces the try block's true, so a failed close makes the
                // method report false.
                return false;
            }
        }
    }
}
