/*
 * Order row that adds the customer's last name, mobile number and avatar URL to the usual order
 * fields, along with two extra flags. All values are read-only strings.
 */
package com.alnorix.postpartum.models;

public class PostpartumOrderBean {
    private String orderCode;
    private String orderNo;
    private String orderName;
    private String orderStatusCode;
    private String orderStatusName;
    private String recvyOrderTypeName;
    private String subsyDispName;
    /**
     * Only the last name is carried. There is no first-name field.
     */
    private String userLastName;
    private String mobNum;
    private String avtrUrl;
    /**
     * Amounts and the service count remain text, so parse them before arithmetic and handle null.
     */
    private String orderAmt;
    private String accountsReceivableAmt;
    private String surplusServicCount;
    private String orderSignDateShowName;
    /**
     * Both flags are strings whose getters return the raw text. Callers compare strings rather
     * than test booleans.
     */
    private String isSubsyGift;
    private String toRecvyOrderMod;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getRecvyOrderTypeName() {
        return recvyOrderTypeName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getAccountsReceivableAmt() {
        return accountsReceivableAmt;
    }

    public String getSurplusServicCount() {
        return surplusServicCount;
    }

    public String getOrderSignDateShowName() {
        return orderSignDateShowName;
    }

    public String getIsSubsyGift() {
        return isSubsyGift;
    }

    public String getToRecvyOrderMod() {
        return toRecvyOrderMod;
    }
}
