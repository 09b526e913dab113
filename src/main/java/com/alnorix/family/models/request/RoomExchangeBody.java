/*
 * Describes a room change for one external user: the current room number and check-in date, the
 * target room code and room type, a description and subsyCode, all as Strings passed through
 * unchanged.
 */
package com.alnorix.family.models.request;

public class RoomExchangeBody {

    /**
     * exterUserCode : 00050013716
     * currRoomNum : 101
     * roomCode : 107
     * roomTypeCode : 01
     * subsyCode : BBOYM
     * coutDesc : 立即换房
     * currCinDate : 2019-10-08
     */

    private String exterUserCode;
    /**
     * The sample gives different values here and in roomCode, 101 and 107, so the two fields are
     * separate and must each be set.
     */
    private String currRoomNum;
    private String roomCode;
    private String roomTypeCode;
    private String coutDesc;
    private String currCinDate;


    /**
     * These accessors come before the subsyCode declaration; Java allows a method to use a field
     * declared later in the class.
     */
    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    private String subsyCode;

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getCurrRoomNum() {
        return currRoomNum;
    }

    public void setCurrRoomNum(String currRoomNum) {
        this.currRoomNum = currRoomNum;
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

    public String getCurrCinDate() {
        return currCinDate;
    }

    public void setCurrCinDate(String currCinDate) {
        this.currCinDate = currCinDate;
    }

    public String getCoutDesc() {
        return coutDesc;
    }

    public void setCoutDesc(String coutDesc) {
        this.coutDesc = coutDesc;
    }
}
