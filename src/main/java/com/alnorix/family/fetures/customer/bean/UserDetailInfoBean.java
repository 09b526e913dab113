/*
 * Models a user detail result as a MyResult typed on DataBean, which holds flat string fields for
 * the user and a list of BabyInfoListBean entries, one per baby. Every member is a private field
 * with a plain getter and setter: no checks, defaults or derived values. What fills the beans is
 * exactly what the getters return. Both nested classes are static, so each can be created without
 * an outer instance.
 */
package com.alnorix.family.fetures.customer.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * The type argument is the nested DataBean, so any value MyResult keeps of its type parameter is a
 * DataBean.
 */
public class UserDetailInfoBean extends MyResult<UserDetailInfoBean.DataBean> {


    /**
     * Every field here is a String or a List and starts as null, and each getter returns it
     * unchanged, so callers must handle null for any value that was never supplied.
     */
    public static class DataBean {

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
         * mmatronName appears both here and in each BabyInfoListBean; the two are separate fields
         * and nothing in this class copies one into the other.
         */
        private String mmatronName;

        /**
         * The list is kept by reference: the setter stores the caller's list and the getter
         * returns that same object, so later changes to it by either side show in this bean.
         */
        private List<BabyInfoListBean> babyInfoList;

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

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
         * Returns null, not an empty list, when no list was set, so check before iterating.
         */
        public List<BabyInfoListBean> getBabyInfoList() {
            return babyInfoList;
        }

        /**
         * Passing null here clears the list, and getBabyInfoList then returns null.
         */
        public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
            this.babyInfoList = babyInfoList;
        }

        /**
         * One baby's record mixing String, int, double, long and boolean fields; the primitives
         * read as 0, 0.0 or false when never set, so an unset number can't be told apart from a
         * real zero.
         */
        public static class BabyInfoListBean {

            private String babyBornTypeCode;
            private String babyCode;
            private String babyDesc;
            /**
             * babyDob is an int here, while UserDetailInfoBeanV2's baby bean keeps the same name
             * as a String; values moved between the two need converting.
             */
            private int babyDob;
            /**
             * Primitive boolean, so it has no unset state and reads false until set to true.
             */
            private boolean babyGderFlg;
            /**
             * babyHeight and babyWgt are primitive doubles, unlike the boxed Double in the V2
             * bean, so they never hold null and default to 0.0.
             */
            private double babyHeight;
            private String babyNkName;
            private String babyQrCode;
            private int babyRank;
            private String babyRealFirstName;
            private String babyRealLastName;
            private double babyWgt;
            /**
             * brfeeFlg and mulPregFlg are Strings even though delFlg and babyGderFlg are booleans,
             * so they must be tested by text, not as true or false.
             */
            private String brfeeFlg;
            private String cesareReasonDesc;
            private String condition;
            /**
             * crtTime, timestamp and updTime are longs kept as raw numbers; this bean does no
             * conversion and they read 0 when unset.
             */
            private long crtTime;
            private String crtUserCode;
            private boolean delFlg;
            /**
             * exterUserCode repeats DataBean's field of the same name; each copy is set on its own
             * and nothing keeps them equal.
             */
            private String exterUserCode;
            private String loctCityCode;
            private String loctProvCode;
            private String mstExterUserBabyId;
            private String mulPregFlg;
            private String subsyCode;
            private long timestamp;
            private long updTime;
            private String updUserCode;
            /**
             * verNum is a plain int; nothing here increments it, so it changes only through
             * setVerNum.
             */
            private int verNum;
            private String mmatronName;

            public String getMmatronName() {
                return mmatronName;
            }

            public void setMmatronName(String mmatronName) {
                this.mmatronName = mmatronName;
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

            /**
             * The is prefix is the bean-style getter name for a primitive boolean, so tools that
             * map by property name see it as babyGderFlg.
             */
            public boolean isBabyGderFlg() {
                return babyGderFlg;
            }

            public void setBabyGderFlg(boolean babyGderFlg) {
                this.babyGderFlg = babyGderFlg;
            }

            public double getBabyHeight() {
                return babyHeight;
            }

            public void setBabyHeight(double babyHeight) {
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

            public double getBabyWgt() {
                return babyWgt;
            }

            public void setBabyWgt(double babyWgt) {
                this.babyWgt = babyWgt;
            }

            public String getBrfeeFlg() {
                return brfeeFlg;
            }

            public void setBrfeeFlg(String brfeeFlg) {
                this.brfeeFlg = brfeeFlg;
            }

            public String getCesareReasonDesc() {
                return cesareReasonDesc;
            }

            public void setCesareReasonDesc(String cesareReasonDesc) {
                this.cesareReasonDesc = cesareReasonDesc;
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

            /**
             * Only reports the stored flag; nothing in this bean skips or filters entries where it
             * is true.
             */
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

            public String getMstExterUserBabyId() {
                return mstExterUserBabyId;
            }

            public void setMstExterUserBabyId(String mstExterUserBabyId) {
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
