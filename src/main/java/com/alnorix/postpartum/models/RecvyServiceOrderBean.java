/*
 * Read-only summary of a service order: subsyCode, dispName, thumbUrl, serviceCount, crtTime and
 * updTime. All of them are strings, exposed through getters only.
 */
package com.alnorix.postpartum.models;

public class RecvyServiceOrderBean {
    private String subsyCode;
    private String dispName;
    private String thumbUrl;
    private String serviceCount;
    private String crtTime;
    private String updTime;

    public String getSubsyCode() {
        return subsyCode;
    }

    public String getDispName() {
        return dispName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getUpdTime() {
        return updTime;
    }
}
