/*
 * Gathers CIN code and description, a user's name and birth date, and one baby's rank, birth date
 * and birth type into a mutable holder, next to a list of CinBabyBaseInfoOutputBean entries. Every
 * field except the list is a String, and each accessor stores or returns the value exactly as
 * given. Dates such as childBirthDate and userDob therefore keep whatever format the caller
 * supplied.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;

import java.util.List;

/**
 * Describe：CIN, 妈妈基本信息
 */

public class SaveBabyCinInfoBody {
    private String cinInfoCode;// CIN代码
    private String cinDesc;// CIN描述
    private String exterUserCode;// 外部用户代码
    private String subsyCode;// 子系统代码
    /**
     * babyRank, childBirthDate and babyBornTypeCode describe a single baby as flat fields apart
     * from the babyInfoBean list, and nothing here keeps the two in agreement.
     */
    private String babyRank;// 宝宝排行
    private String childBirthDate;// 宝宝出生日期
    private String babyBornTypeCode;// 宝宝出生类型
    private String userDob;// 出生日期
    private String userLastName;// 姓
    private String userFirstName;// 名

    /**
     * Unlike the other fields this one is package-private, so classes in the same package can
     * reach it directly as well as through the accessors; it is null until set.
     */
    List<CinBabyBaseInfoOutputBean> babyInfoBean;

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public String getChildBirthDate() {
        return childBirthDate;
    }

    public void setChildBirthDate(String childBirthDate) {
        this.childBirthDate = childBirthDate;
    }

    public String getBabyRank() {
        return babyRank;
    }

    public void setBabyRank(String babyRank) {
        this.babyRank = babyRank;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getCinDesc() {
        return cinDesc;
    }

    public void setCinDesc(String cinDesc) {
        this.cinDesc = cinDesc;
    }

    public String getCinInfoCode() {
        return cinInfoCode;
    }

    public void setCinInfoCode(String cinInfoCode) {
        this.cinInfoCode = cinInfoCode;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list
     * appear in this object.
     */
    public List<CinBabyBaseInfoOutputBean> getBabyInfoBean() {
        return babyInfoBean;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through here; a null list is accepted.
     */
    public void setBabyInfoBean(List<CinBabyBaseInfoOutputBean> babyInfoBean) {
        this.babyInfoBean = babyInfoBean;
    }
}
