/*
 * Collects the values sent as one body: subsyCode, user names and userDob, mob, room and room-type
 * codes, bookingDay, orderCode, the external user and ncare codes, cinDate and cinDesc, babyRank,
 * babyBornTypeCode, childBirthDate and a list of CinBabyBaseInfoOutputBean entries. Every scalar
 * field is a String and no constructor is declared, so a new instance has all fields null and
 * callers fill them through setters.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;

import java.util.List;

public class CrtCinInfoBody {

    private String cinDesc;
    private String subsyCode;
    /**
     * userDob and childBirthDate are Strings, so their date format is set by whoever fills them
     * and is not checked here.
     */
    private String userDob;
    private String userFirstName;
    private String userLastName;
    private String mob;
    /**
     * babyRank is text even when it holds a number, so a rank of 1 travels as "1".
     */
    private String babyRank;
    private String bookingDay;
    /**
     * roomCode and roomTypeCode are independent, and nothing here checks that the room belongs to
     * the type.
     */
    private String roomCode;
    private String roomTypeCode;

    private String exterUserCode;//外部用户编码
    private String exterNcareCode;//外部护理编码
    private String cinDate;
    /**
     * orderCode is stored as given; this class does not link it to the room or cin fields.
     */
    private String orderCode;

    private String babyBornTypeCode;
    private String childBirthDate;

    /**
     * The getter returns this same list reference, so changes made through it alter the body's
     * babyInfoBean directly.
     */
    private List<CinBabyBaseInfoOutputBean> babyInfoBean;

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

    public String getExterNcareCode() {
        return exterNcareCode;
    }

    public void setExterNcareCode(String exterNcareCode) {
        this.exterNcareCode = exterNcareCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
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

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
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

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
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

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public List<CinBabyBaseInfoOutputBean> getBabyInfoBean() {
        return babyInfoBean;
    }

    public void setBabyInfoBean(List<CinBabyBaseInfoOutputBean> babyInfoBean) {
        this.babyInfoBean = babyInfoBean;
    }


}
