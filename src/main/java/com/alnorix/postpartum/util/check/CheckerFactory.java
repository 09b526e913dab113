/*
 * Builds checkers from a target and a warning message. The message is either passed in directly or
 * looked up as a string resource through the VolleyHelperApplication instance. The number builders
 * wrap two ints in a NumberChecker with the LOWER or EQUAL comparison mode.
 */
package com.alnorix.postpartum.util.check;

import android.view.View;

import com.android.volley.VolleyHelperApplication;

public class CheckerFactory {

    public static NullChecker buildNullChecker(Object baseObj, int resId){
        return new NullChecker(baseObj, VolleyHelperApplication.getInstance().getString(resId));
    }

    public static NullChecker buildNullChecker(Object baseObj, String warnMsg){
        return new NullChecker(baseObj, warnMsg);
    }

    public static NotPhoneChecker buildNotPhoneChecker(Object baseObj, int resId){
        return new NotPhoneChecker(baseObj, VolleyHelperApplication.getInstance().getString(resId));
    }

    public static NotPhoneChecker buildNotPhoneChecker(Object baseObj, String warnMsg){
        return new NotPhoneChecker(baseObj, warnMsg);
    }

    public static NumberChecker buildEqualStatusChecker(View view, int targetCompare, int resId){
        // Reads the view's visibility constant, such as View.VISIBLE or View.GONE, when the
        // checker is built. A later change to the view's visibility does not affect the result.
        return new NumberChecker(view.getVisibility(), targetCompare, VolleyHelperApplication.getInstance().getString(resId), NumberChecker.COMPARE_TYPE.EQUAL);
    }

    public static NumberChecker buildLowerNumberChecker(int baseNumber, int targetCompare, int resId){
        return new NumberChecker(baseNumber, targetCompare,VolleyHelperApplication.getInstance().getString(resId), NumberChecker.COMPARE_TYPE.LOWER);
    }

    public static NumberChecker buildEqualNumberChecker(int baseNumber, int targetCompare, int resId){
        return new NumberChecker(baseNumber, targetCompare,VolleyHelperApplication.getInstance().getString(resId), NumberChecker.COMPARE_TYPE.EQUAL);
    }
}
