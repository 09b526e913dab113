/*
 * Holds four String values sent together (subsyCode, interUserCode, floorCode and roomStatus) with
 * no constructor declared, so each starts null until its setter runs.
 */
package com.alnorix.family.models.request;

public class CheckedInBody {
    private String subsyCode;//园区代码

    private String interUserCode;//人员编码

    private String floorCode;//楼层代码

    /**
     * roomStatus is free text here; this class does not define which status values are accepted.
     */
    private String roomStatus;//房间状态

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public String getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(String roomStatus) {
        this.roomStatus = roomStatus;
    }
}
