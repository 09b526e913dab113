/*
 * Declares one no-argument callback, notifyOrderVerifySuccessed, for implementing classes.
 */
package com.alnorix.family.fetures.callback;

/**
 * 订单核销接口
 */

public interface OrderVerifyListsner {
    public void notifyOrderVerifySuccessed();
}
