/*
 * Holds an orderCode and a custCinInfoCode with a list of RoomDateRange entries, each tying a
 * roomCode to a cinDate and a coutDate. RoomDateRange also carries days and roomNo, which are
 * annotated with @Expose so that Gson can skip them, and its copyTo copies all six of its fields
 * into another instance.
 */
package com.alnorix.family.models.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class CrtArrangeBody {

    private String orderCode;
    private String custCinInfoCode;
    private List<RoomDateRange> crtRoomAssignmentSubInputBean;

    public String getCustCinInfoCode() {
        return custCinInfoCode;
    }

    public void setCustCinInfoCode(String custCinInfoCode) {
        this.custCinInfoCode = custCinInfoCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public List<RoomDateRange> getCrtRoomAssignmentSubInputBean() {
        return crtRoomAssignmentSubInputBean;
    }

    public void setCrtRoomAssignmentSubInputBean(List<RoomDateRange> crtRoomAssignmentSubInputBean) {
        this.crtRoomAssignmentSubInputBean = crtRoomAssignmentSubInputBean;
    }

    public static class RoomDateRange implements Serializable {

        private String coutDate;//coutDate非必传
        private String cinDate;
        private String roomCode;

        @Expose(serialize = false, deserialize = false)
        private int days;
        @Expose(serialize = false, deserialize = false)
        private String roomNo;

        private String custCinInfoCode;

        public String getCustCinInfoCode() {
            return custCinInfoCode;
        }

        public void setCustCinInfoCode(String custCinInfoCode) {
            this.custCinInfoCode = custCinInfoCode;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getCinDate() {
            return cinDate;
        }

        public void setCinDate(String cinDate) {
            this.cinDate = cinDate;
        }

        public String getCoutDate() {
            return coutDate;
        }

        public void setCoutDate(String coutDate) {
            this.coutDate = coutDate;
        }


        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        /**
         * Copies all six fields into dst, overwriting its values, or into a new instance when dst
         * is null, and returns that target. For example, copyTo(null) on a range with days 3
         * yields a fresh range with days 3, while copyTo(existing) returns existing itself.
         */
        public RoomDateRange copyTo(RoomDateRange dst) {
            if (dst == null) {
                dst = new RoomDateRange();
            }
            dst.setCustCinInfoCode(this.custCinInfoCode);
            dst.setRoomNo(this.roomNo);
            dst.setRoomCode(this.roomCode);
            dst.setCoutDate(this.coutDate);
            dst.setCinDate(this.cinDate);
            dst.setDays(this.days);
            return dst;
        }
    }
}
