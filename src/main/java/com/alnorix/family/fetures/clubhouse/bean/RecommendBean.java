package com.alnorix.family.fetures.clubhouse.bean;

/**
 * Plain data holder for one recommended entry: code, name, age, native name, avatar image URL,
 * grade name and status code. Every field is a string, including the age and the status code, so
 * any numeric use or comparison has to parse or match the text elsewhere.
 */
public class RecommendBean {
    /**
     * Code that identifies the entry. The name field next to it is for display.
     */
    private String mmatronCode;
    private String mmatronName;
    private String mmatronAge;
    private String mmatronNativeName;
    private String avtrImgUrl;
    private String mmatronGradeName;
    /**
     * A code string with no meaning checked in this class. Compare it by value, not by identity.
     */
    private String mmatronStatusCode;

    public String getMmatronAge() {
        return mmatronAge;
    }

    public void setMmatronAge(String mmatronAge) {
        this.mmatronAge = mmatronAge;
    }

    public String getMmatronNativeName() {
        return mmatronNativeName;
    }

    public void setMmatronNativeName(String mmatronNativeName) {
        this.mmatronNativeName = mmatronNativeName;
    }

    public String getAvtrImgUrl() {
        return avtrImgUrl;
    }

    public void setAvtrImgUrl(String avtrImgUrl) {
        this.avtrImgUrl = avtrImgUrl;
    }

    public String getMmatronCode() {
        return mmatronCode;
    }

    public void setMmatronCode(String mmatronCode) {
        this.mmatronCode = mmatronCode;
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

    public String getMmatronStatusCode() {
        return mmatronStatusCode;
    }

    public void setMmatronStatusCode(String mmatronStatusCode) {
        this.mmatronStatusCode = mmatronStatusCode;
    }
}
