/*
 * Holds four string values set through setters; the amount in crntDpstAmt is a String, so no
 * parsing, rounding or range check happens here.
 */
package com.alnorix.family.models.request;

public class ExterUserDpstBody {
    private String subsyCode;
    private String exterUserCode;
    private String interUserCode;
    private String crntDpstAmt;

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public void setCrntDpstAmt(String crntDpstAmt) {
        this.crntDpstAmt = crntDpstAmt;
    }
}
