/*
 * Holds the result of an update check: an integer app version, a download location, two integer
 * flags, detail text and a version label. Plain setters fill the fields, and the bean itself does
 * not interpret any of them.
 */
package com.alnorix.family.models;

public class NewVersionBean {

    /**
     * newAppVer : 3
     * needUpdate : 1
     * forceUpdate : 0
     * newVersionDetail : 【更新内容】
     更新了登录界面的ui,版本优化
     * newVersionNo : 1.0.002
     */

    private int newAppVer;
    /**
     * Stays null when the source never supplies it, so callers must check before using it.
     */
    private String downloadUrl;
    /**
     * Primitive ints default to 0 when not set, so an absent flag reads the same as an explicit 0.
     */
    private int needUpdate;
    private int forceUpdate;
    private String newVersionDetail;
    private String newVersionNo;

    public int getNewAppVer() {
        return newAppVer;
    }

    public void setNewAppVer(int newAppVer) {
        this.newAppVer = newAppVer;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getNewVersionDetail() {
        return newVersionDetail;
    }

    public void setNewVersionDetail(String newVersionDetail) {
        this.newVersionDetail = newVersionDetail;
    }

    public String getNewVersionNo() {
        return newVersionNo;
    }

    public void setNewVersionNo(String newVersionNo) {
        this.newVersionNo = newVersionNo;
    }
}
