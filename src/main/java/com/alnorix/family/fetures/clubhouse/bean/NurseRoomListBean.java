/*
 * Models a floor and room listing. MyResult's type argument is a DataBean holding a list of floors
 * and a list of rooms, and each room carries its own list of nurses. Every level is a static
 * nested class implementing Serializable, so the whole tree serializes together and each type can
 * be created without an enclosing instance. Apart from two boolean fields on rooms, all values are
 * Strings or Lists with plain getters and setters and no validation. Floors and rooms sit in
 * separate lists, and no field in these types links a room to a floor.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

public class NurseRoomListBean extends MyResult<NurseRoomListBean.DataBean> implements Serializable{




    public static class DataBean implements Serializable{

        /**
         * Null until set, and getFloorList then returns null, not an empty list.
         */
        private List<FloorListBean> floorList;

        /**
         * Kept apart from floorList, and a room holds no floor code, so this bean alone cannot
         * group rooms by floor.
         */
        private List<RoomListBean> roomList;

        public List<FloorListBean> getFloorList() {
            return floorList;
        }

        public void setFloorList(List<FloorListBean> floorList) {
            this.floorList = floorList;
        }

        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public void setRoomList(List<RoomListBean> roomList) {
            this.roomList = roomList;
        }

        /**
         * isCurrentFloor is a String rather than a boolean, so a check on it compares text and
         * must allow for null.
         */
        public static class FloorListBean implements Serializable{
            private String floorCode;
            private String floorDispName;
            private String isCurrentFloor;

            public String getFloorCode() {
                return floorCode;
            }

            public void setFloorCode(String floorCode) {
                this.floorCode = floorCode;
            }

            public String getFloorDispName() {
                return floorDispName;
            }

            public void setFloorDispName(String floorDispName) {
                this.floorDispName = floorDispName;
            }

            public String getIsCurrentFloor() {
                return isCurrentFloor;
            }

            public void setIsCurrentFloor(String isCurrentFloor) {
                this.isCurrentFloor = isCurrentFloor;
            }
        }

        /**
         * Both booleans default to false; every other field defaults to null.
         */
        public static class RoomListBean implements Serializable{
            private String babyCode;
            private String exterName;
            private String exterUserCode;
            private String exterUserQrCode;
            /**
             * The getter isIsAbnormity adds the is prefix to the full field name, so
             * accessor-based property lookup and field-based lookup both see the name isAbnormity.
             */
            private boolean isAbnormity;
            private String remainderDate;
            private String roomCode;
            private String roomNo;
            private String roomStatusCode;
            private String roomStatusName;
            private String roomTypeCode;
            /**
             * A count kept as text; numeric use needs a parse that handles null.
             */
            private String taskCount;
            /**
             * Each room owns its own list. NurseListBean repeats roomCode and roomNo, and nothing
             * here keeps those copies equal to the room's own values.
             */
            private List<NurseListBean> nurseList;
            /**
             * Defaults to false and is stored on the room itself, so it is serialized along with
             * the rest of the room's data.
             */
            private boolean isCheck;

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public boolean getIsCheck() {
                return isCheck;
            }

            public String getBabyCode() {
                return babyCode;
            }

            public void setBabyCode(String babyCode) {
                this.babyCode = babyCode;
            }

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

            public String getExterUserQrCode() {
                return exterUserQrCode;
            }

            public void setExterUserQrCode(String exterUserQrCode) {
                this.exterUserQrCode = exterUserQrCode;
            }

            public boolean isIsAbnormity() {
                return isAbnormity;
            }

            public void setIsAbnormity(boolean isAbnormity) {
                this.isAbnormity = isAbnormity;
            }

            public String getRemainderDate() {
                return remainderDate;
            }

            public void setRemainderDate(String remainderDate) {
                this.remainderDate = remainderDate;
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

            public String getRoomTypeCode() {
                return roomTypeCode;
            }

            public void setRoomTypeCode(String roomTypeCode) {
                this.roomTypeCode = roomTypeCode;
            }

            public String getTaskCount() {
                return taskCount;
            }

            public void setTaskCount(String taskCount) {
                this.taskCount = taskCount;
            }

            public List<NurseListBean> getNurseList() {
                return nurseList;
            }

            public void setNurseList(List<NurseListBean> nurseList) {
                this.nurseList = nurseList;
            }

            /**
             * Static nested two levels deep, so it can be built without a RoomListBean or DataBean
             * instance. It must stay Serializable because RoomListBean serializes its nurseList.
             */
            public static class NurseListBean implements Serializable{

                private String exterUserName;
                private String interUserCode;
                /**
                 * Separate from the room's own remainderDate; the two are set independently and
                 * may differ.
                 */
                private String remainderDate;
                private String roomCode;
                private String roomNo;
                /**
                 * First and last names are stored apart and never joined by this class.
                 */
                private String userFirstName;
                private String userLastName;
                /**
                 * Despite the name, this is a single String, not a List, and the bean does no
                 * splitting.
                 */
                private String userList;

                public String getExterUserName() {
                    return exterUserName;
                }

                public void setExterUserName(String exterUserName) {
                    this.exterUserName = exterUserName;
                }

                public String getInterUserCode() {
                    return interUserCode;
                }

                public void setInterUserCode(String interUserCode) {
                    this.interUserCode = interUserCode;
                }

                public String getRemainderDate() {
                    return remainderDate;
                }

                public void setRemainderDate(String remainderDate) {
                    this.remainderDate = remainderDate;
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

                public String getUserFirstName() {
                    return userFirstName;
                }

                public void setUserFirstName(String userFirstName) {
                    this.userFirstName = userFirstName;
                }

                public String getUserLastName() {
                    return userLastName;
                }

                public void setUserLastName(String userLastName) {
                    this.userLastName = userLastName;
                }

                public String getUserList() {
                    return userList;
                }

                public void setUserList(String userList) {
                    this.userList = userList;
                }
            }
        }
    }
}
