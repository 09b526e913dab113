/*
 * Static file helpers that create folders, check, measure and delete files or folder trees, format
 * byte counts as B/KB/MB/GB text, and copy an OkHttp ResponseBody into the app cache directory. No
 * state is kept between calls, and each method works only from the path or File it is given.
 * GetDirSize and DeleteFolderFile walk a directory tree by calling themselves on each child entry.
 */
package com.alnorix.family.common.utils;

import android.text.TextUtils;

import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

public  class FileManager implements CommonInterface {
    /**
     * @param path - 要创建的路径
     * @return boolean - 创建的路径是否成功，路径不存在就创建，存在不会创建，创建失败也返回false
     * @Description :创建路径
     */
    public static boolean createPath(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                // mkdirs also creates any missing parent folders, so a/b/c is built in one call
                // when only a exists.
                return file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }


    /**
     * 检查文件是否存在
     *
     * @param filePath
     * @return
     */
    public static boolean fileExists(String filePath) {
        // TextUtils.isEmpty treats null and "" alike, so neither reaches new File, which throws
        // NullPointerException on a null path.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File f = new File(filePath);
        return f.exists();
    }

    /**
     * 删除文件
     *
     * @param filePath
     * @return
     */
    public static boolean DeleteFile(String filePath) {
        File f = new File(filePath);
        if (f.exists()) {
            f.delete();
            return true;
        }
        return false;
    }

    /**
     * 取得文件大小
     *
     * @param filePath
     * @return
     */
    public static long GetFileSize(String filePath) {
        if (filePath == null) {
            return 0;
        }

        File f = new File(filePath);
        // File.length() also gives 0 for a file that does not exist, so a 0 result does not tell a
        // missing file from an empty one.
        return f.length();
    }

    /**
     * 格式化文件大小单位
     *
     * @param filesize
     * @return
     */
    public static String FormetFileSize(long filesize) {
        // The "#.00" pattern always prints two decimals, e.g. 5 gives "5.00B" and 1536 gives
        // 1536/1024 = 1.5, printed as "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        String strfilesize = "";
        if (filesize == 0) {
            strfilesize = "0B";
        } else if (filesize < 1024) {
            strfilesize = df.format((double) filesize) + "B";
        } else if (filesize < (1 << 20)) {
            double i = filesize;
            strfilesize = df.format(i / (1 << 10)) + "KB";
        } else if (filesize < (1 << 30)) {
            double i = filesize;
            strfilesize = df.format(i / (1 << 20)) + "MB";
        } else {
            double i = filesize;
            strfilesize = df.format(i / (1 << 30)) + "GB";
        }
        return strfilesize;
    }

    /**
     * 取得文件夹大小
     *
     * @param f
     * @return
     */
    public static long GetDirSize(File f) {
        long size = 0;
        try {
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    // Folders add nothing themselves; only the lengths of regular files found at
                    // any depth are summed.
                    size = size + GetDirSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 删除文件(会递归删除文件或文件夹里的文件)
     *
     * @param f
     * @param containSelf 是否包含该文件夹， true:删除文件夹 false:只删除文件夹下的文件
     */
    public static void DeleteFolderFile(File f, boolean containSelf) {
        if (null != f) {
            if (f.isDirectory()) {
                File[] liststr = f.listFiles();
                // Children are always deleted with containSelf true, so nested folders are removed
                // completely; only the top folder honours the flag. A folder must be emptied first
                // because File.delete does not remove a non-empty directory.
                for (int i = 0; i < liststr.length; i++) {
                    DeleteFolderFile(liststr[i], true);
                }
                if (containSelf)
                    f.delete();
            } else {
                f.delete();
            }
        }
    }

    /***********************************************************************************
     *@param body
     *@param fileName
     *@return boolean
     *@Description 保存到缓存目录
     ***********************************************************************************/
    public static boolean writeResponseBodyToDisk(ResponseBody body,String fileName) {
        try {
            // The target is always the app cache directory, and fileName may hold sub-folders only
            // if they already exist.
            File futureStudioIconFile = new File(Utils.getApp().getCacheDir() + "/" + fileName);

            InputStream inputStream = null;
            FileOutputStream outputStream = null;

            try {
                // The body is copied in 10240-byte chunks until read returns -1 at end of stream.
                byte[] fileReader = new byte[10240];

                inputStream = body.byteStream();
                // Opening FileOutputStream without append truncates any existing file of the same
                // name.
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();

                // If closing a stream in the finally block throws, that IOException replaces this
                // return and the outer catch returns false instead.
                return true;

            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }

        } catch (IOException e) {
            return false;
        }
    }

}
