/*
 * Text is trimmed before the test, so whitespace-only input such as two spaces fails just like
 * empty input. A TextView, EditText included, is checked before CharSequence.
 */
package com.alnorix.postpartum.util.check;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 目标为 null、空字符串或文字为空的 TextView/EditText 时不合格。
 */
public class NullChecker extends Checker {

    public NullChecker(Object checkTarget, String warnMsg) {
        super(checkTarget, warnMsg);
    }

    @Override
    boolean checkCorrespond() {
        if (checkTarget == null) {
            return true;
        }
        if (checkTarget instanceof TextView) {
            return TextUtils.isEmpty(((TextView) checkTarget).getText().toString().trim());
        }
        if (checkTarget instanceof CharSequence) {
            return TextUtils.isEmpty(checkTarget.toString().trim());
        }
        // Any other object type, such as an Integer, always passes.
        return false;
    }
}
