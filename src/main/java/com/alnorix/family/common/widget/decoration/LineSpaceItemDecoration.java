/*
 * Reserves a fixed gap of space pixels around RecyclerView items. The first item gets the gap on
 * its leading side and every item gets it on its trailing side, so gaps between items are never
 * doubled.
 */
package com.alnorix.family.common.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LineSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public LineSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only a horizontal LinearLayoutManager (GridLayoutManager included, as a subclass) spaces
        // along x; vertical ones and any other layout manager use top and bottom. Example,
        // vertical with space 8 and three items: 8 above the first, 8 between each pair and 8
        // after the last.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = space;
                }
                outRect.right = space;
            } else {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = space;
                }
                outRect.bottom = space;
            }

        } else {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            }
            outRect.bottom = space;
        }
    }
}
