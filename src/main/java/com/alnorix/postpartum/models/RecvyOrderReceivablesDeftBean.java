/*
 * Read-only amounts for an order, its total and its unpaid part, both kept as strings.
 */
package com.alnorix.postpartum.models;

public class RecvyOrderReceivablesDeftBean {
    private String orderAmt;
    private String unPayAmt;

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }
}
