/*
 * Holds token, userName, eml, mobNum, avtrUrl, interUserCode, a list of SubsyInfoListBean and one
 * separately stored current SubsyInfoListBean. Every accessor stores or returns the value
 * unchanged, and Serializable lets the whole object go through Java serialization.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

/**
 * Like ExterUserCinBean, it declares no serialVersionUID, so the value is computed from the class
 * shape and changes when fields change.
 */
public class LoginBean implements Serializable {

    /**
     * currentSubsyInfoListBean is independent of subsyInfoList: setting it neither checks nor
     * requires that it be an element of the list, so callers keep the two in step.
     */
    private SubsyInfoListBean currentSubsyInfoListBean;
    private String eml;
    private String interUserCode;
    private String mobNum;
    private String token;
    private String userName;
    private String avtrUrl;
    private List<SubsyInfoListBean> subsyInfoList;

    public SubsyInfoListBean getCurrentSubsyInfoListBean() {
        return currentSubsyInfoListBean;
    }

    public void setCurrentSubsyInfoListBean(SubsyInfoListBean currentSubsyInfoListBean) {
        this.currentSubsyInfoListBean = currentSubsyInfoListBean;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getEml() {
        return eml;
    }

    public void setEml(String eml) {
        this.eml = eml;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<SubsyInfoListBean> getSubsyInfoList() {
        return subsyInfoList;
    }

    public void setSubsyInfoList(List<SubsyInfoListBean> subsyInfoList) {
        this.subsyInfoList = subsyInfoList;
    }
}
