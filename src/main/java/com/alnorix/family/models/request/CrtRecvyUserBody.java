/*
 * Holds eighteen independent string fields, each exposed through a getter and setter pair, with no
 * logic linking one field to another. Dates, codes and numbers such as userDob, cbirthDate, mobNum
 * and cardNo are all kept as text. Any format check or parsing therefore happens wherever the
 * object is filled or read, not here. No field has an initializer, so an unset value stays null.
 */
package com.alnorix.family.models.request;

/**
 * 移动端新增会员
 */

public class CrtRecvyUserBody {

    /**
     * subsyCode  String 分销商
     * exterUserCode String  外部用户编码
     * userLastName String  姓
     * userFirstName    String  名
     * mobNum   String 手机号
     * userDob  String 出生日期
     * cbirthDate   String  母婴出生日期
     * custIntentCode   String  意向等级
     * custDesc String  客户描述
     * custSourceCode   String  客户来源
     * workDesc String  工作描述
     * addr String 地址
     * qqNum String QQ号码
     * wechatNum  String 微信号码
     * eml String 邮箱
     * contactName  String 联系人姓名
     */

    private String subsyCode;
    private String exterUserCode;
    private String userLastName;
    private String userFirstName;
    private String mobNum;
    /**
     * userDob and cbirthDate are separate plain strings; nothing here checks their format or
     * compares one with the other.
     */
    private String userDob;
    private String cbirthDate;
    private String custIntentCode;
    private String custDesc;
    private String custSourceCode;
    private String workDesc;
    private String addr;
    private String qqNum;
    private String wechatNum;
    private String eml;
    private String contactName;
    /**
     * contactPhone has a full getter and setter even though the key list above does not name it.
     */
    private String contactPhone;
    /**
     * cardNo : 111111
     */

    private String cardNo;

    public String getSubsyCode() {
        return subsyCode;
    }

    /**
     * Setters assign as given without trimming, so an empty string and null remain different
     * values.
     */
    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getCbirthDate() {
        return cbirthDate;
    }

    public void setCbirthDate(String cbirthDate) {
        this.cbirthDate = cbirthDate;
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

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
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
}
