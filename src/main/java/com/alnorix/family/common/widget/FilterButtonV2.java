/*
 * Same tab view as FilterButton, inflated from a second layout, but its icon sits on the right and
 * it also takes a direct text color. setChecked overwrites any color passed to setTextColor.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.family.R;

public class FilterButtonV2 extends RelativeLayout {


    TextView mTvTabName;
    private Drawable mDrawable;

    public FilterButtonV2(Context context) {
        this(context, null);
    }

    public FilterButtonV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterButtonV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setDrawable(int drawable){
        // The current left drawable is reused if present, and the resource id is loaded only when
        // that slot is empty. It is then placed on the right while the left slot is kept, so an
        // existing left icon ends up on both sides.
        mDrawable = mTvTabName.getCompoundDrawables()[0];
        if(mDrawable == null){
            mDrawable = getResources().getDrawable(drawable);
        }
        mDrawable.setBounds(0,0, mDrawable.getIntrinsicWidth(),mDrawable.getIntrinsicHeight());
        mTvTabName.setCompoundDrawables(mTvTabName.getCompoundDrawables()[0], mTvTabName.getCompoundDrawables()[1], mDrawable, mTvTabName.getCompoundDrawables()[3]);
    }

    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.filter_tab_item_v2, this, true);
        mTvTabName = (TextView) rootView.findViewById(R.id.tv_tab_name);
    }

    public void setText(CharSequence text){
        mTvTabName.setText(text);
    }

    /**
     * Takes a resolved color value, not a resource id, and it lasts only until the next setChecked
     * call.
     */
    public void setTextColor(int color){
        mTvTabName.setTextColor(color);
    }

    public void setChecked(boolean checked){
        Drawable drawable;
        if (checked) {
            drawable = getResources().getDrawable(R.mipmap.ic_sort);
            mTvTabName.setTextColor(getResources().getColor(R.color.green_3));

        }
        else {
            drawable = getResources().getDrawable(R.mipmap.ic_sort);
            mTvTabName.setTextColor(getResources().getColor(R.color.blue_2));

        }
        // Clears the left, top and bottom slots and sets the sort icon on the right.
        mTvTabName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
    }

}
