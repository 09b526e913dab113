/*
 * An order as listed, with identifiers, status, type, subsidiary name, amounts, remaining service
 * count and a sign-date label. Every value is read-only text.
 */
package com.alnorix.postpartum.models;

public class OrderBean {
    private String orderCode;
    private String orderNo;
    private String orderName;
    /**
     * The status arrives as both a code and a display name. Nothing here derives one from the
     * other.
     */
    private String orderStatusCode;
    private String orderStatusName;
    private String recvyOrderTypeName;
    private String subsyDispName;
    /**
     * Amounts and the service count are strings. They must be parsed before comparison or
     * arithmetic, and they may be null.
     */
    private String orderAmt;
    private String accountsReceivableAmt;
    private String surplusServicCount;
    private String orderSignDateShowName;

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
}
