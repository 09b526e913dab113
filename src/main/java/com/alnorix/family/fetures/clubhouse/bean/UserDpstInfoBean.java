/*
 * Holds one dpstAmt value as text, with a getter and setter and no checks.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class UserDpstInfoBean{

    private String dpstAmt;

    public String getDpstAmt() {
        return dpstAmt;
    }

    public void setDpstAmt(String dpstAmt) {
        this.dpstAmt = dpstAmt;
    }
}
