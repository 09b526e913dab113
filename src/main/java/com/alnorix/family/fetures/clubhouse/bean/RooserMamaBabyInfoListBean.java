/*
 * Models a list-shaped response. The outer class fixes MyResult's type parameter to a List of
 * DataBean, and each DataBean carries flat String fields plus a babyInfoList of BabyInfoListBean
 * records. Every method here only reads or writes one field, so nothing is computed, checked or
 * converted, and the setters can be called in any order. Data nests three levels deep: the
 * MyResult payload list holds DataBean entries, and each DataBean holds its BabyInfoListBean
 * entries. Instances share no state beyond list objects that a caller passes into more than one
 * setter.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * The class body adds no members of its own. All of its behaviour comes from MyResult, and the
 * generic argument alone makes the payload a List of DataBean rather than a single object.
 */
public class RooserMamaBabyInfoListBean extends MyResult<List<RooserMamaBabyInfoListBean.DataBean>>{

    /**
     * Static nested, so it needs no enclosing RooserMamaBabyInfoListBean instance and can be
     * created and filled on its own. It does not implement Serializable, so Java object
     * serialization of an instance throws NotSerializableException.
     */
    public static class DataBean {
        /**
         * All ten String fields start as null and stay null until their setter runs, so display
         * code must handle null for any of them. cinDate and coutDate are plain text, so comparing
         * them as dates needs the caller to parse them first.
         */
        private String avtrUrl;
        private String cinDate;
        private String cinDesc;
        private String coutDate;
        private String coutDesc;
        private String exterUserCode;
        private String roomCode;
        private String roomNo;
        private String userFirstName;
        private String userLastName;

        /**
         * Null until setBabyInfoList runs. A null list and an empty list are different states, so
         * callers that iterate it must check for null first.
         */
        private List<BabyInfoListBean> babyInfoList;

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public String getCinDate() {
            return cinDate;
        }

        public void setCinDate(String cinDate) {
            this.cinDate = cinDate;
        }

        public String getCinDesc() {
            return cinDesc;
        }

        public void setCinDesc(String cinDesc) {
            this.cinDesc = cinDesc;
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

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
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
         * Returns the stored reference itself, so a caller that adds or removes entries changes
         * the list this DataBean holds.
         */
        public List<BabyInfoListBean> getBabyInfoList() {
            return babyInfoList;
        }

        /**
         * Keeps the passed list by reference, with no copy and no null check. Passing the same
         * list to two DataBean objects makes them share it.
         */
        public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
            this.babyInfoList = babyInfoList;
        }


        /**
         * One entry of babyInfoList, mixing String, int, long, float and boolean fields. The
         * primitive fields can never be null, so a value that was never set reads as 0, 0.0 or
         * false and cannot be told apart from a real zero or false.
         */
        public static class BabyInfoListBean {
            private String babyBornTypeCode;
            private String babyCode;
            private String babyDesc;
            /**
             * babyDob is an int, not a String or a date type, and nothing here converts it, so its
             * form is whatever the code that sets it uses.
             */
            private int babyDob;
            /**
             * A boolean, so its getter is isBabyGderFlg rather than a get method. JavaBeans
             * introspection pairs is-getters with boolean properties by name, so the field and
             * getter names must be renamed together.
             */
            private boolean babyGderFlg;
            private float babyHeight;
            private String babyNkName;
            private String babyQrCode;
            private int babyRank;
            private String babyRealFirstName;
            private String babyRealLastName;
            private int babyWgt;
            /**
             * Unlike babyGderFlg and delFlg, brfeeFlg and mulPregFlg are Strings, so tests on them
             * are string comparisons and a null value is possible.
             */
            private String brfeeFlg;
            private String cesareReasonDesc;

            /**
             * These accessors sit between field declarations. Java allows fields and methods in
             * any order, so this placement has no effect on behaviour.
             */
            public String getCesareReasonDesc() {
                return cesareReasonDesc;
            }

            public void setCesareReasonDesc(String cesareReasonDesc) {
                this.cesareReasonDesc = cesareReasonDesc;
            }

