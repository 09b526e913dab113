/*
 * Nests the answer four levels deep: one DataBean with a list of nurses. Each nurse has a code, a
 * split name, an avatar and rooms. Each room has a code, a number, a customer name and the users
 * in it. Java serialization fails with NotSerializableException at any non-serializable member it
 * reaches, which is why every nested class implements Serializable too.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

/**
 * Nurses with the rooms each one looks after. Serializable throughout, because the whole answer is
 * passed to the cancel-dispatch screen in an Intent.
 */
public class NurseInfoListBean extends MyResult<NurseInfoListBean.DataBean> implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * This is null when the answer has no nurse list, so check it before iterating.
         */
        private List<NurseRoomListBean> nurseRoomList;

        public List<NurseRoomListBean> getNurseRoomList() {
            return nurseRoomList;
        }

        public static class NurseRoomListBean implements Serializable {

            private String interUserCode;
            private String userFirstName;
            private String userLastName;
            private String userAvtrUrl;
            private List<RoomListBean> roomList;

            public String getInterUserCode() {
                return interUserCode;
            }

            public String getUserFirstName() {
                return userFirstName;
            }

            public String getUserLastName() {
                return userLastName;
            }

            public String getUserAvtrUrl() {
                return userAvtrUrl;
            }

            public List<RoomListBean> getRoomList() {
                return roomList;
            }

            public static class RoomListBean implements Serializable {

                private String roomCode;
                private String roomNo;
                private String exterUserName;
                /**
                 * The users in the room, each with only a first and last name.
                 */
                private List<UserListBean> userList;

                /**
                 * Selection state of the cancel dialog; not part of the answer.
                 */
                private boolean isCheck;

                /**
                 * The flag starts false for every room, since the answer does not set it. It is
                 * not transient, so it travels with the serialized object, and choices made before
                 * passing the object on go with it.
                 */
                public boolean getIsCheck() {
                    return isCheck;
                }

                public void setIsCheck(boolean isCheck) {
                    this.isCheck = isCheck;
                }

                public String getRoomCode() {
                    return roomCode;
                }

                public String getRoomNo() {
                    return roomNo;
                }

                public String getExterUserName() {
                    return exterUserName;
                }

                public List<UserListBean> getUserList() {
                    return userList;
                }

                public static class UserListBean implements Serializable {

                    private String userFirstName;
                    private String userLastName;

                    public String getUserFirstName() {
                        return userFirstName;
                    }

                    public String getUserLastName() {
                        return userLastName;
                    }
                }
            }
        }
    }
}
