/*
 * Holds seven String fields about a subsy entry and a user's points, each behind a getter and
 * setter that store and return the value unchanged.
 */
package com.alnorix.family.models;

public class CustBalanceBean {
    /**
     * subsyCode is kept as text, so leading zeros survive: "007" stays "007", where an int would
     * become 7.
     */
    private String subsyCode;//	service	数字	连锁编号
    private String subsyName;//	service	字符	连锁名称
    private String subsyDispName;//	service	字符	连锁显示名
    private String subsyAddr;//	service	字符	连锁地址
    private String subsyPicUrl;//	service	字符	连锁图片
    private String exterUserCode;//	user	字符	用户
    /**
     * points is a String, so callers parse it: Integer.parseInt("120") gives 120, while null or
     * "12.5" throws NumberFormatException.
     */
    private String points;//	用户	数字	用户积分

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyPicUrl() {
        return subsyPicUrl;
    }

    public void setSubsyPicUrl(String subsyPicUrl) {
        this.subsyPicUrl = subsyPicUrl;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
