/*
 * Wraps one String amount, left unparsed, behind a plain getter and setter.
 */
package com.alnorix.family.models;

public class DepositBean {
    private String dpstAmt;//定金金额

    public String getDpstAmt() {
        return dpstAmt;
    }

    public void setDpstAmt(String dpstAmt) {
        this.dpstAmt = dpstAmt;
    }
}
