/*
 * A horizontal row of overlapping square image views, each built from a URL string by a listener.
 * resetImages stores the URLs and asks the listener for one view per URL. onMeasure sizes the row
 * from the child count, and onLayout offsets each child and raises earlier ones above later ones.
 * Call setListener before passing a non-empty list to resetImages, because buildImageViews calls
 * the listener without a null check.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.family.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class StackedImageLayout extends ViewGroup {

    /**
     * Largest URL list resetImages accepts; also the base for the children's z values.
     */
    private int maxCount;

    /**
     * Pixels by which each cell overlaps the one before it.
     */
    private int stackWidth;

    /**
     * Width and height in pixels of every square cell, and the row's height.
     */
    private int side;

    private List<String> mUrls;

    private ImageLoaderListener loaderListener;

    public StackedImageLayout(@NonNull Context context) {
        this(context, null);
    }

    public StackedImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackedImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mUrls = new ArrayList<>();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StackedImageLayout);
        // The default is at most 5 images, and both sizes default to 0.
        maxCount = ta.getInt(R.styleable.StackedImageLayout_maxCount, 5);
        stackWidth = ta.getDimensionPixelOffset(R.styleable.StackedImageLayout_stackWidth, 0);
        side = ta.getDimensionPixelOffset(R.styleable.StackedImageLayout_side, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Each step moves right by side minus overlap; with side 40 and stackWidth 10 the
            // lefts are 0, 30, 60.
            int left = (side - stackWidth) * i;
            // earlier children are drawn on top of later ones
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // With maxCount 5, children get z 5, 4, 3 and so on.
                child.setZ(maxCount - i);
            }
            child.layout(left, 0, left + side, side);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With 3 children, side 40 and stackWidth 10 this is 2 * 30 + 40 = 100; with no children
        // it works out to stackWidth.
        int width = (getChildCount() - 1) * (side - stackWidth) + side;
        setMeasuredDimension(width, side);
        measureChildren(width, side);
    }

    public void resetImages(List<String> mUrls) {
        // A null list or one longer than maxCount is ignored, and the current images stay.
        if (mUrls != null && mUrls.size() <= maxCount) {
            this.mUrls.clear();
            removeAllViews();
            this.mUrls.addAll(mUrls);
            buildImageViews();
        }
    }

    /**
     * Views are added in URL order, so the first URL ends up leftmost and on top.
     */
    private void buildImageViews() {
        for (int i = 0, length = mUrls.size(); i < length; i++) {
            View v = loaderListener.buildImage(mUrls.get(i));
            v.setLayoutParams(new LayoutParams(side, side));
            addView(v);
        }
    }

    public void setListener(ImageLoaderListener listener) {
        this.loaderListener = listener;
    }

    /**
     * Creates the view for one URL; the layout only sets its size to side by side.
     */
    public interface ImageLoaderListener {
        View buildImage(String url);
    }
}
