package com.alnorix.family;

/**
 * @desc 应用常用常量
 */

public interface AppConstant {

    public static final String TAG = "alnorix";

    /**
     * Log tags share the base tag as a prefix, so filtering logs by "alnorix" also matches the
     * network and database tags.
     */
    public static final String TAG_NET = "alnorix" + "_Network"; // 网络请求
    public static final String TAG_DB = "alnorix" + "_DB"; // 数据库

    public static final boolean LOG_ON = true;

    public static final String FILE_PATH = "/alnorix";

    public static final String FILE_PATH_CACHE = "cache";

    public static final String FILE_PATH_RECORD = "record";
    public static final String FILE_PATH_RECORD_UPLOAD = "upload";
    public static final String FILE_PATH_RECORD_DOWNLOAD = "download";

}
