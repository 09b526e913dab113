/*
 * Holds one Mmatron archive record as mutable fields: identity and contact strings, a store code
 * and name, a display status, a boolean flag and a list of AuthGradeBean entries. Each accessor
 * reads or writes one field without parsing, so values such as age and years of service stay text
 * as received.
 */
package com.alnorix.family.models;

import java.util.List;

/**
 * The boolean reads false when never set, so an absent value cannot be told apart from an explicit
 * false.
 */
public class MmatronArchivesBean {

    //阿姨编码
    private String mmatronBaseCode;
    //阿姨姓名
    private String mmatronName;

    //阿姨昵称
    private String mmatronNativeName;
    //阿姨年龄
    private String mmatronAge;
    //服务年资
    private String serviceTotalYearStr;
    //显示状态
    private String showStatus;
    //是否是种子会员阿姨
    private boolean isBaitian;
    //阿姨头像
    private String mmatronPicUrl;
    //阿姨电话
    private String mmatronMobNum;
    //阿姨身份证号
    private String idCardNum;
    //阿姨所属门店编号
    private String subsyCode;
    //阿姨所属门店名
    private String subsyName;
    //阿姨资质
    private List<AuthGradeBean> mmatronGrades;


    /**
     * The field is named isBaitian, but its accessors follow the boolean pattern isBaitian() and
     * setBaitian(). Bean tools that derive property names from accessors therefore see a property
     * called baitian.
     */
    public boolean isBaitian() {
        return isBaitian;
    }

    public void setBaitian(boolean baitian) {
        isBaitian = baitian;
    }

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

    public String getMmatronNativeName() {
        return mmatronNativeName;
    }

    public void setMmatronNativeName(String mmatronNativeName) {
        this.mmatronNativeName = mmatronNativeName;
    }

    public String getMmatronAge() {
        return mmatronAge;
    }

    public void setMmatronAge(String mmatronAge) {
        this.mmatronAge = mmatronAge;
    }

    public String getServiceTotalYearStr() {
        return serviceTotalYearStr;
    }

    public void setServiceTotalYearStr(String serviceTotalYearStr) {
        this.serviceTotalYearStr = serviceTotalYearStr;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Returns the stored list itself. It is null until set, and edits made through the returned
     * reference change this bean.
     */
    public List<AuthGradeBean> getMmatronGrades() {
        return mmatronGrades;
    }

    public void setMmatronGrades(List<AuthGradeBean> mmatronGrades) {
        this.mmatronGrades = mmatronGrades;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getMmatronPicUrl() {
        return mmatronPicUrl;
    }

    public void setMmatronPicUrl(String mmatronPicUrl) {
        this.mmatronPicUrl = mmatronPicUrl;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getMmatronMobNum() {
        return mmatronMobNum;
    }

    public void setMmatronMobNum(String mmatronMobNum) {
        this.mmatronMobNum = mmatronMobNum;
    }
}
