/*
 * Code and display name pair, read and written through plain accessors with no validation. Either
 * value may be null.
 */
package com.alnorix.postpartum.models;

public class PayTypeBean {
    private String recvyOrderStatusCode;
    private String recvyOrderStatusName;

    public String getRecvyOrderStatusCode() {
        return recvyOrderStatusCode;
    }

    public void setRecvyOrderStatusCode(String recvyOrderStatusCode) {
        this.recvyOrderStatusCode = recvyOrderStatusCode;
    }

    public String getRecvyOrderStatusName() {
        return recvyOrderStatusName;
    }

    public void setRecvyOrderStatusName(String recvyOrderStatusName) {
        this.recvyOrderStatusName = recvyOrderStatusName;
    }
}
