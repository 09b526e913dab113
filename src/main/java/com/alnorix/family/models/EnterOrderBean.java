/*
 * Holds one order's data as eight String fields with getters and setters that store and return
 * values unchanged; dates, orderAmt, bookingDay and babyCount all stay text, so callers parse them
 * and handle null for any unset field.
 */
package com.alnorix.family.models;

/**
 * 签约列表数据
 */
public class EnterOrderBean {

    private String orderCode;
    private String orderSignDate;
    /**
     * resvStartDate and resvEndDate are separate strings; nothing here checks that the start comes
     * before the end.
     */
    private String resvStartDate;
    /**
     * orderAmt is text: new BigDecimal("1999.50") keeps both decimals, while Integer.parseInt on
     * the same value throws.
     */
    private String orderAmt;
    private String orderNo;
    private String resvEndDate;
    private String bookingDay;
    private String babyCount;


    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getResvStartDate() {
        return resvStartDate;
    }

    public void setResvStartDate(String resvStartDate) {
        this.resvStartDate = resvStartDate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getResvEndDate() {
        return resvEndDate;
    }

    public void setResvEndDate(String resvEndDate) {
        this.resvEndDate = resvEndDate;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }
}
