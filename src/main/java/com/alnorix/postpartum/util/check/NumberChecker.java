/*
 * Compares two ints that are fixed at construction. The parent gets a null target because the
 * numbers are kept in their own fields.
 */
package com.alnorix.postpartum.util.check;

/**
 * 比较两个数：EQUAL 时相等不合格，LOWER 时 baseNumber 小于 targetCompare 不合格。
 */
public class NumberChecker extends Checker {

    public enum COMPARE_TYPE {
        EQUAL, LOWER
    }

    private final int baseNumber;
    private final int targetCompare;
    private final COMPARE_TYPE type;

    public NumberChecker(int baseNumber, int targetCompare, String warnMsg, COMPARE_TYPE type) {
        super(null, warnMsg);
        this.baseNumber = baseNumber;
        this.targetCompare = targetCompare;
        this.type = type;
    }

    @Override
    boolean checkCorrespond() {
        if (type == COMPARE_TYPE.EQUAL) {
            return baseNumber == targetCompare;
        }
        // Any type other than EQUAL, null included, falls through to the LOWER test: base 0 with
        // target 1 fails, and base 1 with target 1 passes.
        return baseNumber < targetCompare;
    }
}
