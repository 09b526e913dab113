/*
 * The result of a QR code lookup: a user's first and last names and the list of orders returned
 * with them, each order having a code, a name and two counts.
 */
package com.alnorix.family.models;

import java.util.List;

public class RecvyCodeListFromQRBean {
    private String exterUserFirstName;
    private String exterUserLastName;
    private List<RecvyOrderListOutputBeanListBean> recvyOrderListOutputBeanList;

    public String getExterUserFirstName() {
        return exterUserFirstName;
    }

    public String getExterUserLastName() {
        return exterUserLastName;
    }

    public List<RecvyOrderListOutputBeanListBean> getRecvyOrderListOutputBeanList() {
        return recvyOrderListOutputBeanList;
    }

    /**
     * Both counts are strings and must be parsed before any arithmetic; compared as text, "10"
     * sorts before "3".
     */
    public static class RecvyOrderListOutputBeanListBean {
        private String orderCode;
        private String orderName;
        private String totalCount;
        private String sonsuCount;

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getSonsuCount() {
            return sonsuCount;
        }
    }
}
