/*
 * Base for a single check: it stores the target and the message. checkCorrespond is abstract and
 * package-private, so subclasses must live in this package.
 */
package com.alnorix.postpartum.util.check;

/**
 * 一项提交前检查：checkCorrespond() 为 true 表示命中不合格的情况，此时提示 warnMsg。
 */
public abstract class Checker {

    protected Object checkTarget;
    protected String warnMsg;

    public Checker(Object checkTarget, String warnMsg) {
        this.checkTarget = checkTarget;
        this.warnMsg = warnMsg;
    }

    abstract boolean checkCorrespond();

    public String getWarnMsg() {
        return warnMsg;
    }
}
