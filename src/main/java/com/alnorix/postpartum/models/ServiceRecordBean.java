/*
 * Read-only record of one service: serviceDate, mmatronName, recvyPackageName, recvyProdName,
 * recvyProdCount and a remark.
 */
package com.alnorix.postpartum.models;

public class ServiceRecordBean {
    private String serviceDate;
    private String mmatronName;
    private String recvyPackageName;
    private String recvyProdName;
    /**
     * The count is a string, so it must be parsed before any arithmetic.
     */
    private String recvyProdCount;
    private String remark;

    public String getServiceDate() {
        return serviceDate;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public String getRecvyPackageName() {
        return recvyPackageName;
    }

    public String getRecvyProdName() {
        return recvyProdName;
    }

    public String getRecvyProdCount() {
        return recvyProdCount;
    }

    public String getRemark() {
        return remark;
    }
}
