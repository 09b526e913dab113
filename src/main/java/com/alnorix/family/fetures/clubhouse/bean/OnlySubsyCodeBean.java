/*
 * Holds three text values returned together, an amount and two notice texts, through plain getters
 * and setters with no checks; each field starts null and keeps whatever was last set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class OnlySubsyCodeBean {
    /**
     * The amount is kept as text, so any arithmetic needs the caller to parse it first.
     */
    private String subsyAmt;
    private String offlineChargeNotice;
    private String offlineChargeNoticeCopyTxt;

    public String getSubsyAmt() {
        return subsyAmt;
    }

    public void setSubsyAmt(String subsyAmt) {
        this.subsyAmt = subsyAmt;
    }

    public String getOfflineChargeNotice() {
        return offlineChargeNotice;
    }

    public void setOfflineChargeNotice(String offlineChargeNotice) {
        this.offlineChargeNotice = offlineChargeNotice;
    }

    public String getOfflineChargeNoticeCopyTxt() {
        return offlineChargeNoticeCopyTxt;
    }

    public void setOfflineChargeNoticeCopyTxt(String offlineChargeNoticeCopyTxt) {
        this.offlineChargeNoticeCopyTxt = offlineChargeNoticeCopyTxt;
    }
}
