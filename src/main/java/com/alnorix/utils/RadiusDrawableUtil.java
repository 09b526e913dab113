/*
 * Builds GradientDrawable backgrounds in code: a rounded rectangle, a filled circle of a given
 * size, and a tag shape whose corners have different radii taken from dimension resources. Only
 * the shape, corners, size and color set here are configured, and each call returns a new
 * drawable.
 */
package com.alnorix.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.melralia.dialog.R;

/**
 * 生成圆角 Drawable
 */
public class RadiusDrawableUtil {
    /**
     * 默认背景
     *
     * @param radius 圆角
     */
    public static GradientDrawable buildRadiusBg(float radius) {
        // Only the corner radius is set; no fill color is given here.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 圆形填充背景
     *
     * @param size  尺寸
     * @param color 填充颜色
     */
    public static GradientDrawable buildCircleBg(int size, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // The same width and height make the oval a circle, e.g. size 40 gives a 40 by 40 px
        // intrinsic size.
        drawable.setSize(size, size);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable buildOrderTypeTag(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        float radius = context.getResources().getDimension(R.dimen.x_8dp);
        float oRadius = context.getResources().getDimension(R.dimen.x_14dp);
        // setCornerRadii takes x/y pairs clockwise from the top-left, so top-left gets the 8dp
        // radius, bottom-right the 14dp radius, and the top-right and bottom-left corners stay
        // square.
        float[] radii = new float[]{radius, radius, 0f, 0f, oRadius, oRadius, 0f, 0f};
        drawable.setCornerRadii(radii);
        return drawable;
    }
}
