/*
 * A mutable data holder for one activity participant. Each field is a String that stays null until
 * its setter is called, and nothing here checks or formats the values.
 */
package com.alnorix.family.fetures.clubhouse.bean;

/**
 * A customer who joined an activity: name, phone, avatar and room.
 */
public class ActUserDtl {

    private String userCode;
    private String userName;
    private String userPhone;
    /**
     * The avatar address is stored exactly as given, unchecked.
     */
    private String avaUrl;
    private String roomNum;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getAvaUrl() {
        return avaUrl;
    }

    public void setAvaUrl(String avaUrl) {
        this.avaUrl = avaUrl;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }
}
