/*
 * Holds thirty-two string fields, each behind a getter and setter pair, and keeps no logic that
 * relates one field to another. The fields cover name parts, phone numbers, dates, codes, contact
 * handles, recommendation data and approval data. Ages, dates, steps and room numbers are all
 * text, so validation and conversion are left to whoever fills or reads the object. No field has
 * an initializer, so every field is null until its setter runs. Some fields are declared after the
 * methods, which does not change how they behave.
 */
package com.alnorix.family.models.request;

/**
 * 创建客户(线索)
 */

public class CrtUserInfoBody {

    /**
     * subsyCode : 888888
     * salesInterUserCode : AA201609030000000004
     * exterUserCode : aaaaaaa
     * userLastName : sss
     * userFirstName : xxx
     * backupPhone :
     * mobNum : 1111
     * custAge : 1
     * edd : 2017-09-20
     * custIntentCode : a1
     * custDesc :
     * custSourceCode : A
     * loctMatnyHsptlName : yyyy
     * loctMatnyRoomNum : 414
     * addr : iii
     * qqNum : 2222
     * wechatNum : 3333
     * eml :
     * contactName :
     * contactPhone :
     * recommendExterUserCode: 2222
     * taskCode: eee
     * recomInfo: efff
     * edd1: 2017-09-19
     * approveStep: 2
     * approveRemark:
     * approveInterUserCode: aaa
     */

    private String subsyCode;
    private String salesInterUserCode;
    private String exterUserCode;
    private String userLastName;
    private String userFirstName;
    /**
     * Independent of mobNum; nothing here forces the two numbers to differ or requires either one.
     */
    private String backupPhone;
    private String mobNum;
    /**
     * Age is text, so a value like 1 is neither parsed nor checked against custDob.
     */
    private String custAge;
    /**
     * edd and edd1 are separate strings; setting one never copies into the other, and nothing
     * requires them to match.
     */
    private String edd;
    private String custIntentCode;
    private String custDesc;
    private String custSourceCode;
    private String loctMatnyHsptlName;
    private String loctMatnyRoomNum;
    private String addr;
    private String qqNum;
    private String wechatNum;
    private String eml;
    private String contactName;
    private String contactPhone;
    /**
     * Points at another user only by code value; nothing here checks that it differs from this
     * object's own exterUserCode.
     */
    private String recommendExterUserCode;
    private String taskCode;
    private String recomInfo;
    private String edd1;
    /**
     * Separate from userLastName; setting one leaves the other untouched, so the two can hold
     * different values or one can stay null.
     */
    private String custLastName;
    /**
     * Stored as text, so a step such as 2 is not limited to any range here.
     */
    private String approveStep;
    private String approveRemark;

    public String getApproveStep() {
        return approveStep;
    }

    public void setApproveStep(String approveStep) {
        this.approveStep = approveStep;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    /**
     * Declared after its accessors, yet it behaves like any other field, since member order does
     * not matter in a Java class.
     */
    private String approveInterUserCode;

    public String getEdd1() {
        return edd1;
    }

    public void setEdd1(String edd1) {
        this.edd1 = edd1;
    }

    public String getRecomInfo() {
        return recomInfo;
    }

    public void setRecomInfo(String recomInfo) {
        this.recomInfo = recomInfo;
    }


    public String getSalesInterUserCode() {
        return salesInterUserCode;
    }

    public void setSalesInterUserCode(String salesInterUserCode) {
        this.salesInterUserCode = salesInterUserCode;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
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

    public String getBackupPhone() {
        return backupPhone;
    }

    public void setBackupPhone(String backupPhone) {
        this.backupPhone = backupPhone;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getCustAge() {
        return custAge;
    }

    public void setCustAge(String custAge) {
        this.custAge = custAge;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public String getCustIntentCode() {
        return custIntentCode;
    }

    public void setCustIntentCode(String custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public String getCustDesc() {
        return custDesc;
    }

    public void setCustDesc(String custDesc) {
        this.custDesc = custDesc;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getLoctMatnyHsptlName() {
        return loctMatnyHsptlName;
    }

    public void setLoctMatnyHsptlName(String loctMatnyHsptlName) {
        this.loctMatnyHsptlName = loctMatnyHsptlName;
    }

    public String getLoctMatnyRoomNum() {
        return loctMatnyRoomNum;
    }

    public void setLoctMatnyRoomNum(String loctMatnyRoomNum) {
        this.loctMatnyRoomNum = loctMatnyRoomNum;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getEml() {
        return eml;
    }

    public void setEml(String eml) {
        this.eml = eml;
    }

    public String getQqNum() {
        return qqNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRecommendExterUserCode() {
        return recommendExterUserCode;
    }

    public void setRecommendExterUserCode(String recommendExterUserCode) {
        this.recommendExterUserCode = recommendExterUserCode;
    }

    /**
     * These four fields are ordinary properties like the rest; idCard and carNumber stay as
     * strings, so leading zeros and letters survive.
     */
    private String idCard;
    private String carNumber;
    private String custDob;
    private String pushCinDate;

    public String getIdCard() {

        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCustDob() {
        return custDob;
    }

    /**
     * Birth date as text; nothing here derives custAge from it or checks that the two agree.
     */
    public void setCustDob(String custDob) {
        this.custDob = custDob;
    }

    public String getPushCinDate() {
        return pushCinDate;
    }

    public void setPushCinDate(String pushCinDate) {
        this.pushCinDate = pushCinDate;
    }

}
