/*
 * Holds one customer record together with a list of nested baby records, using plain getters and
 * setters with no validation or derived values. The outer class and the nested BabyInfoListBean
 * both implement Serializable, so the whole object graph can go through Java serialization. That
 * works only when the List set on babyInfoList is a serializable implementation. Almost every
 * value is kept as a String, including the numeric-looking ones, so callers parse them themselves.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

public class MamaAndBabyInfoBean implements Serializable{

    /**
     * Kept as text rather than a number, so null, empty or non-numeric values pass through
     * untouched.
     */
    private String custAge; //年龄
    private String exterUserCode;
    private String userLastName;
    private String userFirstName;
    /**
     * Stored by reference: the setter assigns the caller's list directly, so later changes to that
     * list show up here, and a null list stays null.
     */
    private List<BabyInfoListBean> babyInfoList;

    public String getCustAge() {
        return custAge;
    }

    public void setCustAge(String custAge) {
        this.custAge = custAge;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public List<BabyInfoListBean> getBabyInfoList() {
        return babyInfoList;
    }

    public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
        this.babyInfoList = babyInfoList;
    }

    /**
     * Static nested, so instances exist without an outer object. It must be Serializable, or
     * serializing a parent whose list holds elements fails with NotSerializableException.
     */
    public static class BabyInfoListBean implements Serializable{

        private String babyCode;
        private String babyRealLastName;
        private String babyRealFirstName;
        /**
         * A free-form String; no date format is parsed or enforced here.
         */
        private String babyDob;
        /**
         * The only primitive field here, so it defaults to false when never set, and a missing
         * value cannot be told apart from false.
         */
        private boolean babyGderFlg;
        /**
         * Weight, height, rank and day count are all Strings, so any arithmetic needs parsing
         * first.
         */
        private String babyWgt;
        private String babyHeight;
        private String babyRank;
        private String babyBornTypeCode;
        private String babyDays;
        /**
         * Unlike babyGderFlg, this flag is a String, so callers compare text rather than test a
         * boolean.
         */
        private String crntBabyFlg;

        public String getCrntBabyFlg() {
            return crntBabyFlg;
        }

        public void setCrntBabyFlg(String crntBabyFlg) {
            this.crntBabyFlg = crntBabyFlg;
        }

        public String getBabyCode() {
            return babyCode;
        }

        public void setBabyCode(String babyCode) {
            this.babyCode = babyCode;
        }

        public String getBabyRealLastName() {
            return babyRealLastName;
        }

        public void setBabyRealLastName(String babyRealLastName) {
            this.babyRealLastName = babyRealLastName;
        }

        public String getBabyRealFirstName() {
            return babyRealFirstName;
        }

        public void setBabyRealFirstName(String babyRealFirstName) {
            this.babyRealFirstName = babyRealFirstName;
        }

        public String getBabyDob() {
            return babyDob;
        }

        public void setBabyDob(String babyDob) {
            this.babyDob = babyDob;
        }

        public boolean getBabyGderFlg() {
            return babyGderFlg;
        }

        public void setBabyGderFlg(boolean babyGderFlg) {
            this.babyGderFlg = babyGderFlg;
        }

        public String getBabyWgt() {
            return babyWgt;
        }

        public void setBabyWgt(String babyWgt) {
            this.babyWgt = babyWgt;
        }

        public String getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(String babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyRank() {
            return babyRank;
        }

        public void setBabyRank(String babyRank) {
            this.babyRank = babyRank;
        }

        public String getBabyBornTypeCode() {
            return babyBornTypeCode;
        }

        public void setBabyBornTypeCode(String babyBornTypeCode) {
            this.babyBornTypeCode = babyBornTypeCode;
        }

        public String getBabyDays() {
            return babyDays;
        }

        public void setBabyDays(String babyDays) {
            this.babyDays = babyDays;
        }
    }
}
