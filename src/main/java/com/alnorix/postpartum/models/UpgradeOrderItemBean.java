/*
 * Read-only row of an order upgrade: recvyOrderUpgradeCode, userShowName, subsyName,
 * recvyOrderTypeName, the upgrade amount, a status as code and name, and crtShowTime.
 */
package com.alnorix.postpartum.models;

public class UpgradeOrderItemBean {
    private String recvyOrderUpgradeCode;
    private String userShowName;
    private String subsyName;
    private String recvyOrderTypeName;
    /**
     * The amount stays the text as received, so no rounding or currency formatting happens here.
     */
    private String upgradeOrderAmt;
    private String upgradeOrderStatusCode;
    private String upgradeOrderStatusName;
    private String crtShowTime;

    public String getRecvyOrderUpgradeCode() {
        return recvyOrderUpgradeCode;
    }

    public String getUserShowName() {
        return userShowName;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public String getRecvyOrderTypeName() {
        return recvyOrderTypeName;
    }

    public String getUpgradeOrderAmt() {
        return upgradeOrderAmt;
    }

    public String getUpgradeOrderStatusCode() {
        return upgradeOrderStatusCode;
    }

    public String getUpgradeOrderStatusName() {
        return upgradeOrderStatusName;
    }

    public String getCrtShowTime() {
        return crtShowTime;
    }
}
