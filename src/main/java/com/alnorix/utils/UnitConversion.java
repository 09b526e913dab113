/*
 * dip2px multiplies by the screen density and adds 0.5 before the int cast, which rounds to the
 * nearest pixel: 10.3 dp at density 2 gives 21 px.
 */
package com.alnorix.utils;

import android.content.Context;

/**
 * 单位换算。
 */
public class UnitConversion {

    /** dp 转 px */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
