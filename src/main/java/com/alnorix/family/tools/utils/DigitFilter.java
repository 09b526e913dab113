/*
 * A numeric key listener that caps how many digits may follow the decimal point at digit. The base
 * DigitsKeyListener first removes characters it does not allow.
 */
package com.alnorix.family.tools.utils;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DigitFilter extends DigitsKeyListener {
    private int digit;

    public DigitFilter(int digit) {
        this(true, true, digit);
    }

    public DigitFilter(boolean sign, boolean decimal, int digit) {
        super(sign, decimal);
        this.digit = digit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            source = out;
        }

        //判断情况1：长度为0、替换长度不为0、起始位置为0、目标字符串长度>1、目标字符串起始字符为"."
        //不限制
        if (source.length() == 0 && dend > dstart && dstart == 0 && dest.toString().indexOf(".") == 1) {
            return dest.subSequence(dstart, dend);
        }
        //判断情况2：源字符串为"."、目标起始位置为0时，替换为"0."
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        //判断情况3：目标字符串为"0"，源字符串不为"."，目标替换起始位置不为0时，删除
        if (dest.toString().equals("0") && !source.toString().equals(".") && dstart != 0) {
            return "";
        }
        //判断情况4：目标字符串长度>0、是删除或者是替换、替换的目标位置为"."的后面，且小数点后面的长度>digit
        //删除
        int dlen = dest.toString().length();
        // Find the position of the last decimal .
        int dotPos = 0;
        for (int i = 0; i < dlen; i++) {
            char c = dest.charAt(i);
            if (c == '.') {
                dotPos = i;
            }
        }
        // dotPos stays 0 when there is no point, and dlen - dotPos counts the point plus its
        // decimals; with digit 2, "1.2" still accepts a digit after the point, but "1.23" returns
        // "" for new input there.
        if(dotPos != 0 && dend > dotPos && dlen-dotPos > digit){
            return "";
        }
        return source;
    }
}
