/*
 * Carries a snapshot of rooms and floors as plain fields. NowLiveRoomsBean fixes MyResult's
 * payload to DataBean, which holds a text afterDate plus two lists: floor entries and room status
 * entries. Every accessor only stores or returns a field, so null lists, empty lists and duplicate
 * entries reach callers unchanged. Only the room status entry implements Serializable, and two of
 * its fields are typed Object, so what they hold depends on how they were filled.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

public class NowLiveRoomsBean extends MyResult<NowLiveRoomsBean.DataBean>{

    /**
     * Both list getters hand back the stored list itself, and both setters keep the caller's
     * instance. Edits on either side are therefore shared.
     */
    public static class DataBean {
        /**
         * Kept as a String with no date handling in this class.
         */
        private String afterDate;
        private List<RooserFloorListOutputBeanBean> rooserFloorListOutputBean;
        private List<CrntRooserStatusSubListOutputBeanBean> crntRooserStatusSubListOutputBean;

        public String getAfterDate() {
            return afterDate;
        }

        public void setAfterDate(String afterDate) {
            this.afterDate = afterDate;
        }

        public List<CrntRooserStatusSubListOutputBeanBean> getCrntRooserStatusSubListOutputBean() {
            return crntRooserStatusSubListOutputBean;
        }

        public void setCrntRooserStatusSubListOutputBean(List<CrntRooserStatusSubListOutputBeanBean> crntRooserStatusSubListOutputBean) {
            this.crntRooserStatusSubListOutputBean = crntRooserStatusSubListOutputBean;
        }

        public List<RooserFloorListOutputBeanBean> getRooserFloorListOutputBean() {
            return rooserFloorListOutputBean;
        }

        public void setRooserFloorListOutputBean(List<RooserFloorListOutputBeanBean> rooserFloorListOutputBean) {
            this.rooserFloorListOutputBean = rooserFloorListOutputBean;
        }

        /**
         * Not Serializable, unlike the room status class below. isCurrentFloor is text, so finding
         * the current floor means comparing strings. Nothing here enforces that exactly one floor
         * is marked current.
         */
        public static class RooserFloorListOutputBeanBean {
            private String floorDispName;
            private String isCurrentFloor;
            private String floorCode;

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
         * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
         * removing or retyping a field changes it, and copies serialized earlier then fail to
         * read. Serialization also walks every field, so the runtime values of taskCount,
         * nurseList and babyCode must be serializable, or writeObject throws
         * NotSerializableException.
         */
        public static class CrntRooserStatusSubListOutputBeanBean implements Serializable{
            private String remainderDate;
            private String roomCode;
            private String exterUserCode;
            private String cinDesc;
            /**
             * Typed Object, so a caller must check and cast the runtime type before treating it as
             * a number.
             */
            private Object taskCount;
            private String cinInfoCode;
            private String roomNo;
            private String exterName;
            private String roomStatusCode;
            private String exterUserQrCode;
            private String roomTypeCode;
            private String roomStatusName;
            /**
             * Declared through the List interface. The concrete list stored here decides whether
             * serializing the entry succeeds.
             */
            private List<String> babyCode;
            /**
             * Also typed Object; its contents have no fixed shape in this class, and it may be
             * null.
             */
            private Object nurseList;
            /**
             * A primitive boolean, so an entry that never had it set reads false.
             */
            private boolean isAbnormity;

            public String getCinInfoCode() {
                return cinInfoCode;
            }

            public void setCinInfoCode(String cinInfoCode) {
                this.cinInfoCode = cinInfoCode;
            }

            public String getCinDesc() {
                return cinDesc;
            }

            public void setCinDesc(String cinDesc) {
                this.cinDesc = cinDesc;
            }

            public List<String> getBabyCode() {
                return babyCode;
            }

            public void setBabyCode(List<String> babyCode) {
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

            /**
             * The getter isIsAbnormity and the setter setIsAbnormity give a JavaBeans property
             * named isAbnormity. Renaming either method breaks that pairing for
             * introspection-based tools.
             */
            public boolean isIsAbnormity() {
                return isAbnormity;
            }

            public void setIsAbnormity(boolean isAbnormity) {
                this.isAbnormity = isAbnormity;
            }

            public Object getNurseList() {
                return nurseList;
            }

            public void setNurseList(Object nurseList) {
                this.nurseList = nurseList;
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

            public Object getTaskCount() {
                return taskCount;
            }

            public void setTaskCount(Object taskCount) {
                this.taskCount = taskCount;
            }
        }

    }
}
