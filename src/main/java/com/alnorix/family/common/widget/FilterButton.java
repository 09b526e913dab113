/*
 * Compound tab view that inflates its own layout and shows a label with a left-side icon. The
 * label color switches between checked and unchecked states.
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

public class FilterButton extends RelativeLayout {


    TextView mTvTabName;
    private Drawable mDrawable;

    public FilterButton(Context context) {
        this(context, null);
    }

    public FilterButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setDrawable(int drawable){
        // The icon is taken from the label's current right slot, and the resource id is loaded
        // only when that slot is empty. The chosen drawable is then placed on the left, and the
        // other three slots keep what they held.
        mDrawable = mTvTabName.getCompoundDrawables()[2];
        if(mDrawable == null){
            mDrawable = getResources().getDrawable(drawable);
        }
        mDrawable.setBounds(0,0, mDrawable.getIntrinsicWidth(),mDrawable.getIntrinsicHeight());
        mTvTabName.setCompoundDrawables(mDrawable, mTvTabName.getCompoundDrawables()[1], mTvTabName.getCompoundDrawables()[2], mTvTabName.getCompoundDrawables()[3]);
    }

    private void init() {
        // Because the layout is attached to this view, mTvTabName is found here, before any setter
        // can use it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.filter_tab_item, this, true);
        mTvTabName = (TextView) rootView.findViewById(R.id.tv_tab_name);

    }

    public void setText(CharSequence text){
        mTvTabName.setText(text);
    }

    /**
     * Both states load the same icon. Only the text color differs: green_3 when checked and blue_2
     * otherwise.
     */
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
        // All four compound slots are replaced here, so an icon set by setDrawable is overwritten.
        mTvTabName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

}
