/*
 * Checker whose checkCorrespond returns false for any target, while the target and message are
 * still handed to Checker.
 */
package com.alnorix.postpartum.util.check;

public class NotPhoneChecker extends Checker {

    public NotPhoneChecker(Object checkTarget, String warnMsg) {
        super(checkTarget, warnMsg);
    }

    @Override
    public boolean checkCorrespond() {
        return false;
    }
}
