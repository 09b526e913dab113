/*
 * Plain order type with a code and a name, both readable and settable. It has no check state and
 * no SimpleCheckBox role.
 */
package com.alnorix.postpartum.models;

public class OrderTypeBean {
    private String recvyOrderTypeCode;
    private String recvyOrderTypeName;

    public String getRecvyOrderTypeCode() {
        return recvyOrderTypeCode;
    }

    public void setRecvyOrderTypeCode(String recvyOrderTypeCode) {
        this.recvyOrderTypeCode = recvyOrderTypeCode;
    }

    public String getRecvyOrderTypeName() {
        return recvyOrderTypeName;
    }

    public void setRecvyOrderTypeName(String recvyOrderTypeName) {
        this.recvyOrderTypeName = recvyOrderTypeName;
    }
}
