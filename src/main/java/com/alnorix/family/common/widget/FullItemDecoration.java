/*
 * Draws a thin line in the line colour along the bottom edge of each visible RecyclerView child
 * except the last visible one.
 */
package com.alnorix.family.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

public class FullItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint = new Paint();


    public FullItemDecoration() {
        mPaint.setColor(CommonUtil.getColor(R.color.line));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        // The loop stops one short, so no line is drawn under the last attached child; with a
        // single child nothing is drawn at all.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            drawDivider(c, child);
        }

    }

    private void drawDivider(Canvas c, View viewChild) {
        final int left = viewChild.getLeft();
        final int right = viewChild.getRight();
        // The line is size_1 thick and sits inside the child's own bottom edge, because no item
        // offsets are added to make room for it.
        final int top = viewChild.getBottom() - viewChild.getContext().getResources().getDimensionPixelOffset(R.dimen.size_1);
        final int bottom = viewChild.getBottom();
        c.drawRect(left, top, right, bottom, mPaint);
    }
}
