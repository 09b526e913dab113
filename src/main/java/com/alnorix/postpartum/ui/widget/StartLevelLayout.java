/*
 * Shows a horizontal row of star ImageViews and marks a rating by enabling the first stars. The
 * stars, `size` of them, are created once inflation finishes and kept in `stars` in display order.
 * setStarNumber stores a rating no larger than the star count, then fresh disables all stars and
 * enables the first N; each star's background drawable shows its enabled state.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alnorix.family.R;

import java.util.ArrayList;
import java.util.List;

public class StartLevelLayout extends LinearLayout {

    /**
     * Side length in pixels of each square star.
     */
    private int startSide;
    private int space;
    private int size;
    /**
     * Number of leading stars shown as enabled.
     */
    private int starNumber;
    private int count;
    private List<View> stars;

    public StartLevelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartLevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults are 5 stars of x_12dp with x_3dp gaps.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StarLevelLayout);
        startSide = array.getDimensionPixelOffset(R.styleable.StarLevelLayout_startSide,
                getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_12dp));
        space = array.getDimensionPixelOffset(R.styleable.StarLevelLayout_space,
                getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_3dp));
        size = array.getInt(R.styleable.StarLevelLayout_size, 5);

        init();
    }

    private void init(){
        stars = new ArrayList<>();
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Stars are only built here, so the view has no stars until XML inflation finishes.
        for (int i = 0; i < size; i++) {
            createAndAppendStart();
        }
    }


    private void createAndAppendStart() {
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LayoutParams(startSide, startSide);
        // The gap goes only before the second and later stars: 5 stars of 12px with 3px gaps span
        // 60 + 12 = 72px.
        if (stars.size() != 0) {
            params.leftMargin = space;
        }
        imageView.setLayoutParams(params);
        imageView.setBackgroundResource(R.drawable.derama_star_selector);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setEnabled(false);
        stars.add(imageView);
        addView(imageView);
    }

    public void setStarNumber(int starNumber) {
        // Values above the star count are ignored and the previous rating stays; zero or negative
        // values leave every star disabled.
        if (starNumber > stars.size())
            return;
        this.starNumber = starNumber;
        fresh();
    }

    public int getStarNumber(){
        return starNumber;
    }

    private void fresh() {
        // Resets all stars first, so lowering the rating from 4 to 2 turns stars 2 and 3 off.
        for (View view : stars) {
            view.setEnabled(false);
        }
        for (int i = 0; i < starNumber; i++) {
            stars.get(i).setEnabled(true);
        }
    }
}
