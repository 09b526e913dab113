/*
 * Holds one customer's detail record as plain String fields, each with a getter and setter that
 * read or write it unchanged. Dates, age, flags and contact numbers are all kept as text, so
 * callers do any parsing, formatting or checking. The class declares no constructor, equals or
 * hashCode. Instances therefore start with every field null and compare by identity.
 */
package com.alnorix.postpartum.models;

/**
 * 客户详情
 */
public class CustomerDetailBean {
    /**
     * cbirthDate, edd and userDob are three separate date strings; the class never parses them or
     * checks their format or order.
     */
    private String cbirthDate; // 分娩日期
    private String consumptionType; // 消费类型
    private String contactName; // 联系人
    private String contactPhone; // 联系电话
    /**
     * Age is text rather than a number. A value such as "28" must be parsed by callers, and
     * nothing here stops a non-numeric value.
     */
    private String custAge;
    /**
     * Code and name pairs (custIntentCode with custIntentName, custSourceCode with custSource,
     * subsyCode with subsyDispName) are set independently, and no method keeps them consistent.
     */
    private String custIntentCode;
    private String custIntentName;
    private String custSource;
    private String custSourceCode;
    private String custStatusName;
    private String custType;
    private String edd; // 预产期
    private String eml;
    private String exterUserCode;
    /**
     * Personal identifiers such as this one, the phone numbers and the chat account fields are
     * returned exactly as stored, with no masking in this class.
     */
    private String idCard; // 身份证号
    /**
     * The blacklist flag is a String, not a boolean. Callers decide what text counts as set, and
     * null is returned as it is.
     */
    private String isBlackList; // 是否黑名单
    private String loctAddr;
    /**
     * Province, city and address are separate strings, and this class builds no combined address
     * from them.
     */
    private String loctCityName;
    private String loctHsptlRoomNum; // 病房号
    private String loctMatnyHsptlName;
    private String loctProvName;
    private String memberNo;
    /**
     * mobNum and realMobNum are distinct fields with no link between them, so reading one never
     * falls back to the other.
     */
    private String mobNum;
    private String modeOfDelivery;
    private String qqNum;
    private String realMobNum; // 真实手机号
    private String subsyCode;
    private String subsyDispName;
    private String userDesc;
    private String userDest;
    private String userDob; // 生日
    /**
     * First and last names are stored apart, and no accessor joins them into a full name.
     */
    private String userFirstName;
    private String userLastName;
    private String wechatNum;
    private String workDesc;

    /**
     * Accessor order differs from field order. Every accessor is a plain read or write of one
     * field, and the setters accept null.
     */
    public String getRealMobNum() {
        return realMobNum;
    }

    public void setRealMobNum(String realMobNum) {
        this.realMobNum = realMobNum;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getIsBlackList() {
        return isBlackList;
    }

    public void setIsBlackList(String isBlackList) {
        this.isBlackList = isBlackList;
    }

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getModeOfDelivery() {
        return modeOfDelivery;
    }

    public void setModeOfDelivery(String modeOfDelivery) {
        this.modeOfDelivery = modeOfDelivery;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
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

    public String getCustAge() {
        return custAge;
    }

    public void setCustAge(String custAge) {
        this.custAge = custAge;
    }

    public String getLoctAddr() {
        return loctAddr;
    }

    public void setLoctAddr(String loctAddr) {
        this.loctAddr = loctAddr;
    }

    public String getLoctMatnyHsptlName() {
        return loctMatnyHsptlName;
    }

    public void setLoctMatnyHsptlName(String loctMatnyHsptlName) {
        this.loctMatnyHsptlName = loctMatnyHsptlName;
    }

    public String getLoctHsptlRoomNum() {
        return loctHsptlRoomNum;
    }

    public void setLoctHsptlRoomNum(String loctHsptlRoomNum) {
        this.loctHsptlRoomNum = loctHsptlRoomNum;
    }

    public String getCustIntentCode() {
        return custIntentCode;
    }

    public void setCustIntentCode(String custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public String getCustIntentName() {
        return custIntentName;
    }

    public void setCustIntentName(String custIntentName) {
        this.custIntentName = custIntentName;
    }

    public String getCustStatusName() {
        return custStatusName;
    }

    public void setCustStatusName(String custStatusName) {
        this.custStatusName = custStatusName;
    }

    public String getUserDest() {
        return userDest;
    }

    public void setUserDest(String userDest) {
        this.userDest = userDest;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getCustSource() {
        return custSource;
    }

    public void setCustSource(String custSource) {
        this.custSource = custSource;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getQqNum() {
        return qqNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public String getEml() {
        return eml;
    }

    public void setEml(String eml) {
        this.eml = eml;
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

    public String getLoctProvName() {
        return loctProvName;
    }

    public void setLoctProvName(String loctProvName) {
        this.loctProvName = loctProvName;
    }

    public String getLoctCityName() {
        return loctCityName;
    }

    public void setLoctCityName(String loctCityName) {
        this.loctCityName = loctCityName;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public String getCbirthDate() {
        return cbirthDate;
    }

    public void setCbirthDate(String cbirthDate) {
        this.cbirthDate = cbirthDate;
    }
}
