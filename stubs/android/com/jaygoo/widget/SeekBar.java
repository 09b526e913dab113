// Stand-in for Jay-Goo RangeSeekBar's com.jaygoo.widget.SeekBar (library not served): one thumb of a
// RangeSeekBar, with its value and its look.
package com.jaygoo.widget;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SeekBar {

    private final RangeSeekBar rangeSeekBar;
    int thumbWidth;
    int thumbHeight;
    Drawable thumbDrawable;
    float progress;

    SeekBar(RangeSeekBar rangeSeekBar, int thumbSize) {
        this.rangeSeekBar = rangeSeekBar;
        thumbWidth = thumbHeight = thumbSize;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
        rangeSeekBar.requestLayout();
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
        rangeSeekBar.requestLayout();
    }

    public void setThumbDrawableId(int thumbDrawableId) {
        thumbDrawable = ContextCompat.getDrawable(rangeSeekBar.getContext(), thumbDrawableId);
        rangeSeekBar.invalidate();
    }

    public float getProgress() {
        return progress;
    }
}
