/*
 * Turns an amount into Chinese uppercase money words. The whole part is split into four-digit
 * groups, each written by group and followed by its group unit, and 零 marks skipped zeros. Jiao,
 * fen or 整 come next, and 负 is put in front of negative amounts.
 */
package com.alnorix.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字工具。
 */
public class NumberUtil {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] DIGIT_UNITS = {"仟", "佰", "拾", ""};
    private static final String[] GROUP_UNITS = {"", "万", "亿", "兆"};

    /**
     * 金额转中文大写，如 1001.5 → 壹仟零壹元伍角，100 → 壹佰元整，-0.05 → 负伍分。
     */
    public static String number2CNMontrayUnit(BigDecimal number) {
        // Rounding happens first: 0.005 becomes 0.01 and reads 壹分, while 0.004 becomes 0 and reads
        // 零元整.
        BigDecimal value = number.setScale(2, RoundingMode.HALF_UP);
        if (value.signum() == 0) {
            return "零元整";
        }
        long cents = value.abs().movePointRight(2).longValue();
        long integer = cents / 100;
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);

        StringBuilder sb = new StringBuilder();
        if (integer > 0) {
            int[] groups = new int[GROUP_UNITS.length];
            for (int i = 0; i < groups.length; i++) {
                groups[i] = (int) (integer % 10000);
                integer /= 10000;
            }
            boolean zero = false;
            for (int i = groups.length - 1; i >= 0; i--) {
                if (groups[i] == 0) {
                    // A zero group sets a pending 零 only when something is already written, and a
                    // trailing zero group adds nothing. For example, 100000001 gives 壹亿零壹元整 and
                    // 100000000 gives 壹亿元整.
                    zero = sb.length() > 0;
                    continue;
                }
                // A later group with no thousands digit also needs 零, so 10005 gives 壹万零伍元整.
                if (sb.length() > 0 && (zero || groups[i] < 1000)) {
                    sb.append(DIGITS[0]);
                }
                sb.append(group(groups[i])).append(GROUP_UNITS[i]);
                zero = false;
            }
            sb.append("元");
        }
        if (jiao == 0 && fen == 0) {
            sb.append("整");
        } else {
            if (jiao > 0) {
                sb.append(DIGITS[jiao]).append("角");
            } else if (sb.length() > 0) {
                sb.append(DIGITS[0]);
            }
            if (fen > 0) {
                sb.append(DIGITS[fen]).append("分");
            }
        }
        if (value.signum() < 0) {
            sb.insert(0, "负");
        }
        return sb.toString();
    }

    /** 四位以内的数，如 1010 → 壹仟零壹拾 */
    private static String group(int value) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0, div = 1000; i < 4; i++, div /= 10) {
            int digit = value / div % 10;
            if (digit == 0) {
                zero = sb.length() > 0;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            sb.append(DIGITS[digit]).append(DIGIT_UNITS[i]);
        }
        return sb.toString();
    }
}
