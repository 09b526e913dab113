/*
 * Numeric input filter that builds on DigitsKeyListener's sign and decimal rules. It limits the
 * digits after the decimal point and handles a leading point and a lone "0".
 */
package com.alnorix.utils;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 输入指定位数小数的过滤器
 */

public class DigitFilter extends DigitsKeyListener {

    private int digit;

    public DigitFilter(int digit) {
        this(true, true ,digit);
    }

    public DigitFilter(boolean sign, boolean decimal, int digit) {
        super(sign, decimal);
        this.digit = digit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Takes the base class's result when it changed the input; null means the base accepted
        // the input as it was.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
        }
        // With nothing inserted, a deletion starting at index 0 of text whose point is at index 1
        // is undone by returning the removed text. This keeps the "0" of "0.5" in place.
        if (source.length() == 0) {
            if (dend > dstart) {
                if (dstart == 0 && dest.toString().indexOf(".") == 1) {
                    return dest.subSequence(dstart, dend);
                }
            }
        }
        //开头输入小数点时补0，内容为0时只能输入小数点
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        } else if (dest.toString().equals("0") && !source.toString().equals(".") && dstart != 0) {
            return "";
        }
        int pointIndex = 0;
        int strlenth = dest.toString().length();
        for (int i = 0; i < strlenth; i++) {
            if (dest.charAt(i) == '.') {
                pointIndex = i;
            }
        }
        // Once the text has a point, edits after it are refused when the fraction is already long
        // enough. With digit 2, "3.1" accepts one more digit to give "3.14", while "3.14" has
        // length 3 > 2 and rejects more.
        if (pointIndex != 0 && dend > pointIndex) {
            int length = strlenth - pointIndex;
            if (length > digit) {
                return "";
            }
        }
        return source;
    }

}
