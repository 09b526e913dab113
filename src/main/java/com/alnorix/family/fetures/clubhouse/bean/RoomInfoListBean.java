/*
 * Binds MyResult's type parameter to a List of DataBean, so one response carries many rooms. Each
 * room is described by codes, number, status, type, area, an image URL and two exter fields, all
 * as Strings. DataBean has only getters and setters. Status and type each arrive as both a code
 * and a name, kept side by side with nothing here tying them together.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class RoomInfoListBean extends MyResult<List<RoomInfoListBean.DataBean>> {


    public static class DataBean {

        /**
         * exterName and exterUserCode are separate Strings, and nothing here requires both to be
         * present together.
         */
        private String exterName;
        private String exterUserCode;
        private String roomCode;
        private String roomNo;
        private String roomStatusCode;
        private String roomStatusName;
        /**
         * The area is text, so any figure in it has to be parsed before calculation.
         */
        private String roomTypeArea;
        private String roomTypeCode;
        private String roomTypeName;
        private String roomUrl; // 房间图片URL

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        /**
         * Returned as stored, so a null or empty URL reaches whatever loads the image unchanged.
         */
        public String getRoomUrl() {
            return roomUrl;
        }

        public void setRoomUrl(String roomUrl) {
            this.roomUrl = roomUrl;
        }

        public String getExterName() {
            return exterName;
        }

        public void setExterName(String exterName) {
            this.exterName = exterName;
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
    }
}
