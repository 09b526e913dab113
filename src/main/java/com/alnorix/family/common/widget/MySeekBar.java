/*
 * A seek bar whose touch events are all refused, so dragging never moves the thumb and progress is
 * set from code; the constructors only forward to the parent.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 屏蔽全部触摸事件的seekBar.进度只能通过代码设置.
 */
public class MySeekBar extends AppCompatSeekBar {
    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // False marks the touch as unhandled, so the parent's drag handling is skipped.
        return false;
    }
}
