package com.alnorix.family.fetures.clubhouse.bean;

/**
 * 选择的充值的金额
 */

public class AddValueData {
    /**
     * 选择的充值金额
     */
    public String value;
}
