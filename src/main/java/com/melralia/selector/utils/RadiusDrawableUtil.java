/*
 * Builds plain GradientDrawable backgrounds: a rectangle with equal rounded corners and no fill
 * colour set, or a filled circle whose intrinsic width and height are both size pixels.
 */
package com.melralia.selector.utils;

import android.graphics.drawable.GradientDrawable;

public class RadiusDrawableUtil {

    public static GradientDrawable buildRadiusBg(float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }


    public static GradientDrawable buildCircleBg(int size,int color){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setSize(size, size);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
