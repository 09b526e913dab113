/*
 * A RecyclerView that always measures with an AT_MOST height limit instead of the parent's height,
 * so it grows to show all its items when placed inside a scrolling parent.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView在NestedScrollView中的高度适配
 */

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // 将父控件想要的高度由 EXACTLY 改为 AT_MOST
        heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
