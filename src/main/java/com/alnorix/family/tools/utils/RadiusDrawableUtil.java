/*
 * Builds GradientDrawable backgrounds in code: a plain rounded rectangle, a filled circle of fixed
 * size, and an order-type tag with uneven corners. Each call returns a new drawable.
 */
package com.alnorix.family.tools.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.alnorix.family.R;

public class RadiusDrawableUtil {
    /**
     * 构建一个带圆角的背景
     *
     * @param radius 圆角半径
     * @return
     */
    public static GradientDrawable buildRadiusBg(float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * SHAPE_OVAL 圆形背景
     *
     * @param size  圆形的直径
     * @param color 颜色
     * @return
     */
    public static GradientDrawable buildCircleBg(int size, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // Sets the intrinsic width and height to the diameter, so a view that wraps its content
        // gets a circle of that size.
        gradientDrawable.setSize(size, size);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 构建订单类型背景
     *
     * @param context
     * @return
     */
    public static GradientDrawable buildOrderTypeTag(Context context) {
        GradientDrawable orderTypeTagDrawable = new GradientDrawable();
        float radius = context.getResources().getDimension(R.dimen.size_8);
        float bigRadius = context.getResources().getDimension(R.dimen.size_14);
        // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // top-left (size_8) and bottom-right (size_14) are rounded; no color is set here.
        orderTypeTagDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, bigRadius, bigRadius, 0, 0});
        return orderTypeTagDrawable;
    }
}
