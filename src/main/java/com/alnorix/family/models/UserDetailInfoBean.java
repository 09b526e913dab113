/*
 * Carries one user's detail values as plain fields that are set and read through matching
 * accessors: names, avatar, room, the cin and cout dates with their descriptions, an external user
 * code, mmatronName and a list of BabyInfoListBean entries. No method validates or converts
 * anything, so every field is null until its setter runs.
 */
package com.alnorix.family.models;

import java.util.List;

public class UserDetailInfoBean {

    private String avtrUrl;
    /**
     * Dates are held as Strings, not date types, so their format is whatever the producer wrote
     * and any parsing falls to the reader.
     */
    private String cinDate;
    private String cinDesc;
    private String coutDate;
    private String coutDesc;
    private String exterUserCode;
    /**
     * roomCode and roomNo are separate fields, and nothing here keeps them consistent with each
     * other.
     */
    private String roomCode;
    private String roomNo;
    private String userFirstName;
    private String userLastName;
    private String mmatronName;
    private List<BabyInfoListBean> babyInfoList;

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getCinDate() {
        return cinDate;
    }

    public void setCinDate(String cinDate) {
        this.cinDate = cinDate;
    }

    public String getCinDesc() {
        return cinDesc;
    }

    public void setCinDesc(String cinDesc) {
        this.cinDesc = cinDesc;
    }

    public String getCoutDate() {
        return coutDate;
    }

    public void setCoutDate(String coutDate) {
        this.coutDate = coutDate;
    }

    public String getCoutDesc() {
        return coutDesc;
    }

    public void setCoutDesc(String coutDesc) {
        this.coutDesc = coutDesc;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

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

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this bean's
     * contents.
     */
    public List<BabyInfoListBean> getBabyInfoList() {
        return babyInfoList;
    }

    public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
        this.babyInfoList = babyInfoList;
    }


}
