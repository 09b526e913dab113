/*
 * Adds horizontal offsets to each item of a RecyclerView so the row has outer margins at both ends
 * and a fixed gap between neighbours. Each call resolves the pixel sizes from dimension resources
 * through the stored context, and only the left and right sides are ever set.
 */
package com.alnorix.family.v2.dispatch.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;

/**
 * 关联订单列表的间距
 */
public class AssociationOrderItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public AssociationOrderItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // With a single item, position 0 matches here first, so that item gets the x_12dp left
        // margin but no right margin.
        if (parent.getChildLayoutPosition(view) == 0) {
            //first item: outer left margin
            outRect.left = context.getResources().getDimensionPixelSize(R.dimen.x_12dp);
        } else if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            //gap to the previous item
            outRect.left = context.getResources().getDimensionPixelSize(R.dimen.x_4dp);
            //last item: outer right margin
            outRect.right = context.getResources().getDimensionPixelSize(R.dimen.x_12dp);
        } else {
            //gap to the previous item
            outRect.left = context.getResources().getDimensionPixelSize(R.dimen.x_4dp);
        }
    }
}
