/*
 * Holds one room record, all Strings with plain getters and setters: an occupant name and code,
 * room code and number, status code and name, type area, code and name, and a URL. The status and
 * the type each carry a code alongside a display name. No logic keeps them consistent, and nothing
 * is parsed or validated.
 */
package com.alnorix.family.models;

public class RoomInfoBean {

    /**
     * exterName :
     * exterUserCode :
     * roomCode :
     * roomNo :
     * roomStatusCode :
     * roomStatusName :
     * roomTypeArea :
     * roomTypeCode :
     * roomTypeName :
     * roomUrl :
     */

    private String exterName;
    private String exterUserCode;
    /**
     * The room code and the room number are separate values; neither is derived from the other.
     */
    private String roomCode;
    private String roomNo;
    /**
     * Pairs with roomStatusName; changing one does not update the other.
     */
    private String roomStatusCode;
    private String roomStatusName;
    /**
     * Kept as text, so any numeric use requires parsing and handling of empty values.
     */
    private String roomTypeArea;
    private String roomTypeCode;
    private String roomTypeName;
    /**
     * Stored as given; the bean does not check that it is a well-formed address.
     */
    private String roomUrl;

    public String getExterName() {
        return exterName;
    }

    public void setExterName(String exterName) {
        this.exterName = exterName;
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

    public String getRoomStatusCode() {
        return roomStatusCode;
    }

    public void setRoomStatusCode(String roomStatusCode) {
        this.roomStatusCode = roomStatusCode;
    }

    public String getRoomStatusName() {
        return roomStatusName;
    }

    public void setRoomStatusName(String roomStatusName) {
        this.roomStatusName = roomStatusName;
    }

    public String getRoomTypeArea() {
        return roomTypeArea;
    }

    public void setRoomTypeArea(String roomTypeArea) {
        this.roomTypeArea = roomTypeArea;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getRoomUrl() {
        return roomUrl;
    }

    public void setRoomUrl(String roomUrl) {
        this.roomUrl = roomUrl;
    }
}
