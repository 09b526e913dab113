/*
 * Plain data holder for an entry waiting for an upgrade: base code, name, grade name, image URL,
 * last upgrade date and next-upgrade info, all as strings. Its fields match
 * UpGradeMmatronHistoryBean plus the grade name, so changes to shared fields may need to be made
 * in both classes.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class WaitUpdateBean {
    private String mmatronBaseCode;
    private String mmatronName;
    private String mmatronGradeName;
    private String mmatronImgUrl;
    private String lastUpDate;
    /**
     * Free text for the next upgrade, shown as is by whatever displays it.
     */
    private String nextUpInfo;

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getMmatronGradeName() {
        return mmatronGradeName;
    }

    public void setMmatronGradeName(String mmatronGradeName) {
        this.mmatronGradeName = mmatronGradeName;
    }

    public String getMmatronImgUrl() {
        return mmatronImgUrl;
    }

    public void setMmatronImgUrl(String mmatronImgUrl) {
        this.mmatronImgUrl = mmatronImgUrl;
    }

    public String getLastUpDate() {
        return lastUpDate;
    }

    public void setLastUpDate(String lastUpDate) {
        this.lastUpDate = lastUpDate;
    }

    public String getNextUpInfo() {
        return nextUpInfo;
    }

    public void setNextUpInfo(String nextUpInfo) {
        this.nextUpInfo = nextUpInfo;
    }
}
