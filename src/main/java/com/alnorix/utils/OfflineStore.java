/*
 * Caches string data as files under CommonUtil.cache_path, in a folder path built from a group ID
 * and a tag plus a file name. writeData makes the folder, replaces any old file and writes the
 * string. readData reads the whole file back as UTF-8 and returns null when there is nothing to
 * read. doListData ties the two together for list pages: a fresh response is saved and returned,
 * and a null response falls back to the last saved copy.
 */
package com.alnorix.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.util.EncodingUtils;

public class OfflineStore {

    public static final String TAG_LIST = "list_";

    /**
     * Builds the same folder path as readData and writeData but without the trailing separator,
     * e.g. groupID 3 and tag 7 give cache_path + "3/7".
     */
    public static String getFolderDir(int groupID, int tag) {
        return CommonUtil.cache_path
                + groupID
                + File.separator
                + tag;
    }

    /**
     * Returns null, not an empty string, when the file is missing, has size 0, fails to read or
     * decodes to empty text, so callers need only a null check.
     */
    public String readData(int groupID, int tag, String suffixTag){
        StringBuffer buffer = new StringBuffer();

        File file;
        String folderDir = CommonUtil.cache_path
                + groupID
                + File.separator
                + tag
                + File.separator;
        // With groupID 3, tag 7 and suffixTag "list_0" this is cache_path + "3/7/list_0", the same
        // file writeData fills for those arguments.
        String mFilePath = folderDir + suffixTag;

        if (FileManager.getInstance().fileExists(mFilePath)
                && FileManager.getFileSize(mFilePath) > 0) {

            file = new File(mFilePath);
            String res;
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(file);
                // The buffer is sized from available() and filled by a single read call; a read
                // returning 0 or -1 leaves nothing appended.
                int length = fis.available();
                byte[] buffer_ = new byte[length];

                if (fis.read(buffer_) > 0) {
                    res = EncodingUtils.getString(buffer_, "UTF-8");
                    if (!TextUtils.isEmpty(res)){
                        buffer.append(res);
                    }
                }
            } catch (Exception e) {
                // Read failures are printed and swallowed; the empty buffer then makes the method
                // return null.
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        String res = buffer.toString();
        if (TextUtils.isEmpty(res)) {
            return null;
        }
        return res;
    }

    /**
     * Any existing file is replaced, never appended to; data must not be null, because getBytes is
     * called on it.
     */
    public void writeData(int groupID, int tag, String suffixTag, String data) {
        String folderDir = CommonUtil.cache_path
                + groupID
                + File.separator
                + tag
                + File.separator;
        String mFilePath = folderDir + suffixTag;

        // 创建本地储存目录
        FileManager.getInstance().createPath(folderDir);

        // 创建文件(如果原文件存在，先删文件，再重新创建)
        FileManager.deleteFile(mFilePath);
        File file = new File(mFilePath);
        try {
            // An IOException from creating the file is swallowed by the outer catch; the exists
            // check below then skips the write.
            file.createNewFile();
            // 更改文件访问权限
            if (!CommonUtil.hasExternalStorage()) {
                // Runs only when CommonUtil reports no external storage; chmod 600 leaves the file
                // readable and writable by its owner only. The process is started but not waited
                // on.
                String[] str_tmp = { "chmod", "600", file.getAbsolutePath() };
                java.lang.ProcessBuilder ps = new java.lang.ProcessBuilder(
                        str_tmp);
                try {
                    ps.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException ignored) {
        }

        if (file.exists()) {
            // Encodes with the platform default charset, which on Android is UTF-8, matching the
            // decoding in readData.
            byte[] bytes = data.getBytes();
            FileOutputStream fos = null;
            try {
                // Passing false opens the file in truncate mode, so the written bytes become the
                // whole content.
                fos = new FileOutputStream(file, false);
                fos.write(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * A non-null resp is saved under "list_" + index and returned unchanged; a null resp returns
     * the cached copy, which is itself null when nothing was cached.
     */
    public static String doListData(String resp, int groupID, int id, int index){
        OfflineStore store = new OfflineStore();
        String s = resp;
        if (resp == null) {
            s = store.readData(
                    groupID,
                    id,
                    TAG_LIST + index);
        } else {
            store.writeData(
                    groupID,
                    id,
                    TAG_LIST + index,
                    resp);
        }
        return s;
    }

}
