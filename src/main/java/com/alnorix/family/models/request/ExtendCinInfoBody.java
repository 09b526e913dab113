/*
 * Holds seven string fields: user, order, room and room type codes plus a date and a day value.
 * Each is set and read through plain accessors, with every field null until set.
 */
package com.alnorix.family.models.request;

/**
 * 预入住延期
 */

public class ExtendCinInfoBody {

    /**
     * subsyCode : aaa
     * exterUserCode : aaa
     * roomCode : sss
     * cinDate : sss
     * orderCode : aaa
     * bookingDay : sss
     * roomTypeCode : sss
     * */

    private String subsyCode;
    private String exterUserCode;
    private String roomCode;
    /**
     * cinDate and bookingDay are plain strings; nothing here does date arithmetic or checks how
     * the booked days relate to the date.
     */
    private String cinDate;
    private String orderCode;
    private String bookingDay;
    /**
     * Independent of roomCode; nothing here checks that the room belongs to this type.
     */
    private String roomTypeCode;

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
}
