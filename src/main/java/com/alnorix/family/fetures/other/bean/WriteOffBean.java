/*
 * Holds one write-off record as eight string fields, each read and written through a plain get/set
 * pair with no validation or conversion, so every field starts null and keeps whatever value was
 * last set.
 */
package com.alnorix.family.fetures.other.bean;

public class WriteOffBean {
    private String qrCodeType;//二维码类型
    private String qrCodeValue;//二维码的值
    /**
     * The three exterUser fields are independent strings; setting one never fills or clears the
     * others.
     */
    private String exterUserCode;
    private String exterUserName;
    private String exterUserMob;
    /**
     * Kept as text, so no date format is enforced here and callers must parse it themselves.
     */
    private String writeOffDate;
    private String writeOffTypeName;//核销类型
    /**
     * Stored as given; the setter does no URL check.
     */
    private String avtrUrl;//用户头像

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getQrCodeValue() {
        return qrCodeValue;
    }

    public void setQrCodeValue(String qrCodeValue) {
        this.qrCodeValue = qrCodeValue;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getExterUserMob() {
        return exterUserMob;
    }

    public void setExterUserMob(String exterUserMob) {
        this.exterUserMob = exterUserMob;
    }

    public String getWriteOffDate() {
        return writeOffDate;
    }

    public void setWriteOffDate(String writeOffDate) {
        this.writeOffDate = writeOffDate;
    }

    public String getWriteOffTypeName() {
        return writeOffTypeName;
    }

    public void setWriteOffTypeName(String writeOffTypeName) {
        this.writeOffTypeName = writeOffTypeName;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }
}
