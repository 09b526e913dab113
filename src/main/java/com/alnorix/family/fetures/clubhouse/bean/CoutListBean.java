/*
 * Holds one network result whose payload is a list of DataBean records, each a flat set of String
 * fields plus one nested UserQueryDetail. The outer class only fixes MyResult's type argument, so
 * the fields and accessors of each record are all it defines. Every getter returns the value last
 * set, or null if none was set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * The List type argument means the payload is many records rather than one. An empty list and a
 * null list reach callers as they are, since nothing in this class touches the payload.
 */
public class CoutListBean extends MyResult<List<CoutListBean.DataBean>> {
    public static class DataBean {

        /**
         * avtrUrl :
         * coutDate : 18-12-31 17:00:00
         * coutDesc : null
         * custCinInfoCode : 0305A18110001Ica0005511ce1000
         * exterUserCode : 0013D0000069JVs
         * roomCode : VAc0006a1aa7000
         * subsyCode : 1001
         * userDob : null
         * userFirstName : null
         * userLastName : null
         */
        private UserQueryDetail userDetail;
        /**
         * In the sample above, avtrUrl is empty, and coutDesc, userDob and both name fields are
         * null, so code that reads any String field here must handle both empty and null.
         */
        private String avtrUrl;
        private String coutDate;
        private String coutDesc;
        private String custCinInfoCode;
        private String exterUserCode;
        private String roomCode;
        private String subsyCode;
        private String userDob;
        private String userFirstName;
        private String userLastName;

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public String getCoutDate() {
            return coutDate;
        }

        public void setCoutDate(String coutDate) {
            this.coutDate = coutDate;
        }

        public String getCoutDesc() {
            return coutDesc;
        }

        public void setCoutDesc(String coutDesc) {
            this.coutDesc = coutDesc;
        }

        public String getCustCinInfoCode() {
            return custCinInfoCode;
        }

        public void setCustCinInfoCode(String custCinInfoCode) {
            this.custCinInfoCode = custCinInfoCode;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getUserDob() {
            return userDob;
        }

        public void setUserDob(String userDob) {
            this.userDob = userDob;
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

        /**
         * userDetail is set on its own and is not filled from userFirstName, userLastName or
         * userDob. A record may therefore carry those fields with a null userDetail, or the
         * reverse.
         */
        public void setUserDetail(UserQueryDetail userDetail) {
            this.userDetail = userDetail;
        }

        public UserQueryDetail getUserDetail() {
            return userDetail;
        }
    }
}
