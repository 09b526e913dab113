/*
 * Pairs a service order code with the store it belongs to, by code and display name, and a
 * thumbnail URL. All four fields are Strings, null until set, read and written only through plain
 * accessors with no checks or defaults.
 */
package com.alnorix.postpartum.models;

public class TranRecvyServiceOrderBean {
    private String subsyCode;
    private String subsyDispName;
    private String recvyServiceOrderCode;
    private String thumbUrl;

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

    public String getRecvyServiceOrderCode() {
        return recvyServiceOrderCode;
    }

    public void setRecvyServiceOrderCode(String recvyServiceOrderCode) {
        this.recvyServiceOrderCode = recvyServiceOrderCode;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
