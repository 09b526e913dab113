/*
 * Sizes a RecyclerView spacer row: the item view gets the footer space height when a positive
 * count is passed, and collapses to zero height otherwise.
 */
package com.melralia.selector.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melralia.selector.R;

public class SpaceHolder extends RecyclerView.ViewHolder {
    private Context mContext;

    public SpaceHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * Both branches write the height because holders are reused. Without the zero branch, a
     * recycled holder would keep the height from its last binding.
     */
    public void initData(int num) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (num > 0) {
            layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.space_footer);
            itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = 0;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
