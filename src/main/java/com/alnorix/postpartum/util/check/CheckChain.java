/*
 * Keeps Checker objects in the order they are added. add returns the chain so calls can be strung
 * together, and checkClear walks the checkers and stops at the first one whose checkCorrespond is
 * true.
 */
package com.alnorix.postpartum.util.check;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按加入顺序逐项检查，遇到第一项不合格时提示并停止。
 */
public class CheckChain {

    private final List<Checker> checkers = new ArrayList<>();

    public CheckChain add(Checker checker) {
        checkers.add(checker);
        return this;
    }

    /** 全部合格时为 true */
    public boolean checkClear() {
        for (Checker checker : checkers) {
            // Only the first failing message is toasted, and an empty chain returns true.
            if (checker.checkCorrespond()) {
                ToastUtils.showShort(checker.getWarnMsg());
                return false;
            }
        }
        return true;
    }
}
