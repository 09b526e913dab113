/*
 * Holds the filters for a room list query: floor, room status, room type, check-in date, module
 * type, window flag, sales order code, keywords, paging number, a show-all flag and subsyCode.
 * Each is a String stored exactly as set with no defaults, so any filter the caller never sets
 * stays null.
 */
package com.alnorix.family.models.request;

public class RoomInfoListBody {

    /**
     * floorCode :
     * roomStatusCode : WIT
     * roomTypeCode :
     * cinDate : 2019-08-31
     * moduleType : 000002   000002 换房      000003 查送宝宝
     * salesOrderCode : 000006528025
     * keyWords : 019
     * pagingNum: 0
     * isShowAllRoom: 0
     */

    private String floorCode;
    private String roomStatusCode;
    private String roomTypeCode;
    private String cinDate;
    /**
     * The sample block lists the module codes this field takes; the value is passed on as is and
     * never checked against them here.
     */
    private String moduleType;

    private String subsyCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    /**
     * windowFlg is declared below these accessors and is the one filter missing from the sample
     * block.
     */
    public String getWindowFlg() {
        return windowFlg;
    }

    public void setWindowFlg(String windowFlg) {
        this.windowFlg = windowFlg;
    }

    private String windowFlg;
    private String salesOrderCode;
    private String keyWords;
    /**
     * Paging and the show-all flag are text; the sample sets both to 0, and nothing here converts
     * them to numbers or booleans.
     */
    private String pagingNum;
    private String isShowAllRoom;

    public String getFloorCode() {
        return floorCode;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public String getRoomStatusCode() {
        return roomStatusCode;
    }

    public void setRoomStatusCode(String roomStatusCode) {
        this.roomStatusCode = roomStatusCode;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }

    public String getCinDate() {
        return cinDate;
    }

    public void setCinDate(String cinDate) {
        this.cinDate = cinDate;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getSalesOrderCode() {
        return salesOrderCode;
    }

    public void setSalesOrderCode(String salesOrderCode) {
        this.salesOrderCode = salesOrderCode;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public String getIsShowAllRoom() {
        return isShowAllRoom;
    }

    public void setIsShowAllRoom(String isShowAllRoom) {
        this.isShowAllRoom = isShowAllRoom;
    }
}
