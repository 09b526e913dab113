/*
 * Holds one customer row as nineteen String fields, each with a getter and setter that store and
 * return the value unchanged, with no validation, formatting or derived values. Since every field
 * is a String, dates and codes all arrive as text, and every unset field reads as null, so callers
 * must null-check before comparing or parsing.
 */
package com.alnorix.family.models;

/**
 * Describe：升单 客户bean
 */
public class CustomerBeanV2 {

    /**
     * crtTime and updTime are Strings here, unlike the long times in BabyInfoListBean, so they
     * cannot be compared numerically without parsing first.
     */
    private String crtTime;
    private String custActDate;
    /**
     * First and last name stay separate; the class offers no combined full-name getter.
     */
    private String custFirstName;
    /**
     * Status and intent each come as a code plus a name field; nothing ties them together, so
     * setting one does not update the other.
     */
    private String custIntentCode;
    private String custIntentName;
    private String custLastName;
    /**
     * The mobile number is text, which keeps leading zeros and a plus sign that a numeric type
     * would drop.
     */
    private String custMobNum;
    private String custSourceName;
    private String custStatusCode;
    private String custStatusName;
    /**
     * edd and edd1 are independent fields with their own accessors; neither is derived from or
     * copied into the other.
     */
    private String edd;
    private String edd1;
    private String exterUserCode;
    /**
     * isDistribution and isEdit hold Strings, so their accessors are getIsDistribution and
     * getIsEdit, not the is-prefixed form a boolean would get.
     */
    private String isDistribution;
    private String isEdit;
    private String latelyActDesc;
    private String salesName;
    private String updTime;
    private String userImgUrl;

    public String getCustActDate() {
        return custActDate;
    }

    public void setCustActDate(String custActDate) {
        this.custActDate = custActDate;
    }

    public String getCustSourceName() {
        return custSourceName;
    }

    public void setCustSourceName(String custSourceName) {
        this.custSourceName = custSourceName;
    }

    public String getEdd1() {
        return edd1;
    }

    public void setEdd1(String edd1) {
        this.edd1 = edd1;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getCustIntentCode() {
        return custIntentCode;
    }

    public void setCustIntentCode(String custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public String getIsDistribution() {
        return isDistribution;
    }

    public void setIsDistribution(String isDistribution) {
        this.isDistribution = isDistribution;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCustStatusName() {
        return custStatusName;
    }

    public void setCustStatusName(String custStatusName) {
        this.custStatusName = custStatusName;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getCustStatusCode() {
        return custStatusCode;
    }

    public void setCustStatusCode(String custStatusCode) {
        this.custStatusCode = custStatusCode;
    }

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public String getCustIntentName() {
        return custIntentName;
    }

    public void setCustIntentName(String custIntentName) {
        this.custIntentName = custIntentName;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public String getCustMobNum() {
        return custMobNum;
    }

    public void setCustMobNum(String custMobNum) {
        this.custMobNum = custMobNum;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getLatelyActDesc() {
        return latelyActDesc;
    }

    public void setLatelyActDesc(String latelyActDesc) {
        this.latelyActDesc = latelyActDesc;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }


}
