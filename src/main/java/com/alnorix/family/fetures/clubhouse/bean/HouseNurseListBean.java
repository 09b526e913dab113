/*
 * Models a response made of a code, a message, a success flag and a list of records, each record
 * held in DataBean. Unlike DispatchStatusBean and DocNurseNoticeBean, which extend MyResult, it
 * declares these four top-level fields itself. DataBean is a flat record of 35 fields with getters
 * and setters only, and it does no parsing, formatting or range checks. String fields start null,
 * numeric ones 0 and boolean ones false, so a missing value can't be told apart from a real 0 or
 * false.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class HouseNurseListBean {

    /**
     * code is a String, so callers compare its text rather than a number; success is a separate
     * boolean, and nothing here keeps the two consistent.
     */
    private String code;
    private String msg;
    private boolean success;
    /**
     * Records are held as a list directly, not wrapped in another object; the list is null when
     * never set.
     */
    private List<DataBean> data;

   public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * actvFlg and delFlg are independent booleans that both default to false; nothing here
         * stops a record from having both set.
         */
        private boolean actvFlg;
        /**
         * clicks is stored as a String while the count fields below are ints, so it needs parsing
         * before any arithmetic.
         */
        private String clicks;
        private String condition;
        /**
         * crtTime, timestamp and updTime are longs that hold whatever numbers were set; this class
         * neither converts them to dates nor compares them.
         */
        private long crtTime;
        private String crtUserCode;
        private boolean delFlg;
        /**
         * Kept as a String, so leading zeros and any non-digit characters survive; it is returned
         * exactly as stored.
         */
        private String idCardNum;
        /**
         * Age, years, counts and price are ints, so each is 0 when unset, and a 0 may mean either
         * a real zero or a value never provided.
         */
        private int mmatronAge;
        private String mmatronBaseCode;
        private String mmatronBelongCorpName;
        private String mmatronCertifDesc;
        private String mmatronEducatName;
        private String mmatronFirstName;
        /**
         * mmatronGrade and mmatronGradeName are separate fields, so updating one leaves the other
         * unchanged and nothing ties a grade to its name.
         */
        private String mmatronGrade;
        private String mmatronGradeName;
        private String mmatronIndivSpeciDesc;
        private String mmatronLastName;
        /**
         * Phone number kept as a String and returned as stored.
         */
        private String mmatronMobNum;
        private String mmatronNativeName;
        private int mmatronNcareYears;
        private String mmatronPicUrl;
        private int mmatronPopulVal;
        private String mmatronServCityCode;
        private int mmatronServCount;
        /**
         * Price is an int, so it holds whole numbers only; a value such as 199.5 can't be kept
         * here, while mmatronServScore below is a String and can carry text such as 4.8.
         */
        private int mmatronServPrice;
        private String mmatronServScore;
        private String mmatronStatusName;
        private int mmatronTrainCount;
        private String mmatronTranSpeciDesc;
        /**
         * Integer id, separate from the String mmatronBaseCode; nothing here keeps the two in
         * step.
         */
        private int mstMmatronBaseId;
        private String subsyCode;
        private long timestamp;
        private long updTime;
        private String updUserCode;
        /**
         * verNum defaults to 0, and this class neither increments nor checks it when other fields
         * change.
         */
        private int verNum;

        public boolean isActvFlg() {
            return actvFlg;
        }

        public void setActvFlg(boolean actvFlg) {
            this.actvFlg = actvFlg;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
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

        public String getIdCardNum() {
            return idCardNum;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public int getMmatronAge() {
            return mmatronAge;
        }

        public void setMmatronAge(int mmatronAge) {
            this.mmatronAge = mmatronAge;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronBelongCorpName() {
            return mmatronBelongCorpName;
        }

        public void setMmatronBelongCorpName(String mmatronBelongCorpName) {
            this.mmatronBelongCorpName = mmatronBelongCorpName;
        }

        public String getMmatronCertifDesc() {
            return mmatronCertifDesc;
        }

        public void setMmatronCertifDesc(String mmatronCertifDesc) {
            this.mmatronCertifDesc = mmatronCertifDesc;
        }

        public String getMmatronEducatName() {
            return mmatronEducatName;
        }

        public void setMmatronEducatName(String mmatronEducatName) {
            this.mmatronEducatName = mmatronEducatName;
        }

        public String getMmatronFirstName() {
            return mmatronFirstName;
        }

        public void setMmatronFirstName(String mmatronFirstName) {
            this.mmatronFirstName = mmatronFirstName;
        }

        public String getMmatronGrade() {
            return mmatronGrade;
        }

        public void setMmatronGrade(String mmatronGrade) {
            this.mmatronGrade = mmatronGrade;
        }

        public String getMmatronGradeName() {
            return mmatronGradeName;
        }

        public void setMmatronGradeName(String mmatronGradeName) {
            this.mmatronGradeName = mmatronGradeName;
        }

        public String getMmatronIndivSpeciDesc() {
            return mmatronIndivSpeciDesc;
        }

        public void setMmatronIndivSpeciDesc(String mmatronIndivSpeciDesc) {
            this.mmatronIndivSpeciDesc = mmatronIndivSpeciDesc;
        }

        public String getMmatronLastName() {
            return mmatronLastName;
        }

        public void setMmatronLastName(String mmatronLastName) {
            this.mmatronLastName = mmatronLastName;
        }

        public String getMmatronMobNum() {
            return mmatronMobNum;
        }

        public void setMmatronMobNum(String mmatronMobNum) {
            this.mmatronMobNum = mmatronMobNum;
        }

        public String getMmatronNativeName() {
            return mmatronNativeName;
        }

        public void setMmatronNativeName(String mmatronNativeName) {
            this.mmatronNativeName = mmatronNativeName;
        }

        public int getMmatronNcareYears() {
            return mmatronNcareYears;
        }

        public void setMmatronNcareYears(int mmatronNcareYears) {
            this.mmatronNcareYears = mmatronNcareYears;
        }

        public String getMmatronPicUrl() {
            return mmatronPicUrl;
        }

        public void setMmatronPicUrl(String mmatronPicUrl) {
            this.mmatronPicUrl = mmatronPicUrl;
        }

        public int getMmatronPopulVal() {
            return mmatronPopulVal;
        }

        public void setMmatronPopulVal(int mmatronPopulVal) {
            this.mmatronPopulVal = mmatronPopulVal;
        }

        public String getMmatronServCityCode() {
            return mmatronServCityCode;
        }

        public void setMmatronServCityCode(String mmatronServCityCode) {
            this.mmatronServCityCode = mmatronServCityCode;
        }

        public int getMmatronServCount() {
            return mmatronServCount;
        }

        public void setMmatronServCount(int mmatronServCount) {
            this.mmatronServCount = mmatronServCount;
        }

        public int getMmatronServPrice() {
            return mmatronServPrice;
        }

        public void setMmatronServPrice(int mmatronServPrice) {
            this.mmatronServPrice = mmatronServPrice;
        }

        public String getMmatronServScore() {
            return mmatronServScore;
        }

        public void setMmatronServScore(String mmatronServScore) {
            this.mmatronServScore = mmatronServScore;
        }

        public String getMmatronStatusName() {
            return mmatronStatusName;
        }

        public void setMmatronStatusName(String mmatronStatusName) {
            this.mmatronStatusName = mmatronStatusName;
        }

        public int getMmatronTrainCount() {
            return mmatronTrainCount;
        }

        public void setMmatronTrainCount(int mmatronTrainCount) {
            this.mmatronTrainCount = mmatronTrainCount;
        }

        public String getMmatronTranSpeciDesc() {
            return mmatronTranSpeciDesc;
        }

        public void setMmatronTranSpeciDesc(String mmatronTranSpeciDesc) {
            this.mmatronTranSpeciDesc = mmatronTranSpeciDesc;
        }

        public int getMstMmatronBaseId() {
            return mstMmatronBaseId;
        }

        public void setMstMmatronBaseId(int mstMmatronBaseId) {
            this.mstMmatronBaseId = mstMmatronBaseId;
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
