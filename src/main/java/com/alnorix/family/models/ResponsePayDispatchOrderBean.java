/*
 * Holds a payment result for a dispatch order: the paid amount, a refund flag string, the subsy
 * name, code and amount, and the pay time as a string. Both amounts are floats and read 0 when
 * unset, unlike ResponseDispatchOrderUpdateBean where the subsy amount is a double, so moving that
 * value between the two classes widens or narrows it.
 */
package com.alnorix.family.models;

public class ResponsePayDispatchOrderBean {
    private float payAmt;
    private String isRefundMoney; //退货标识
    private String subsyName; //票据名称
    private String subsyCode;       //票据号
    private String payTime;        //支付时间
    private float subsyAmt;       //票据金额


    public float getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(float payAmt) {
        this.payAmt = payAmt;
    }

    public String getIsRefundMoney() {
        return isRefundMoney;
    }

    public void setIsRefundMoney(String isRefundMoney) {
        this.isRefundMoney = isRefundMoney;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public float getSubsyAmt() {
        return subsyAmt;
    }

    public void setSubsyAmt(float subsyAmt) {
        this.subsyAmt = subsyAmt;
    }
}
