/*
 * Draws a horizontal divider line below each RecyclerView child except the last. A nested Builder
 * supplies the colour string, stroke width and left inset. The constructor turns the colour and
 * width into a Paint once, and onDraw reads the builder's left margin on every pass.
 * getItemOffsets is not overridden, so no space is reserved and the lines are painted over the
 * lower edge of each item's decorated bounds.
 */
package com.alnorix.family.common.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private Builder builder;
    /**
     * Reused for every child on each draw pass, so onDraw allocates no Rect.
     */
    private final Rect mBounds = new Rect();

    public LineItemDecoration(Builder builder) {
        this.builder = builder;
        mPaint = new Paint();
        // Color.parseColor must accept the builder's colour string, such as "#E5E5E5", or
        // construction throws. A width left at 0 gives a Paint stroke width of 0, which Android
        // draws as a one-pixel hairline.
        mPaint.setColor(Color.parseColor(builder.getColor()));
        mPaint.setStrokeWidth(builder.getWidth());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        c.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        // no divider after the last child
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps the line attached to a child while an item animation is
            // moving it.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            float x = builder.getMarginLeft() + left;
            c.drawLine(x, bottom - mPaint.getStrokeWidth(), right, bottom, mPaint);
        }
        c.restore();
    }

    public static class Builder {
        private String color;
        private int width;
        private int marginLeft;

        public String getColor() {
            return color;
        }

        public int getWidth() {
            return width;
        }

        public int getMarginLeft() {
            return marginLeft;
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public LineItemDecoration build() {
            return new LineItemDecoration(this);
        }
    }

}
