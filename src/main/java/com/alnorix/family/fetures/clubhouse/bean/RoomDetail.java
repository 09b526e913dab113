/*
 * Groups a room number, name and status as three public String fields, with no accessors.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class RoomDetail {
    public String roomNumber;
    public String roomName;
    public String roomStatus;
}
