/*
 * Holds a user's profile data: names, mobile number, avatar, birth date, role name, signature and
 * a description string. It also has a boolean and three strings that have getters but no setters.
 * getUserFullName does not return its backing field; it builds its result from the first and last
 * names through CommonUtils.getFullName. Because the read-only fields are private and have no
 * setter or constructor, they keep their defaults unless something fills them by reflection, such
 * as a JSON deserializer.
 */
package com.alnorix.family.models;

import com.alnorix.family.tools.utils.CommonUtils;

/**
 * 推送
 * type:0
 * {    "mobNum": "",
 *      "rollName": "",
 *      "userAvtr": "",
 *      "userDob": "",
 *      "userFirstName": "",
 *      "userLastName": "",
 *      "userSign": "",
 *      "taskName": "",
 *      "taskDesc": "",
 *      "distpatchType":"DEFT_130000"
 * }
 * 独立用户信息
 */

public class PersonalInfo {
   //用户姓名
    private String userFullName;

    /**
     * subsyDesc : ["城市经理","体验管家","售后管家"]
     */

    private String subsyDesc;
    /**
     * Every profile field is a plain String with no format check; empty strings and null pass
     * through as given.
     */
    private String mobNum;
    private String rollName;
    private String userAvtr;
    private String userDob;
    private String userFirstName;
    private String userLastName;
    private String userSign;


    public String getSubsyDesc() {
        return subsyDesc;
    }

    public void setSubsyDesc(String subsyDesc) {
        this.subsyDesc = subsyDesc;
    }

    /**
     * Built on each call from userFirstName and userLastName, so it always reflects their current
     * values; how nulls are joined is up to CommonUtils.getFullName.
     */
    public String getUserFullName() {
        return CommonUtils.getFullName(userFirstName,userLastName);
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public String getUserAvtr() {
        return userAvtr;
    }

    public void setUserAvtr(String userAvtr) {
        this.userAvtr = userAvtr;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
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

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * Defaults to false because no setter or constructor assigns it.
     */
    private boolean domesticAgency;

    public boolean isDomesticAgency() {
        return domesticAgency;
    }

    /**
     * Has no setter, so it stays null unless reflection assigns it.
     */
    private String mmatronInviteText;

    public String getMmatronInviteText() {
        return mmatronInviteText;
    }

    private String mmatronInviteQRUrl;

    public String getMmatronInviteQRUrl() {
        return mmatronInviteQRUrl;
    }

    /**
     * Like the other read-only strings, it has only a getter and is null by default.
     */
    private String weworkHelpServiceUrl;

    public String getWeworkHelpServiceUrl() {
        return weworkHelpServiceUrl;
    }
}
