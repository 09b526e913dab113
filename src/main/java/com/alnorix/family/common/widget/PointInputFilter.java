/*
 * Checks the whole text that an edit would produce, and drops the inserted characters when that
 * text fails the pattern.
 */
package com.alnorix.family.common.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只能有一个小数点，小数点后最多两位。
 */
public class PointInputFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // For example, "12." and ".5" pass, while "12.345", "-1" and "1.2.3" are refused.
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            return "";
        }
        return null;
    }
}
