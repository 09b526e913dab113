/*
 * Groups a room's code, number and customer name in private fields without accessors.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class NurseRoomDetail {
    /**
     * 房间编码
     */
    private String roomCode;
    /**
     * 房间号
     */
    private String roomNo;
    /**
     * 客户名称
     */
    private String customerName;
}
