/*
 * Models a result whose payload pairs a list of per-customer room entries with a list of floor
 * entries. Each entry is a flat holder of String fields, filled through setters and read back
 * unchanged through getters. Only the room-entry type implements Serializable, so a single room
 * entry can pass through Java serialization, while the payload and the floor entries cannot.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

/**
 * The DataBean type argument makes the payload a single object holding both lists, not a top-level
 * list.
 */
public class CurrentCustRooserListBean extends MyResult<CurrentCustRooserListBean.DataBean> {

    /**
     * Both list fields carry a get prefix from their keys, which is why the accessors read getGet…
     * and setGet…. Renaming the fields to drop that prefix would break the match with the key
     * names in the sample above.
     */
    public static class DataBean {
        /**
         * getCrntCustRooserInfoOutputBeanList : [{"userAvtrUrl":"","remainingDay":"366","roomCode":"VAabc7591457b420b","roomNo":"专M1201","roomStatusCode":"06","roomStatusName":"离院已退房","userFirstName":"CA2018121210XQuraSxs","userLastName":null,"exterUserCode":"xxx"}]
         * getRooserFloorListOutputBeanList : [{"floorCode":"VAabc7589a33f820b","floorDispName":"T15","isCurrentFloor":"F"},{"floorCode":"VAabc758a52bd520b","floorDispName":"T16","isCurrentFloor":"F"},{"floorCode":"VAabc758ad3dab20b","floorDispName":"T17","isCurrentFloor":"F"},{"floorCode":"VAabc758bb1a5120b","floorDispName":"南C10","isCurrentFloor":"F"},{"floorCode":"VAabc7591457b420b","floorDispName":"专M12","isCurrentFloor":"T"},{"floorCode":"VAabc759218abc20b","floorDispName":"头部","isCurrentFloor":"F"}]
         */

        private List<GetCrntCustRooserInfoOutputBeanListBean> getCrntCustRooserInfoOutputBeanList;
        private List<GetRooserFloorListOutputBeanListBean> getRooserFloorListOutputBeanList;

        public List<GetCrntCustRooserInfoOutputBeanListBean> getGetCrntCustRooserInfoOutputBeanList() {
            return getCrntCustRooserInfoOutputBeanList;
        }

        public void setGetCrntCustRooserInfoOutputBeanList(List<GetCrntCustRooserInfoOutputBeanListBean> getCrntCustRooserInfoOutputBeanList) {
            this.getCrntCustRooserInfoOutputBeanList = getCrntCustRooserInfoOutputBeanList;
        }

        public List<GetRooserFloorListOutputBeanListBean> getGetRooserFloorListOutputBeanList() {
            return getRooserFloorListOutputBeanList;
        }

        public void setGetRooserFloorListOutputBeanList(List<GetRooserFloorListOutputBeanListBean> getRooserFloorListOutputBeanList) {
            this.getRooserFloorListOutputBeanList = getRooserFloorListOutputBeanList;
        }

        /**
         * Serializable room entry whose fields are all Strings, so serializing it needs no other
         * type. remainingDay is text such as 366, so it must be parsed before any day arithmetic.
         * The sample pairs a set userFirstName with a null userLastName, so joining the two into a
         * full name needs a null check.
         */
        public static class GetCrntCustRooserInfoOutputBeanListBean implements Serializable {
            /**
             * userAvtrUrl :
             * remainingDay : 366
             * roomCode : VAabc7591457b420b
             * roomNo : 专M1201
             * roomStatusCode : 06
             * roomStatusName : 离院已退房
             * userFirstName : CA2018121210XQuraSxs
             * userLastName : null
             * exterUserCode : xxx
             */

            private String userAvtrUrl;
            private String remainingDay;
            private String roomCode;
            private String roomNo;
            private String roomStatusCode;
            /**
             * roomStatusCode and roomStatusName come as a code and its text, but they have
             * separate setters and nothing here keeps them consistent. Change both together.
             */
            private String roomStatusName;
            private String userFirstName;
            private String userLastName;
            private String exterUserCode;

            public String getUserAvtrUrl() {
                return userAvtrUrl;
            }

            public void setUserAvtrUrl(String userAvtrUrl) {
                this.userAvtrUrl = userAvtrUrl;
            }

            public String getExterUserCode() {
                return exterUserCode;
            }

            public void setExterUserCode(String exterUserCode) {
                this.exterUserCode = exterUserCode;
            }

            public String getRemainingDay() {
                return remainingDay;
            }

            public void setRemainingDay(String remainingDay) {
                this.remainingDay = remainingDay;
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
        }

        /**
         * Floor entry with the same three fields as the floor type in CurrRooserStatusListBean.
         * Because it is a separate class, neither can be passed where the other is expected.
         * isCurrentFloor is T or F as text, and in the sample only one of the six floors is T.
         */
        public static class GetRooserFloorListOutputBeanListBean {
            /**
             * floorCode : VAabc7589a33f820b
             * floorDispName : T15
             * isCurrentFloor : F
             */

            private String floorCode;
            /**
             * floorDispName holds short text such as T15, so it is not numeric.
             */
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
    }
}
