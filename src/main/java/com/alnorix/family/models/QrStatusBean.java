/*
 * Holds three strings: a result value, the busiUrl address and a message to show. No method reads
 * any field to decide anything, so interpreting result is left to callers.
 */
package com.alnorix.family.models;

public class QrStatusBean {
    private String result;
    private String busiUrl;
    private String showMsg;

    public String getBusiUrl() {
        return busiUrl;
    }

    public void setBusiUrl(String busiUrl) {
        this.busiUrl = busiUrl;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

}