            private String condition;
            /**
             * crtTime, timestamp and updTime are longs, while SatisUserListBean keeps crtTime as a
             * String. Moving a value between the two needs an explicit conversion.
             */
            private long crtTime;
            private String crtUserCode;
            private boolean delFlg;
            /**
             * Has the same name as DataBean.exterUserCode but is a separate field. Nothing in this
             * code keeps the two equal, so each must be set on its own.
             */
            private String exterUserCode;
            private int leaveSubsy;
            private String loctCityCode;
            private String loctProvCode;
            /**
             * An int, so it holds values only up to 2147483647.
             */
            private int mstExterUserBabyId;
            private String mulPregFlg;
            private String subsyCode;
            private long timestamp;
            private long updTime;
            private String updUserCode;
            private int verNum;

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

            public String getBabyDesc() {
                return babyDesc;
            }

            public void setBabyDesc(String babyDesc) {
                this.babyDesc = babyDesc;
            }

            public int getBabyDob() {
                return babyDob;
            }

            public void setBabyDob(int babyDob) {
                this.babyDob = babyDob;
            }

            public boolean isBabyGderFlg() {
                return babyGderFlg;
            }

            public void setBabyGderFlg(boolean babyGderFlg) {
                this.babyGderFlg = babyGderFlg;
            }

            public float getBabyHeight() {
                return babyHeight;
            }

            public void setBabyHeight(float babyHeight) {
                this.babyHeight = babyHeight;
            }

            public String getBabyNkName() {
                return babyNkName;
            }

            public void setBabyNkName(String babyNkName) {
                this.babyNkName = babyNkName;
            }

            public String getBabyQrCode() {
                return babyQrCode;
            }

            public void setBabyQrCode(String babyQrCode) {
                this.babyQrCode = babyQrCode;
            }

            public int getBabyRank() {
                return babyRank;
            }

            public void setBabyRank(int babyRank) {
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

            public int getBabyWgt() {
                return babyWgt;
            }

            public void setBabyWgt(int babyWgt) {
                this.babyWgt = babyWgt;
            }

            public String getBrfeeFlg() {
                return brfeeFlg;
            }

            public void setBrfeeFlg(String brfeeFlg) {
                this.brfeeFlg = brfeeFlg;
            }


            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public long getCrtTime() {
                return crtTime;
            }

            public void setCrtTime(long crtTime) {
                this.crtTime = crtTime;
            }

            public String getCrtUserCode() {
                return crtUserCode;
            }

            public void setCrtUserCode(String crtUserCode) {
                this.crtUserCode = crtUserCode;
            }

            public boolean isDelFlg() {
                return delFlg;
            }

            public void setDelFlg(boolean delFlg) {
                this.delFlg = delFlg;
            }

            public String getExterUserCode() {
                return exterUserCode;
            }

            public void setExterUserCode(String exterUserCode) {
                this.exterUserCode = exterUserCode;
            }

            public int getLeaveSubsy() {
                return leaveSubsy;
            }

            public void setLeaveSubsy(int leaveSubsy) {
                this.leaveSubsy = leaveSubsy;
            }

            public String getLoctCityCode() {
                return loctCityCode;
            }

            public void setLoctCityCode(String loctCityCode) {
                this.loctCityCode = loctCityCode;
            }

            public String getLoctProvCode() {
                return loctProvCode;
            }

            public void setLoctProvCode(String loctProvCode) {
                this.loctProvCode = loctProvCode;
            }

            public int getMstExterUserBabyId() {
                return mstExterUserBabyId;
            }

            public void setMstExterUserBabyId(int mstExterUserBabyId) {
                this.mstExterUserBabyId = mstExterUserBabyId;
            }

            public String getMulPregFlg() {
                return mulPregFlg;
            }

            public void setMulPregFlg(String mulPregFlg) {
                this.mulPregFlg = mulPregFlg;
            }

            public String getSubsyCode() {
                return subsyCode;
            }

            public void setSubsyCode(String subsyCode) {
                this.subsyCode = subsyCode;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public long getUpdTime() {
                return updTime;
            }

            public void setUpdTime(long updTime) {
                this.updTime = updTime;
            }

            public String getUpdUserCode() {
                return updUserCode;
            }

            public void setUpdUserCode(String updUserCode) {
                this.updUserCode = updUserCode;
            }

            public int getVerNum() {
                return verNum;
            }

            public void setVerNum(int verNum) {
                this.verNum = verNum;
            }
        }
    }
}
