/*
 * Models a status response that declares its own code, msg and success fields, with a data object
 * that holds a date string, a list of room-status entries and a list of floor entries. Instances
 * are filled through setters and read back unchanged through getters, and no field is derived from
 * another. Floor entries mark the current floor with T or F as text, while room entries use a real
 * boolean for isAbnormity, so callers must handle the two kinds of flag differently.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * Unlike CoutListBean and CurrentCustRooserListBean, this class does not extend MyResult; it
 * declares code, msg, success and data itself. A variable typed as MyResult therefore cannot hold
 * an instance of it.
 */
public class CurrRooserStatusListBean {


    /**
     * code : 0
     * msg : 成功
     * data : {"crntRooserStatusSubListOutputBean":[],"afterDate":"2018-12-28","rooserFloorListOutputBean":[{"floorDispName":"10","isCurrentFloor":"F","floorCode":"VA0001Afb309df20d0g"},{"floorDispName":"21","isCurrentFloor":"F","floorCode":"VA0001Afb30a24d5b6g"},{"floorDispName":"22","isCurrentFloor":"F","floorCode":"VA0001Afb30a270856g"},{"floorDispName":"B1","isCurrentFloor":"T","floorCode":"VA0001Afb30a2c3c2du"},{"floorDispName":"B2","isCurrentFloor":"F","floorCode":"VA0001Afb30a2a7da4u"}]}
     * success : true
     */

    private String code;
    /**
     * code is text, not a number. The sample's 0 arrives as a string, so any check against it is a
     * String comparison such as "0".equals(code).
     */
    private DataBean data;
    private String msg;
    /**
     * This is a primitive boolean, so it reads false until setSuccess(true) is called. A missing
     * value cannot be told apart from an explicit false.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared static, so it can be built without an outer instance. In the sample, an empty
     * room-status list sits beside five floor entries, so callers must handle an empty room list
     * on its own.
     */
    public static class DataBean {
        /**
         * crntRooserStatusSubListOutputBean : []
         * afterDate : 2018-12-28
         * rooserFloorListOutputBean : [{"floorDispName":"10","isCurrentFloor":"F","floorCode":"VA0001Afb309df20d0g"},{"floorDispName":"21","isCurrentFloor":"F","floorCode":"VA0001Afb30a24d5b6g"},{"floorDispName":"22","isCurrentFloor":"F","floorCode":"VA0001Afb30a270856g"},{"floorDispName":"B1","isCurrentFloor":"T","floorCode":"VA0001Afb30a2c3c2du"},{"floorDispName":"B2","isCurrentFloor":"F","floorCode":"VA0001Afb30a2a7da4u"}]
         */

        private String afterDate;
        /**
         * Either list stays null until its setter runs. The getters return the stored reference,
         * so edits made through a returned list change this bean.
         */
        private List<CrntRooserStatusSubListOutputBeanBean> crntRooserStatusSubListOutputBean;
        private List<RooserFloorListOutputBeanBean> rooserFloorListOutputBean;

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
         * Room-status entry. remainderDate and taskCount are Strings even where the sample holds
         * whole numbers. For example, a caller that wants taskCount 2 as an int must parse "2" and
         * handle null or empty text.
         */
        public static class CrntRooserStatusSubListOutputBeanBean {
            /**
             * exterUserQrCode : 这是一串二维码
             * isAbnormity : true
             * remainderDate : 2
             * roomCode : VAabc74f07438e520b
             * roomNo : 南C6002
             * roomStatusCode : 03
             * roomStatusName : 已到店可进房
             * roomTypeCode : SG00037
             * taskCount : 2
             * babyCode : ["BVA0001af0e28ba888dh","BVA0001af0e28b1410au"]
             */

            private String exterName;
            private String exterUserCode;
            private String exterUserQrCode;
            /**
             * This primitive boolean defaults to false. Its accessor is named isIsAbnormity
             * because the field name already begins with is.
             */
            private boolean isAbnormity;
            private String remainderDate;
            private String roomCode;
            private String roomNo;
            private String roomStatusCode;
            private String roomStatusName;
            private String roomTypeCode;
            private String taskCount;
            /**
             * Holds one element per code, and the sample shows two codes for a single room. The
             * list stays null when no setter call supplies it.
             */
            private List<String> babyCode;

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

            public List<String> getBabyCode() {
                return babyCode;
            }

            public void setBabyCode(List<String> babyCode) {
                this.babyCode = babyCode;
            }
        }

        /**
         * Floor entry. isCurrentFloor is the text T or F, not a boolean. In the sample, only one
         * of the five floors (B1) is T, so finding the current floor means scanning the list for
         * "T".
         */
        public static class RooserFloorListOutputBeanBean {
            /**
             * floorDispName : 10
             * isCurrentFloor : F
             * floorCode : VA0001Afb309df20d0g
             */

            private String floorDispName;
            private String isCurrentFloor;
            /**
             * floorCode is text, and floorDispName above holds values such as 10 or B1. Neither
             * can be read as a number for every floor.
             */
            private String floorCode;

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

            public String getFloorCode() {
                return floorCode;
            }

            public void setFloorCode(String floorCode) {
                this.floorCode = floorCode;
            }
        }
    }
}
