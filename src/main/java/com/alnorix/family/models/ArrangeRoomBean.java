/*
 * Holds a record built from product, customer, sales and order strings, together with a
 * reservation start date, end date and day count. It also has a planned status, a free-text
 * assignment description and a list of assignment entries, each with codes, a room number and two
 * date strings. Both classes implement Serializable, so an instance can be placed in an Intent or
 * Bundle as a Serializable extra, as long as the list it holds is itself serializable. Every field
 * is a String or a List of the nested type, and no value is checked or derived.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field makes older serialized forms fail to read.
 */
public class ArrangeRoomBean implements Serializable {

    private String prodRefCode;
    private String exterUserCode;
    /**
     * Counts and day totals such as planRoomDays, babyCount and resvTotalDays are Strings, so any
     * arithmetic needs parsing, with null and non-numeric text handled by the caller.
     */
    private String planRoomDays;
    private String prodName;
    private String babyCount;
    /**
     * timestamp is a String, and this class neither parses nor compares it.
     */
    private String timestamp;
    private String exterUserName;
    private String mobNum;
    /**
     * A single description string kept alongside roomAssignmentDescList; nothing here keeps the
     * two consistent.
     */
    private String roomAssignmentDesc;
    private String salesUserName;
    private String orderSignDate;
    /**
     * orderStatusCode and planRoomStatus are raw strings, and no set of allowed values is enforced
     * here.
     */
    private String orderStatusCode;
    private String roomOrderProdCode;
    private String orderCode;
    private String orderNo;
    /**
     * The three reservation values are independent, and resvTotalDays is not computed from the
     * start and end dates here.
     */
    private String resvStartDate;
    private String resvEndDate;
    private String resvTotalDays;
    private String planRoomStatus;
    /**
     * Must hold a serializable List implementation, such as ArrayList, for the whole object to
     * serialize. The setter stores the given list itself.
     */
    private List<AssignmentDescBean> roomAssignmentDescList;

    public String getProdRefCode() {
        return prodRefCode;
    }

    public void setProdRefCode(String prodRefCode) {
        this.prodRefCode = prodRefCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getPlanRoomDays() {
        return planRoomDays;
    }

    public void setPlanRoomDays(String planRoomDays) {
        this.planRoomDays = planRoomDays;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getRoomAssignmentDesc() {
        return roomAssignmentDesc;
    }

    public void setRoomAssignmentDesc(String roomAssignmentDesc) {
        this.roomAssignmentDesc = roomAssignmentDesc;
    }

    public List<AssignmentDescBean> getRoomAssignmentDescList() {
        return roomAssignmentDescList;
    }

    public void setRoomAssignmentDescList(List<AssignmentDescBean> roomAssignmentDescList) {
        this.roomAssignmentDescList = roomAssignmentDescList;
    }

    public String getSalesUserName() { return salesUserName; }

    public void setSalesUserName(String salesUserName) {
        this.salesUserName = salesUserName;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getRoomOrderProdCode() {
        return roomOrderProdCode;
    }

    public void setRoomOrderProdCode(String roomOrderProdCode) {
        this.roomOrderProdCode = roomOrderProdCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getResvStartDate() {
        return resvStartDate;
    }

    public void setResvStartDate(String resvStartDate) {
        this.resvStartDate = resvStartDate;
    }

    public String getResvEndDate() {
        return resvEndDate;
    }

    public void setResvEndDate(String resvEndDate) {
        this.resvEndDate = resvEndDate;
    }

    public String getResvTotalDays() {
        return resvTotalDays;
    }

    public void setResvTotalDays(String resvTotalDays) {
        this.resvTotalDays = resvTotalDays;
    }

    public String getPlanRoomStatus() {
        return planRoomStatus;
    }

    public void setPlanRoomStatus(String planRoomStatus) {
        this.planRoomStatus = planRoomStatus;
    }

    /**
     * Static nested and Serializable in its own right, which is needed because it is written out
     * as part of roomAssignmentDescList.
     */
    public static class AssignmentDescBean implements Serializable{

        private String custCinInfoCode;
        /**
         * roomCode and roomNo are separate values, and neither is derived from the other.
         */
        private String roomCode;
        private String roomNo;
        /**
         * Both dates are Strings with no format check, so ordering them requires parsing first.
         */
        private String cinDate;
        private String coutDate;

        public String getCustCinInfoCode() {
            return custCinInfoCode;
        }

        public void setCustCinInfoCode(String custCinInfoCode) {
            this.custCinInfoCode = custCinInfoCode;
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

        public String getCinDate() {
            return cinDate;
        }

        public void setCinDate(String cinDate) {
            this.cinDate = cinDate;
        }

        public String getCoutDate() {
            return coutDate;
        }

        public void setCoutDate(String coutDate) {
            this.coutDate = coutDate;
        }
    }
}
