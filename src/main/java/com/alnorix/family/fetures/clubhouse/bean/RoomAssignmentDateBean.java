/*
 * Carries an assignment type and message, colour values and three tip texts, plus lists of rooms,
 * room types and existing reservation states. Room types and reservation states also hold
 * client-only values: a selection flag, a special flag and a cached Calendar. These are marked
 * with Gson's Expose so that a Gson built to honour that annotation leaves them out of JSON.
 * getCalendar turns each state's year, month and day into a Calendar once and then reuses it, and
 * isEstimate reduces the assignment type to a yes-or-no test.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.google.gson.annotations.Expose;

import java.util.Calendar;
import java.util.List;

public class RoomAssignmentDateBean {

    private String roomAssignmentType;
    private String msg;
    /**
     * Colour values are plain Strings with no format check here, so whatever parses them has to
     * accept the text as received.
     */
    private String otherRooserStateColor;
    private String otherRooserStateFontColor;
    private String choseRooserStateFontColor;
    private String choseRooserStateBgColor;
    private String ownRooserStateColor;
    private String otherCinRooserStateColor;
    private String tip1;
    private String tip2;
    private String tip3;
    private List<RoomBean> roomList;
    private List<RoomType> roomTypeList;
    private List<RoomStateBean> roomStateBeanList;

    public String getTip1() {
        return tip1;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public String getTip3() {
        return tip3;
    }

    public void setTip3(String tip3) {
        this.tip3 = tip3;
    }

    /**
     * True only when roomAssignmentType is exactly "0". Calling equals on the literal means a null
     * type gives false instead of throwing, and any other value, such as "1", also gives false.
     */
    public boolean isEstimate() {
        return "0".equals(roomAssignmentType);
    }

    public String getRoomAssignmentType() {
        return roomAssignmentType;
    }

    public void setRoomAssignmentType(String roomAssignmentType) {
        this.roomAssignmentType = roomAssignmentType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOtherCinRooserStateColor() {
        return otherCinRooserStateColor;
    }

    public void setOtherCinRooserStateColor(String otherCinRooserStateColor) {
        this.otherCinRooserStateColor = otherCinRooserStateColor;
    }

    public String getOtherRooserStateFontColor() {
        return otherRooserStateFontColor;
    }

    public void setOtherRooserStateFontColor(String otherRooserStateFontColor) {
        this.otherRooserStateFontColor = otherRooserStateFontColor;
    }

    public String getChoseRooserStateFontColor() {
        return choseRooserStateFontColor;
    }

    public void setChoseRooserStateFontColor(String choseRooserStateFontColor) {
        this.choseRooserStateFontColor = choseRooserStateFontColor;
    }

    public String getChoseRooserStateBgColor() {
        return choseRooserStateBgColor;
    }

    public void setChoseRooserStateBgColor(String choseRooserStateBgColor) {
        this.choseRooserStateBgColor = choseRooserStateBgColor;
    }

    public String getOtherRooserStateColor() {
        return otherRooserStateColor;
    }

    public void setOtherRooserStateColor(String otherRooserStateColor) {
        this.otherRooserStateColor = otherRooserStateColor;
    }

    public String getOwnRooserStateColor() {
        return ownRooserStateColor;
    }

    public void setOwnRooserStateColor(String ownRooserStateColor) {
        this.ownRooserStateColor = ownRooserStateColor;
    }

    public List<RoomBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomBean> roomList) {
        this.roomList = roomList;
    }

    public List<RoomStateBean> getRoomStateBeanList() {
        return roomStateBeanList;
    }

    public void setRoomStateBeanList(List<RoomStateBean> roomStateBeanList) {
        this.roomStateBeanList = roomStateBeanList;
    }

    public List<RoomType> getRoomTypeList() {
        return roomTypeList;
    }

    public void setRoomTypeList(List<RoomType> roomTypeList) {
        this.roomTypeList = roomTypeList;
    }

    public static class RoomType {

        private String prodRefCode;
        private String prodName;
        /**
         * Expose with both directions off only takes effect on a Gson built with
         * excludeFieldsWithoutExposeAnnotation. There this flag is neither written nor read, so it
         * starts false and changes only through setChecked.
         */
        @Expose(serialize = false, deserialize = false)
        private boolean isChecked;
        /**
         * 是否是特殊产品类型
         */
        @Expose(serialize = false, deserialize = false)
        private boolean isSpecial;

        public boolean isSpecial() {
            return isSpecial;
        }

        public void setSpecial(boolean special) {
            isSpecial = special;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdRefCode() {
            return prodRefCode;
        }

        public void setProdRefCode(String prodRefCode) {
            this.prodRefCode = prodRefCode;
        }
    }

    public static class RoomStateBean {
        private String pushCinDate;

        private String orderCode;
        /**
         * Held as a String rather than a boolean, so callers compare its exact text.
         */
        private String isAfternoon;

        /**
         * Boxed Integers let a missing value stay null, but getCalendar unboxes all three, so they
         * must be set before it is first called.
         */
        private Integer reserDateYear;
        private Integer reserDateMonth;
        private Integer reserDateDay;

        private String userName;

        public String getPushCinDate() {
            return pushCinDate;
        }

        public void setPushCinDate(String pushCinDate) {
            this.pushCinDate = pushCinDate;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getIsAfternoon() {
            return isAfternoon;
        }

        public void setIsAfternoon(String isAfternoon) {
            this.isAfternoon = isAfternoon;
        }

        public Integer getReserDateYear() {
            return reserDateYear;
        }

        public void setReserDateYear(Integer reserDateYear) {
            this.reserDateYear = reserDateYear;
        }

        public Integer getReserDateMonth() {
            return reserDateMonth;
        }

        public void setReserDateMonth(Integer reserDateMonth) {
            this.reserDateMonth = reserDateMonth;
        }

        public Integer getReserDateDay() {
            return reserDateDay;
        }

        public void setReserDateDay(Integer reserDateDay) {
            this.reserDateDay = reserDateDay;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


        /**
         * Built lazily by getCalendar and kept, and left out of JSON in the same way as the
         * RoomType flags.
         */
        @Expose(serialize = false, deserialize = false)
        private Calendar calendar;

        /**
         * Builds the Calendar on the first call and returns the same instance after that. Later
         * calls to the year, month or day setters therefore do not reach it, and a caller that
         * changes the returned Calendar changes what every later call sees.
         */
        public Calendar getCalendar() {
            if (calendar == null) {
                // getInstance starts from the current moment, so the hour, minute and second of
                // the first call stay in the result, and only the date fields are replaced.
                calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, getReserDateYear());
                // Calendar.MONTH counts from zero, so a reserDateMonth of 3 is stored as 2, which
                // Calendar treats as March.
                calendar.set(Calendar.MONTH, getReserDateMonth() - 1);
                // The default Calendar is lenient, so a day of 31 in a 30-day month rolls over
                // into the next month instead of failing.
                calendar.set(Calendar.DAY_OF_MONTH, getReserDateDay());
            }
            return calendar;
        }
    }

    /**
     * A room given as a pair of text codes, roomCode and roomNo.
     */
    public static class RoomBean {

        private String roomCode;
        private String roomNo;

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
    }
}
