/*
 * Read-only refund entry: its own code, the order code, the shown user and subsy names, the
 * amount, a status given as both code and name, and who created it and when. All values are
 * strings.
 */
package com.alnorix.postpartum.models;

public class RefundBean {
    private String recvyOrderRefundBaseCode;
    private String orderCode;
    private String userShowName;
    private String subsyDispName;
    private String refundAmt;
    /**
     * The status comes as a code and a separate name, and the class keeps no link between the two.
     * Compare the code and show the name.
     */
    private String recvyOrderRefundStatusCode;
    private String recvyOrderRefundStatusName;
    private String crtUserShowName;
    private String crtShowTime;

    public String getRecvyOrderRefundBaseCode() {
        return recvyOrderRefundBaseCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getUserShowName() {
        return userShowName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public String getRecvyOrderRefundStatusCode() {
        return recvyOrderRefundStatusCode;
    }

    public String getRecvyOrderRefundStatusName() {
        return recvyOrderRefundStatusName;
    }

    public String getCrtUserShowName() {
        return crtUserShowName;
    }

    public String getCrtShowTime() {
        return crtShowTime;
    }
}
