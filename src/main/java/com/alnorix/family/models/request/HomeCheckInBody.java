/*
 * Carries the details for confirming a check-in as one mutable bean: who is checking in, which
 * order and room, the check-in date, the parent's personal data, and a list of per-baby entries
 * held in the nested BabyInfoBean type. Every value, including dates, heights and weights, is kept
 * as a String and passed through the accessors unchanged, with no parsing, defaults or validation,
 * so the caller decides every format. The block comment below lists sample values keyed by field
 * name.
 */
package com.alnorix.family.models.request;

import java.util.List;

//确认入住签入信息
public class HomeCheckInBody {

    /**
     * exterUserCode : 00050012883
     * orderCode : 000006528125
     * roomTypeCode : 010101
     * roomCode : 023
     * cinDate : 2019-08-31
     * babyRank : 首胎
     * babyBornTypeCode : 010201
     * cinDesc : 首次签到
     * subsyCode : BBOYM
     * bookingDay :
     */

    String exterUserCode;
    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly without going through the setters.
     */
    String orderCode;
    String roomTypeCode;
    String roomCode;
    /**
     * Held as text; the sample uses the year-month-day form, but nothing here checks or converts
     * it, so whatever string the caller sets is what the getter returns.
     */
    String cinDate;
    /**
     * The mobile field and the user name and birth-date fields below do not appear in the sample
     * block; they stay null unless their setters are called.
     */
    String mob;
    String babyRank;
    String userFirstName;
    String userLastName;
    String userDob;
    String babyBornTypeCode;
    String cinDesc;
    String subsyCode;
    String bookingDay;
    /**
     * Kept apart from userDob and from each baby entry's babyDob, so the three dates are set
     * independently and nothing here keeps them in agreement.
     */
    String childBirthDate;

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public String getBabyRank() {
        return babyRank;
    }

    public void setBabyRank(String babyRank) {
        this.babyRank = babyRank;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public String getChildBirthDate() {
        return childBirthDate;
    }

    public void setChildBirthDate(String childBirthDate) {
        this.childBirthDate = childBirthDate;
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

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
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

    /**
     * Null until setBabyInfoBean is called; the setter stores the caller's list reference itself,
     * so later changes to that list show up through the getter.
     */
    List<BabyInfoBean> babyInfoBean ;

    public List<BabyInfoBean> getBabyInfoBean() {
        return babyInfoBean;
    }

    public void setBabyInfoBean(List<BabyInfoBean> babyInfoBean) {
        this.babyInfoBean = babyInfoBean;
    }

    /**
     * Static, so an entry can be created on its own without an enclosing HomeCheckInBody.
     */
    public static class BabyInfoBean{

        /**
         * babyDob : 2019-08-31
         * babyGderFlg : 010001
         * babyHeight : 50
         * babyWgt : 50
         */

        private String babyDob;
        private String babyGderFlg;
        /**
         * Height and weight are strings; the sample shows 50 for both, and no unit is attached
         * anywhere in this class.
         */
        private String babyHeight;
        private String babyRealFirstName;
        private String babyRealLastName;
        private String babyWgt;
        private String ncareCode;  // 签入时传递基础信息中的婴儿id

        public String getBabyDob() {
            return babyDob;
        }

        public void setBabyDob(String babyDob) {
            this.babyDob = babyDob;
        }

        public String getBabyGderFlg() {
            return babyGderFlg;
        }

        public void setBabyGderFlg(String babyGderFlg) {
            this.babyGderFlg = babyGderFlg;
        }

        public String getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(String babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyRealFirstName() {
            return babyRealFirstName;
        }

        public void setBabyRealFirstName(String babyRealFirstName) {
            this.babyRealFirstName = babyRealFirstName;
        }

        public String getBabyRealLastName() {
            return babyRealLastName;
        }

        public void setBabyRealLastName(String babyRealLastName) {
            this.babyRealLastName = babyRealLastName;
        }

        public String getBabyWgt() {
            return babyWgt;
        }

        public void setBabyWgt(String babyWgt) {
            this.babyWgt = babyWgt;
        }

        public String getNcareCode() {
            return ncareCode;
        }

        public void setNcareCode(String ncareCode) {
            this.ncareCode = ncareCode;
        }
    }
}
