/*
 * Types MyResult with a list of DataBean, one per room type, each a code and a name read through
 * getters, with no setters declared.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Room types of the club.
 */
public class RoomsLableBean extends MyResult<List<RoomsLableBean.DataBean>> {

    public static class DataBean {

        private String roomTypeCode;
        private String roomTypeName;

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }
    }
}
