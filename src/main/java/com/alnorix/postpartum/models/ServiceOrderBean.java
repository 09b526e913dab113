/*
 * Service order with its code, number, name, date, amounts and counts, all held as strings and set
 * through plain setters. As ChooseOrderDialog.OrderData it gives a chooser orderNo to show, and
 * orderCode and orderName as the choice. Equality and hashing rest on orderCode alone, so lists
 * and sets treat two instances with the same code as one order.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;

public class ServiceOrderBean implements ChooseOrderDialog.OrderData {
    private String orderCode;
    private String orderNo;
    private String orderName;
    private String orderDate;
    private String orderAmt;
    private String totalPayAmt;
    private String orderCount;
    private String surplusServiceCount;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getTotalPayAmt() {
        return totalPayAmt;
    }

    public void setTotalPayAmt(String totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getSurplusServiceCount() {
        return surplusServiceCount;
    }

    public void setSurplusServiceCount(String surplusServiceCount) {
        this.surplusServiceCount = surplusServiceCount;
    }

    @Override
    public String getDialogOrderCode() {
        return orderCode;
    }

    @Override
    public String getDialogOrderName() {
        return orderName;
    }

    /**
     * The dialog shows the order number, not the name; RefundCardBean maps its fields the same
     * way.
     */
    @Override
    public String getDialogShowName() {
        return orderNo;
    }

    /**
     * The same order when both orderCode values are set and match.
     */
    @Override
    public boolean equals(Object o) {
        // Fields other than orderCode are ignored, so two beans with different amounts but one
        // code count as equal. A null orderCode on this side gives false for any argument, this
        // same object included.
        if (o instanceof ServiceOrderBean && orderCode != null) {
            return orderCode.equals(((ServiceOrderBean) o).getOrderCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This agrees with equals because both use orderCode, and every bean without a code hashes
        // to 0.
        return orderCode == null ? 0 : orderCode.hashCode();
    }
}
