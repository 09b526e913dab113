/*
 * Collects the values for a login request: login number, password, a name-type code, the device
 * identifier and the login IP, each a String stored exactly as set with no checks or
 * transformation.
 */
package com.alnorix.family.models.request;

public class LoginBody {
    private String userLoginNo;
    /**
     * The password is held as given; this class applies no hashing or encoding to it.
     */
    private String userLoginPwd;
    private String userNameTypeCode;
    private String deviceId;
    private String loginIp;

    public String getUserLoginNo() {
        return userLoginNo;
    }

    public void setUserLoginNo(String userLoginNo) {
        this.userLoginNo = userLoginNo;
    }

    public String getUserLoginPwd() {
        return userLoginPwd;
    }

    public void setUserLoginPwd(String userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }

    public String getUserNameTypeCode() {
        return userNameTypeCode;
    }

    public void setUserNameTypeCode(String userNameTypeCode) {
        this.userNameTypeCode = userNameTypeCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }
}
