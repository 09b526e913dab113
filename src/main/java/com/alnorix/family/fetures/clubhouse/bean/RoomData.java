/*
 * RoomData has no fields, methods or behaviour of its own.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class RoomData {
}
