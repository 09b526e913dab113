/*
 * Holds the reply to a dispatch order update: a refund flag as a string, a price difference, and a
 * subsy code, amount and name. The price difference is a float while the subsy amount is a double,
 * so the two carry different precision, and both read 0 when the value is absent.
 */
package com.alnorix.family.models;

public class ResponseDispatchOrderUpdateBean {

    private String isRefundMoney;//是否退货
    private float diffAmt;//差补价金额
    private String subsyCode;//票据号
    private double subsyAmt;//票据金额
    private String subsyName;//票据名称

    public float getDiffAmt() {
        return diffAmt;
    }

    public void setDiffAmt(float diffAmt) {
        this.diffAmt = diffAmt;
    }

    public String getIsRefundMoney() {
        return isRefundMoney;
    }

    public void setIsRefundMoney(String isRefundMoney) {
        this.isRefundMoney = isRefundMoney;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public double getSubsyAmt() {
        return subsyAmt;
    }

    public void setSubsyAmt(double subsyAmt) {
        this.subsyAmt = subsyAmt;
    }
}
