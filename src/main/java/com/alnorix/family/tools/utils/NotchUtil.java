/*
 * Reports whether the window currently has a display cutout.
 */
package com.alnorix.family.tools.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏判断。
 */
public class NotchUtil {

    /** Android 9 及以上由系统的 DisplayCutout 判断，更早的系统按无刘海处理 */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Root insets are null until the decor view is attached, so an early call also returns
        // false.
        return insets != null && insets.getDisplayCutout() != null;
    }
}
