/*
 * Holds one order amount as text, which must be parsed before arithmetic.
 */
package com.alnorix.postpartum.models;

public class CalRecvyOrderBean {
    private String orderAmt;

    public String getOrderAmt() {
        return orderAmt;
    }
}
