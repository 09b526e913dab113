/*
 * Read-only detail of one appointment: resvUserName, phoneNumber, subsyDispName, bookingTime, an
 * isShowAudit flag and the booked products in two levels. Each ProductBean names a parent product
 * and lists ProductDetailBean children, and each child gives only a subProdName.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class ServiceAppointmentDetailBean {
    private String resvUserName;
    private String phoneNumber;
    private String subsyDispName;
    private String bookingTime;
    /**
     * This flag is held as text, not as a boolean. The class fixes no accepted values, so readers
     * compare the string itself.
     */
    private String isShowAudit;
    private List<ProductBean> recvyProductBeanList;

    public String getResvUserName() {
        return resvUserName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getIsShowAudit() {
        return isShowAudit;
    }

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    public static class ProductBean {
        private String parProdName;
        private List<ProductDetailBean> recvyProductDetailBeanList;

        public String getParProdName() {
            return parProdName;
        }

        public List<ProductDetailBean> getRecvyProductDetailBeanList() {
            return recvyProductDetailBeanList;
        }
    }

    public static class ProductDetailBean {
        private String subProdName;

        public String getSubProdName() {
            return subProdName;
        }
    }
}
