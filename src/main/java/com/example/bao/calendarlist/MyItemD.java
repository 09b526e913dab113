/*
 * Paints a strip along the bottom edge of each attached calendar cell, skipping rows whose view
 * type is 2. The strip's colour is read once in the constructor, and its height is read from the
 * size_1 dimension on every draw pass.
 */
package com.example.bao.calendarlist;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

/**
 * Calendar grid divider: a thin line along the bottom of each day cell; month headers (type 2)
 * get none.
 */
public class MyItemD extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public MyItemD() {
        paint.setColor(CommonUtil.getColor(R.color.line));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // No item offsets are set, so the strip has no space of its own below the cell and is
        // drawn inside the child's bounds, from bottom minus height up to bottom.
        int height = parent.getResources().getDimensionPixelOffset(R.dimen.size_1);
        // Only children currently attached to the RecyclerView are visited, so cells scrolled off
        // screen cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildViewHolder(child).getItemViewType() == 2) {
                continue;
            }
            c.drawRect(child.getLeft(), child.getBottom() - height, child.getRight(), child.getBottom(), paint);
        }
    }
}
