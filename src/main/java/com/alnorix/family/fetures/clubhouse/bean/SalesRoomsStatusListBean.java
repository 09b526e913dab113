/*
 * Models a single-object response whose DataBean nests three levels. DataBean holds afterMonth,
 * beforeMonth and a list of SalesRooserStatusSubListBeanListBean. Each of those holds a room
 * count, a type code, a type name and a list of RoomStateBeanBean day entries. The outer class and
 * every nested class implement Serializable, so a whole tree can be written by Java object
 * serialization if the list objects set into it are serializable too. No method computes anything;
 * each one reads or writes one field.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

public class SalesRoomsStatusListBean extends MyResult<SalesRoomsStatusListBean.DataBean> implements Serializable{

    public static class DataBean implements Serializable{
        /**
         * afterMonth and beforeMonth are plain ints set independently. Nothing here ties them to
         * the day entries below or checks their range.
         */
        private int afterMonth;
        private int beforeMonth;
        private List<SalesRooserStatusSubListBeanListBean> salesRooserStatusSubListBeanList;

        public int getAfterMonth() {
            return afterMonth;
        }

        public void setAfterMonth(int afterMonth) {
            this.afterMonth = afterMonth;
        }

        public int getBeforeMonth() {
            return beforeMonth;
        }

        public void setBeforeMonth(int beforeMonth) {
            this.beforeMonth = beforeMonth;
        }

        public List<SalesRooserStatusSubListBeanListBean> getSalesRooserStatusSubListBeanList() {
            return salesRooserStatusSubListBeanList;
        }

        public void setSalesRooserStatusSubListBeanList(List<SalesRooserStatusSubListBeanListBean> salesRooserStatusSubListBeanList) {
            this.salesRooserStatusSubListBeanList = salesRooserStatusSubListBeanList;
        }

        public static class SalesRooserStatusSubListBeanListBean implements Serializable{
            /**
             * This roomCount belongs to one room type and is separate from
             * RoomStateBeanBean.roomCount on each day entry. Nothing here computes one from the
             * other, so the two can disagree.
             */
            private int roomCount;
            private String roomTypeCode;
            private String roomTypeName;
            private List<RoomStateBeanBean> roomStateBean;

            public int getRoomCount() {
                return roomCount;
            }

            public void setRoomCount(int roomCount) {
                this.roomCount = roomCount;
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

            public List<RoomStateBeanBean> getRoomStateBean() {
                return roomStateBean;
            }

            public void setRoomStateBean(List<RoomStateBeanBean> roomStateBean) {
                this.roomStateBean = roomStateBean;
            }

            /**
             * One day entry, with its date split into three ints rather than held in a date
             * object. The setters store values unchecked: setReserDateMonth(13) keeps 13, and day
             * 31 with month 2 is stored as given.
             */
            public static class RoomStateBeanBean implements Serializable{
                /**
                 * dayRoomStatus is a String, and nothing in this class restricts the values it can
                 * take.
                 */
                private String dayRoomStatus;
                private int reserDateDay;
                private int reserDateMonth;
                private int reserDateYear;
                private int roomCount;

                public void setDayRoomStatus(String dayRoomStatus) {
                    this.dayRoomStatus = dayRoomStatus;
                }

                public String getDayRoomStatus() {
                    return dayRoomStatus;
                }

                public int getReserDateDay() {
                    return reserDateDay;
                }

                public void setReserDateDay(int reserDateDay) {
                    this.reserDateDay = reserDateDay;
                }

                public int getReserDateMonth() {
                    return reserDateMonth;
                }

                public void setReserDateMonth(int reserDateMonth) {
                    this.reserDateMonth = reserDateMonth;
                }

                public int getReserDateYear() {
                    return reserDateYear;
                }

                public void setReserDateYear(int reserDateYear) {
                    this.reserDateYear = reserDateYear;
                }

                public int getRoomCount() {
                    return roomCount;
                }

                public void setRoomCount(int roomCount) {
                    this.roomCount = roomCount;
                }
            }
        }
    }
}
