/*
 * Holds one internal user's profile as eight String fields, including a token, each with a setter
 * and a getter and no logic. All fields start null and are returned exactly as stored, so callers
 * must handle null for any value never set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

/**
 * 内部员工信息
 */

public class InterUserInfoBean {

    private String avaUrl;
    private String email;
    private String interUserCode;
    private String mobile;
    private String subsyCode;
    /**
     * The token is stored and returned as plain text like the other fields; this class neither
     * checks its form nor clears it.
     */
    private String token;
    private String userName;
    /**
     * subsyName and subsyCode are set separately, so nothing ensures they describe the same entry.
     */
    private String subsyName;

    public void setAvaUrl(String avaUrl) {
        this.avaUrl = avaUrl;
    }

    public String getAvaUrl() {
        return avaUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getSubsyName() {
        return subsyName;
    }
}
