/*
 * Groups cinInfoCode, cinDesc, a user's code, names, mob and dates, babyCount, and two lists, one
 * of CinBabyBaseInfoOutputBean and one of MmatronBaseBean, each with a plain getter and setter.
 * Because it implements Serializable, Java serialization writes all these fields, lists included.
 */
package com.alnorix.family.models;

import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and data serialized earlier then fails to load with InvalidClassException.
 */
public class ExterUserCinBean implements Serializable {

    private String cinInfoCode;
    private String cinDesc;
    private String exterUserCode;
    private String userLastName;
    private String userFirstName;
    private String mob;
    /**
     * babyCount is a String and is not derived from babyInfoBeanList, so the two can disagree, for
     * example "2" alongside a list of one.
     */
    private String babyCount;
    private String userDob;
    private String childBirthDate;
    /**
     * Serializing this object also serializes any non-null list and its elements, which fails with
     * NotSerializableException if an element's class is not Serializable.
     */
    private List<CinBabyBaseInfoOutputBean> babyInfoBeanList;
    private List<MmatronBaseBean> mmatronBaseList;

    public String getCinInfoCode() {
        return cinInfoCode;
    }

    public void setCinInfoCode(String cinInfoCode) {
        this.cinInfoCode = cinInfoCode;
    }

    public String getCinDesc() {
        return cinDesc;
    }

    public void setCinDesc(String cinDesc) {
        this.cinDesc = cinDesc;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getChildBirthDate() {
        return childBirthDate;
    }

    public void setChildBirthDate(String childBirthDate) {
        this.childBirthDate = childBirthDate;
    }

    public List<MmatronBaseBean> getMmatronBaseList() {
        return mmatronBaseList;
    }

    public void setMmatronBaseList(List<MmatronBaseBean> mmatronBaseList) {
        this.mmatronBaseList = mmatronBaseList;
    }


    public List<CinBabyBaseInfoOutputBean> getBabyInfoBeanList() {
        return babyInfoBeanList;
    }

    public void setBabyInfoBeanList(List<CinBabyBaseInfoOutputBean> babyInfoBeanList) {
        this.babyInfoBeanList = babyInfoBeanList;
    }
}
