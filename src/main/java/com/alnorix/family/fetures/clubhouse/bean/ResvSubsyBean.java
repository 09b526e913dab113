/*
 * Holds one booking record as sixteen String fields plus a list of title and value pairs, with a
 * getter and setter for each and no logic of its own. Nothing is validated or converted: times,
 * ages and ranks are kept as the text they were given, and any field may be null until set. The
 * accessors appear in a different order from the fields, so the field list is the place to see the
 * record's full shape.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class ResvSubsyBean {

    private String edd;
    private String bookingTime;
    private String babyAge;
    private String wechatNum;
    private String loctMatnyHsptlName;
    private String loctAddr;
    private String subsyName;
    private String rank;
    private String exterUserMobNum;
    /**
     * Sits beside sourceName, so the record carries both a source and a separate other-source
     * text, and nothing here decides which one applies.
     */
    private String otherSourceName;
    /**
     * Likewise kept beside followSubsy, with no rule here linking the two.
     */
    private String otherFollowSubsy;
    private String followSubsy;
    private String exterUserLastName;
    private String sourceName;
    /**
     * Status is free text rather than an enum, so any comparison has to match the exact String.
     */
    private String bookingStatus;
    private String remark;

    /**
     * Extra rows for the booking as title and value pairs. The list may be null, and both the
     * getter and the setter hand over the same list object, so changes made through a returned
     * list show up in this bean.
     */
    private List<UserDtlBean> exterUserDtlBeanList;

    public List<UserDtlBean> getExterUserDtlBeanList() {
        return exterUserDtlBeanList;
    }

    public void setExterUserDtlBeanList(List<UserDtlBean> exterUserDtlBeanList) {
        this.exterUserDtlBeanList = exterUserDtlBeanList;
    }

    public String getOtherSourceName() {
        return otherSourceName;
    }

    public void setOtherSourceName(String otherSourceName) {
        this.otherSourceName = otherSourceName;
    }

    public String getOtherFollowSubsy() {
        return otherFollowSubsy;
    }

    public void setOtherFollowSubsy(String otherFollowSubsy) {
        this.otherFollowSubsy = otherFollowSubsy;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getExterUserLastName() {
        return exterUserLastName;
    }

    public void setExterUserLastName(String exterUserLastName) {
        this.exterUserLastName = exterUserLastName;
    }

    public String getExterUserMobNum() {
        return exterUserMobNum;
    }

    public void setExterUserMobNum(String exterUserMobNum) {
        this.exterUserMobNum = exterUserMobNum;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getLoctAddr() {
        return loctAddr;
    }

    public void setLoctAddr(String loctAddr) {
        this.loctAddr = loctAddr;
    }

    public String getLoctMatnyHsptlName() {
        return loctMatnyHsptlName;
    }

    public void setLoctMatnyHsptlName(String loctMatnyHsptlName) {
        this.loctMatnyHsptlName = loctMatnyHsptlName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getBabyAge() {
        return babyAge;
    }

    public void setBabyAge(String babyAge) {
        this.babyAge = babyAge;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFollowSubsy() {
        return followSubsy;
    }

    public void setFollowSubsy(String followSubsy) {
        this.followSubsy = followSubsy;
    }

    /**
     * A single labelled row, where title and value are independent Strings and nothing checks that
     * either is present.
     */
    public static class UserDtlBean {

        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
