/*
 * Holds five Strings for one cout submission (coutTime, subsyCode, exterUserCode, coutDate and
 * coutDesc) plus a validateString, each stored exactly as set.
 */
package com.alnorix.family.models.request;

public class CoutInfoBody {

    /*时间，秒级 20180918144400.*/
    private String coutTime;

    public String getCoutTime() {
        return coutTime;
    }

    public void setCoutTime(String coutTime) {
        this.coutTime = coutTime;
    }

    private String subsyCode;
    private String exterUserCode;
    /**
     * coutDate and coutTime are kept separately, and nothing here keeps them in agreement.
     */
    private String coutDate;
    private String coutDesc;

    /**
     * validateString is stored and returned unchanged; this class neither computes nor checks it.
     */
    private String validateString;

    public String getValidateString() {
        return validateString;
    }

    public void setValidateString(String validateString) {
        this.validateString = validateString;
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

}
