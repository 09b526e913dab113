/*
 * Shows short toasts through a throwaway wrapper from with(context) that only holds that context
 * for Toast.makeText.
 */
package com.alnorix.family.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具：ToastUtils.with(context).show(...)
 */
public class ToastUtils {

    private final Context context;

    private ToastUtils(Context context) {
        this.context = context;
    }

    public static ToastUtils with(Context context) {
        return new ToastUtils(context);
    }

    public void show(CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int is read as a string resource id, not shown as a number.
     */
    public void show(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
