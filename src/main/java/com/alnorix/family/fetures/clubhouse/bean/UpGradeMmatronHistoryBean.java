package com.alnorix.family.fetures.clubhouse.bean;

/**
 * Plain data holder for one upgrade-history entry: base code, name, image URL, last upgrade date
 * and next-upgrade info, all as strings. It has the same fields as WaitUpdateBean except for the
 * grade name.
 */
public class UpGradeMmatronHistoryBean {
    private String mmatronBaseCode;
    private String mmatronName;
    private String mmatronImgUrl;
    /**
     * A date kept as text. No parsing or formatting happens here.
     */
    private String lastUpDate;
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
