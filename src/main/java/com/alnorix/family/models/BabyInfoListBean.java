/*
 * Carries one baby record as a plain mutable holder: every field is private and reached only
 * through a matching getter and setter with no checks, conversion or side effects. Reading a field
 * that was never set gives Java's default, so the String fields give null, the numeric fields give
 * 0 or 0.0 and the boolean fields give false, and callers cannot tell an unset number from a real
 * zero.
 */
package com.alnorix.family.models;

public class BabyInfoListBean {

    private String babyBornTypeCode;
    private String babyCode;
    private String babyDesc;
    /**
     * babyDob is kept as an unparsed String with no format enforced here, so any parsing, and its
     * failure on null or odd text, happens in the caller.
     */
    private String babyDob;
    /**
     * A primitive boolean, so an absent value reads as false rather than null; contrast with the
     * String flags below.
     */
    private boolean babyGderFlg;
    /**
     * babyHeight and babyWgt are doubles stored exactly as set, with no unit or range check;
     * negative or NaN values pass through unchanged.
     */
    private double babyHeight;
    private String babyNkName;
    private String babyQrCode;
    /**
     * babyRank is an int with no bounds; unset it reads as 0.
     */
    private int babyRank;
    private String babyRealFirstName;
    private String babyRealLastName;
    private double babyWgt;
    /**
     * brfeeFlg is a String, not a boolean, so its values are compared as text, and it is null when
     * unset.
     */
    private String brfeeFlg;
    private String cesareReasonDesc;
    private String condition;
    /**
     * crtTime, updTime and timestamp are longs kept as given; nothing here fills or compares them,
     * and unset they all read 0.
     */
    private long crtTime;
    private String crtUserCode;
    /**
     * Like babyGderFlg, delFlg defaults to false when never set.
     */
    private boolean delFlg;
    private String exterUserCode;
    private String loctCityCode;
    private String loctProvCode;
    private String mstExterUserBabyId;
    /**
     * mulPregFlg is also a String flag, so code reading it must handle null as well as its text
     * values.
     */
    private String mulPregFlg;
    private String subsyCode;
    private long timestamp;
    private long updTime;
    private String updUserCode;
    /**
     * verNum is a plain int; this class never increments it, so any version bump is up to whoever
     * calls setVerNum.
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

    public String getBabyDob() {
        return babyDob;
    }

    public void setBabyDob(String babyDob) {
        this.babyDob = babyDob;
    }

    /**
     * Boolean getters use the is prefix, so the accessor pair for babyGderFlg is isBabyGderFlg and
     * setBabyGderFlg.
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
