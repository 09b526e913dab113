/*
 * Collects customer details: subsyCode, exterUserCode, userLastName, mobNum, userDob, idCard, eml,
 * loctAddr, workDesc, edd, modeOfDelivery, custSourceCode, custIntentCode and userDesc. Every
 * field is a string set by its own setter, and none has a getter. Setters may be called in any
 * order, and a field that is never set stays null.
 */
package com.alnorix.postpartum.models.request;

public class CustomerBody {
    private String subsyCode;
    private String exterUserCode;
    private String userLastName;
    private String mobNum;
    /**
     * The birth date is held as text; no date format is checked here.
     */
    private String userDob;
    private String idCard;
    private String eml;
    private String loctAddr;
    private String workDesc;
    private String edd;
    private String modeOfDelivery;
    private String custSourceCode;
    private String custIntentCode;
    private String userDesc;

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setEml(String eml) {
        this.eml = eml;
    }

    public void setLoctAddr(String loctAddr) {
        this.loctAddr = loctAddr;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    /**
     * Stored as given, like userDob, with no parsing or validation.
     */
    public void setEdd(String edd) {
        this.edd = edd;
    }

    public void setModeOfDelivery(String modeOfDelivery) {
        this.modeOfDelivery = modeOfDelivery;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public void setCustIntentCode(String custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }
}
