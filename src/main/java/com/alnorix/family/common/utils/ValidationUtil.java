/*
 * Checks form fields against regular expressions and reports a three-way Result; every public
 * check goes through check(), so null or empty input is EMPTY before any pattern runs.
 */
package com.alnorix.family.common.utils;

import android.text.TextUtils;

/**
 * 表单校验：空为 EMPTY，合格为 TRUE，不合格为 FALSE。
 */
public class ValidationUtil {

    public enum Result {
        EMPTY, TRUE, FALSE
    }

    /**
     * Input is trimmed first, and matches() needs the whole string to fit, so " 13800000000 " is
     * TRUE but "a13800000000" is FALSE.
     */
    private static Result check(CharSequence value, String regex) {
        if (TextUtils.isEmpty(value)) {
            return Result.EMPTY;
        }
        return value.toString().trim().matches(regex) ? Result.TRUE : Result.FALSE;
    }

    /** 手机号：1 开头的 11 位数字 */
    public static Result isMobile(CharSequence mobile) {
        return check(mobile, "1\\d{10}");
    }

    /** 姓：汉字或字母，1-10 个字 */
    public static Result validateUserLastName(String lastName) {
        return check(lastName, "[\\u4e00-\\u9fa5A-Za-z·]{1,10}");
    }

    /** 名：汉字或字母，1-20 个字 */
    public static Result validateUserFirstName(String firstName) {
        return check(firstName, "[\\u4e00-\\u9fa5A-Za-z· ]{1,20}");
    }

    /** 预产期：8 位日期 yyyyMMdd 或 yyyy-MM-dd */
    public static Result validateDueDate(String dueDate) {
        // Each hyphen is optional on its own, so a single hyphen also passes; month and day values
        // are not range-checked.
        return check(dueDate, "\\d{4}-?\\d{2}-?\\d{2}");
    }

    /** 年龄：1-120 的整数 */
    public static Result validateAge(String age) {
        // The digit pattern runs first, so parseInt never sees more than three digits; "0" and
        // "121" then become FALSE, " 45 " becomes TRUE.
        Result result = check(age, "\\d{1,3}");
        if (result == Result.TRUE) {
            int value = Integer.parseInt(age.trim());
            return value > 0 && value <= 120 ? Result.TRUE : Result.FALSE;
        }
        return result;
    }

    /** 邮箱 */
    public static Result ValidationEmail(String email) {
        return check(email, "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** 微信号：字母开头，6-20 位字母、数字、下划线或减号 */
    public static Result ValidationWeChat(String weChat) {
        return check(weChat, "[a-zA-Z][-_a-zA-Z0-9]{5,19}");
    }
}
