/*
 * Serializable holder for one list of NurseRoomListBean room entries, null until setRoomListBeans
 * stores the given reference.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

public class SelcRoomsListBean implements Serializable {

    /**
     * Java serialization of this holder succeeds only if the list and each element in it are
     * serializable.
     */
    private List<NurseRoomListBean.DataBean.RoomListBean> roomListBeans = null;

    public void setRoomListBeans(List<NurseRoomListBean.DataBean.RoomListBean> roomListBeans) {
        this.roomListBeans = roomListBeans;
    }

    public List<NurseRoomListBean.DataBean.RoomListBean> getRoomListBeans() {
        return roomListBeans;
    }

}
