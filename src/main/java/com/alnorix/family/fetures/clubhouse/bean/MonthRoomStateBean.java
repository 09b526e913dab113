/*
 * Pairs a list of room-state entries, reusing SalesRoomsStatusListBean's entry type, with a
 * separate total count.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class MonthRoomStateBean {

    List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean> monthRoomStateList;
    /**
     * Stored independently of the list, so nothing keeps it equal to the list's size. It is 0
     * until set.
     */
    int totalCount;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setMonthRoomStateList(List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean> monthRoomStateList) {
        this.monthRoomStateList = monthRoomStateList;
    }

    public List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean.RoomStateBeanBean> getMonthRoomStateList() {
        return monthRoomStateList;
    }
}
