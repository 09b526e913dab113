/*
 * Splits a fixed gap between the columns of a grid so that every column gives up the same total
 * width, and adds the gap above every item after the first row.
 */
package com.alnorix.family.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：spanCount 列之间及行之间留 space 像素。
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SimpleItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position means the view has no adapter position yet, so outRect is left as it
        // was passed in.
        if (position < 0) {
            return;
        }
        // The column is worked out from the position, which assumes each item takes one span.
        int column = position % spanCount;
        // Example with space 30 and spanCount 3: column 0 gets left 0 and right 20, column 1 gets
        // 10 and 10, and column 2 gets 20 and 0. Each gap between neighbours adds up to 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
