/*
 * Adds horizontal spacing to items of a staggered grid: the gap goes on the left for even spans
 * and on the right for odd spans.
 */
package com.alnorix.family.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class WaterFallItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int fromPosition;

    public WaterFallItemDecoration(int space, int fromPosition) {
        this.space = space;
        this.fromPosition = fromPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = params.getSpanIndex();
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition >= fromPosition) {
            if (position % 2 == 0) {
                outRect.left = space;
                outRect.right = 0;
            } else {
                outRect.right = space;
                outRect.left = 0;
            }
        }
    }
}
