/*
 * Adds nothing to DividerItemDecoration; both arguments pass straight to its constructor.
 */
package com.alnorix.family.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线，orientation 取 0 横向、1 纵向。
 */
public class RVItemDecoration extends DividerItemDecoration {

    public RVItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
