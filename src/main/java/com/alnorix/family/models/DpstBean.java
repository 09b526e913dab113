/*
 * Same single String dpstAmt field as DepositBean, with a plain getter and setter.
 */
package com.alnorix.family.models;

public class DpstBean {
    private String dpstAmt;

    public String getDpstAmt() {
        return dpstAmt;
    }

    public void setDpstAmt(String dpstAmt) {
        this.dpstAmt = dpstAmt;
    }
}
