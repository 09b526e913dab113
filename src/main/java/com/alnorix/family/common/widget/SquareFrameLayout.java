/*
 * Makes the frame a square whose side is the width from the normal measure pass, discarding the
 * height that pass computed. Children are measured once against the original height spec and are
 * not measured again for the square size.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Framelayout各项同等宽高(正方形)
 */
public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int tmp = getMeasuredWidth();
        setMeasuredDimension(tmp, tmp);
    }
}
