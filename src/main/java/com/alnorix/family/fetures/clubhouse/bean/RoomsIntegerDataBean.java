/*
 * Binds MyResult's type parameter to a single DataBean. It holds an overall occupancy figure for
 * now and for last month, plus one entry per room type with the same two figures. The figures are
 * Strings, so comparing this month with last month needs parsing first. Nothing here checks that
 * the per-type entries add up to the overall value.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class RoomsIntegerDataBean extends MyResult<RoomsIntegerDataBean.DataBean> {


    public static class DataBean {

        private String occupancy;
        private String occupancyLastMonth;
        /**
         * May be null or empty, and although the name is singular it holds a list of per-type
         * entries.
         */
        private List<RooserIntegerDataSubOutputBeanBean> rooserIntegerDataSubOutputBean;

        public String getOccupancy() {
            return occupancy;
        }

        public void setOccupancy(String occupancy) {
            this.occupancy = occupancy;
        }

        public String getOccupancyLastMonth() {
            return occupancyLastMonth;
        }

        public void setOccupancyLastMonth(String occupancyLastMonth) {
            this.occupancyLastMonth = occupancyLastMonth;
        }

        public List<RooserIntegerDataSubOutputBeanBean> getRooserIntegerDataSubOutputBean() {
            return rooserIntegerDataSubOutputBean;
        }

        public void setRooserIntegerDataSubOutputBean(List<RooserIntegerDataSubOutputBeanBean> rooserIntegerDataSubOutputBean) {
            this.rooserIntegerDataSubOutputBean = rooserIntegerDataSubOutputBean;
        }

        /**
         * One room type's pair of occupancy texts, keyed by roomTypeName rather than by a code.
         */
        public static class RooserIntegerDataSubOutputBeanBean {

            private String roomOccupancy;
            private String roomOccupancyLastMonth;
            private String roomTypeName;

            public String getRoomOccupancy() {
                return roomOccupancy;
            }

            public void setRoomOccupancy(String roomOccupancy) {
                this.roomOccupancy = roomOccupancy;
            }

            public String getRoomOccupancyLastMonth() {
                return roomOccupancyLastMonth;
            }

            public void setRoomOccupancyLastMonth(String roomOccupancyLastMonth) {
                this.roomOccupancyLastMonth = roomOccupancyLastMonth;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }
        }
    }
}
