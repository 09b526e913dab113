/*
 * Holds one appointment as string fields and a nested product tree: each ProdNameListBean names a
 * package and lists its ProdPackageSubBean items, each naming one ordered product. Only getters
 * are declared at every level.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * A customer's service appointment with the booked products.
 */
public class ServiceAppointmentBean {

    private String csRecvyBookingCode;
    private String url;
    private String resvUserName;
    private String resvMobNum;
    private String bookingTime;
    /**
     * A single flat product string kept alongside prodNameList; nothing here builds one from the
     * other.
     */
    private String prodName;
    private String remark;
    /**
     * Either list level may be null when absent, so a walk over packages and their items needs a
     * null check at each level.
     */
    private List<ProdNameListBean> prodNameList;

    public String getCsRecvyBookingCode() {
        return csRecvyBookingCode;
    }

    public String getUrl() {
        return url;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public String getResvMobNum() {
        return resvMobNum;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getProdName() {
        return prodName;
    }

    public String getRemark() {
        return remark;
    }

    public List<ProdNameListBean> getProdNameList() {
        return prodNameList;
    }

    public static class ProdNameListBean {

        private String packageOrderProdName;
        private List<ProdPackageSubBean> prodPackageSubBean;

        public String getPackageOrderProdName() {
            return packageOrderProdName;
        }

        public List<ProdPackageSubBean> getProdPackageSubBean() {
            return prodPackageSubBean;
        }

        public static class ProdPackageSubBean {

            private String orderProdName;

            public String getOrderProdName() {
                return orderProdName;
            }
        }
    }
}
