/*
 * Holds a user's code, first and last name, mobNum, avtrUrl, yuebPoints and a MmatronBaseBean
 * list, each behind a getter and setter that store and return the value unchanged.
 */
package com.alnorix.family.models;

import java.util.List;

public class EnterUserBean {

    private String avtrUrl;
    private String custFirstName;
    private String custLastName;
    private String exterUserCode;
    private String mobNum;
    /**
     * yuebPoints is text; parse it before any arithmetic.
     */
    private String yuebPoints;
    /**
     * The list is kept by reference: setMmatronBaseBean stores the caller's list and the getter
     * hands back that same object, so changes made through either side show in both. Unset, it is
     * null rather than empty.
     */
    private List<MmatronBaseBean> mmatronBaseBean;

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getYuebPoints() {
        return yuebPoints;
    }

    public void setYuebPoints(String yuebPoints) {
        this.yuebPoints = yuebPoints;
    }

    public List<MmatronBaseBean> getMmatronBaseBean() {
        return mmatronBaseBean;
    }

    public void setMmatronBaseBean(List<MmatronBaseBean> mmatronBaseBean) {
        this.mmatronBaseBean = mmatronBaseBean;
    }

}
