/*
 * Holds only the cancelListener callback interface with its single method.
 */
package com.alnorix.family.common.widget;

/**
 * 搜索框的控制工具：取消搜索时回调 cancelListener。
 */
public class SearchUtils {

    public interface cancelListener {
        void searchCancel();
    }
}
