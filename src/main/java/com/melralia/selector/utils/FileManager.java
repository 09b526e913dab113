/*
 * Lazily creates and hands out working directories under the app's cache dir: a camera root with
 * video and picture subfolders, a thumbnail folder and a crop folder. One process-wide instance
 * keeps each File once it is first resolved, so the Context only matters on the first call for
 * that directory. Every getter re-runs createOrExistsDir, so a folder deleted since the last call
 * is recreated before it is returned.
 */
package com.melralia.selector.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileManager {
    private static FileManager manager;
    private File mCameraDir;
    private File mCameraVideoDir;
    private File mCameraPictureDir;
    private File mThumbnailDir;
    private File mCropDir;

    public static FileManager getInstance() {
        if (manager == null) {
            manager = new FileManager();
        }
        return manager;
    }

    private FileManager() {
    }


    /**
     * 获取当前相机文件夹根目录
     */
    public File getCameraDir(Context context) {
        if (mCameraDir == null) {
            mCameraDir = new File(context.getCacheDir(), "camera");
        }
        FileUtils.createOrExistsDir(mCameraDir);
        return mCameraDir;
    }

    /**
     * Removes the files and subfolders of the camera root, including the video and picture folders
     * themselves. The next getCameraVideoDir or getCameraPictureDir call recreates them.
     */
    public void clearCameraDir() {
        FileUtils.deleteAllInDir(mCameraDir);
    }


    public File getCameraVideoDir(Context context) {
        File cameraDir = getCameraDir(context);
        if (mCameraVideoDir == null) {
            mCameraVideoDir = new File(cameraDir, "video");
        }
        FileUtils.createOrExistsDir(mCameraVideoDir);
        return mCameraVideoDir;
    }

    public File getCameraPictureDir(Context context) {
        File cameraDir = getCameraDir(context);
        if (mCameraPictureDir == null) {
            mCameraPictureDir = new File(cameraDir, "picture");
        }
        FileUtils.createOrExistsDir(mCameraPictureDir);
        return mCameraPictureDir;
    }


    /**
     * 获取缩略图存放文件夹
     */
    public File getThumbnailDir(Context context) {
        if (mThumbnailDir == null) {
            mThumbnailDir = new File(context.getCacheDir(), "thumbnail");
        }
        FileUtils.createOrExistsDir(mThumbnailDir);
        return mThumbnailDir;
    }

    /**
     * 清除所有缩略图
     */
    public void clearThumbnailDir() {
        FileUtils.deleteAllInDir(mThumbnailDir);
    }


    /**
     * 获取编辑图文件夹
     */
    public File getCropDir(Context context) {
        if (mCropDir == null) {
            mCropDir = new File(context.getCacheDir(), "crop");
        }
        FileUtils.createOrExistsDir(mCropDir);
        return mCropDir;
    }

    /**
     * Unlike the other clear methods, this uses deleteFilesInDir, which deletes files but leaves
     * subfolders in place.
     */
    public void clearCropDir() {
        FileUtils.deleteFilesInDir(mCropDir);
    }
}
