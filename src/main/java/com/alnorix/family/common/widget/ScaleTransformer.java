/*
 * Scales each page by its distance from the centre.
 */
package com.alnorix.family.common.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 翻页时两侧页面缩小、居中页面原大。
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Position 0 gives 1.0, position 0.5 gives 0.85 + 0.15 × 0.5 = 0.925, and 1 or beyond
        // stays at 0.85.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.min(1f, Math.abs(position)));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
