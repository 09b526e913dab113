/*
 * Carries a response describing a user and a list of baby records. DataBean holds name and code
 * strings, a room number, an integer age and a list of BabyInfoListBean entries, each a flat set
 * of string fields. The outer class, DataBean and BabyInfoListBean all implement Serializable, so
 * the whole object graph can be written with Java serialization, for instance as a Serializable
 * extra. Every numeric-looking value except custAge is kept as a String, so callers must parse and
 * check it before doing arithmetic.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

/**
 * MyResult's own fields are serialized only if MyResult itself is Serializable. Otherwise they are
 * rebuilt through its no-argument constructor when the object is read back.
 */
public class MotherBabyBean extends MyResult<MotherBabyBean.DataBean> implements Serializable {
    public static class DataBean implements Serializable {

        private String userDob;
        private String subsyCode;
        private String roomNo;
        /**
         * The only primitive field. It defaults to 0 when never set, so a missing age cannot be
         * told apart from an age of 0.
         */
        private int custAge;
        private String exterUserCode;
        private String userFirstName;
        private String userLastName;
        private String qrCodeType;
        /**
         * Null until set. Java serialization writes this list along with the object, so the List
         * implementation stored here must itself be serializable, as ArrayList is.
         */
        private List<BabyInfoListBean> babyInfoList;

        public String getQrCodeType() {
            return qrCodeType;
        }

        public void setQrCodeType(String qrCodeType) {
            this.qrCodeType = qrCodeType;
        }

        public String getUserDob() {
            return userDob;
        }

        public void setUserDob(String userDob) {
            this.userDob = userDob;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public int getCustAge() {
            return custAge;
        }

        public void setCustAge(int custAge) {
            this.custAge = custAge;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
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

        public List<BabyInfoListBean> getBabyInfoList() {
            return babyInfoList;
        }

        public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
            this.babyInfoList = babyInfoList;
        }

        /**
         * One baby record. It must stay Serializable because DataBean's serialization reaches it
         * through babyInfoList, and a non-serializable element would make writing fail with
         * NotSerializableException.
         */
        public static class BabyInfoListBean implements Serializable {
            private String crntBabyFlg;
            private String babyBornTypeCode;
            private String babyCode;
            private String babyDob;
            private String babyGderFlg;
            /**
             * Height, weight, rank and days are all strings here, so a value such as "3.5" must be
             * parsed by the caller. An empty or non-numeric string would make that parsing throw.
             */
            private String babyHeight;
            private String babyNkName;
            private String babyRank;
            private String babyRealFirstName;
            private String babyRealLastName;
            private String babyWgt;
            private String cesareReasonDesc;
            private String ncareCode;
            /**
             * Java serialization matches fields by name, so declaration order does not matter. No
             * serialVersionUID is declared, however, so adding or removing a field changes the
             * computed one, and data serialized by the earlier class shape will fail to read.
             */
            private String babyDays;

            public String getBabyDays() {
                return babyDays;
            }

            public void setBabyDays(String babyDays) {
                this.babyDays = babyDays;
            }

            public String getNcareCode() {
                return ncareCode;
            }

            public void setNcareCode(String ncareCode) {
                this.ncareCode = ncareCode;
            }

            public String getCrntBabyFlg() {
                return crntBabyFlg;
            }

            public void setCrntBabyFlg(String crntBabyFlg) {
                this.crntBabyFlg = crntBabyFlg;
            }

            public String getBabyBornTypeCode() {
                return babyBornTypeCode;
            }

            public void setBabyBornTypeCode(String babyBornTypeCode) {
                this.babyBornTypeCode = babyBornTypeCode;
            }

            public String getBabyCode() {
                return babyCode;
            }

            public void setBabyCode(String babyCode) {
                this.babyCode = babyCode;
            }

            public String getBabyDob() {
                return babyDob;
            }

            public void setBabyDob(String babyDob) {
                this.babyDob = babyDob;
            }

            public String getBabyGderFlg() {
                return babyGderFlg;
            }

            public void setBabyGderFlg(String babyGderFlg) {
                this.babyGderFlg = babyGderFlg;
            }

            public String getBabyHeight() {
                return babyHeight;
            }

            public void setBabyHeight(String babyHeight) {
                this.babyHeight = babyHeight;
            }

            public String getBabyNkName() {
                return babyNkName;
            }

            public void setBabyNkName(String babyNkName) {
                this.babyNkName = babyNkName;
            }

            public String getBabyRank() {
                return babyRank;
            }

            public void setBabyRank(String babyRank) {
                this.babyRank = babyRank;
            }

            public String getBabyRealFirstName() {
                return babyRealFirstName;
            }

            public void setBabyRealFirstName(String babyRealFirstName) {
                this.babyRealFirstName = babyRealFirstName;
            }

            public String getBabyRealLastName() {
                return babyRealLastName;
            }

            public void setBabyRealLastName(String babyRealLastName) {
                this.babyRealLastName = babyRealLastName;
            }

            public String getBabyWgt() {
                return babyWgt;
            }

            public void setBabyWgt(String babyWgt) {
                this.babyWgt = babyWgt;
            }

            public String getCesareReasonDesc() {
                return cesareReasonDesc;
            }

            public void setCesareReasonDesc(String cesareReasonDesc) {
                this.cesareReasonDesc = cesareReasonDesc;
            }
        }
    }
}
