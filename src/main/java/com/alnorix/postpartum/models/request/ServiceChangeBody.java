/*
 * Describes a service change request as a set of string fields. The header fields carry the record
 * code, subsyCode, the customer and order codes, the original product and a gift count. A list of
 * ServiceChangeItem entries gives each product line and its count. Values go in through setters,
 * and each setter stores exactly what it receives.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class ServiceChangeBody {
    private String recvyServiceChangeRecordCode;
    private String subsyCode;
    private String exterUserCode;
    private String orderCode;
    private String salesOrderDtlCode;
    private String originalRecvyProdCode;
    /**
     * giftCount is kept as text, so a count such as 2 arrives as "2"; nothing here checks that it
     * is numeric or non-negative.
     */
    private String giftCount;
    private String serviceChangeRecordRemark;
    private List<ServiceChangeItem> recvyOrderListToChange;

    public void setRecvyServiceChangeRecordCode(String recvyServiceChangeRecordCode) {
        this.recvyServiceChangeRecordCode = recvyServiceChangeRecordCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public void setOriginalRecvyProdCode(String originalRecvyProdCode) {
        this.originalRecvyProdCode = originalRecvyProdCode;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setServiceChangeRecordRemark(String serviceChangeRecordRemark) {
        this.serviceChangeRecordRemark = serviceChangeRecordRemark;
    }

    /**
     * The setter keeps the caller's list itself, so later changes to that list are seen through
     * this body; null is stored too.
     */
    public void setRecvyOrderListToChange(List<ServiceChangeItem> recvyOrderListToChange) {
        this.recvyOrderListToChange = recvyOrderListToChange;
    }

    /**
     * Static nested, so items can be created without an outer ServiceChangeBody; each names one
     * product line by its order product code and sales order detail code, with prodCount as text.
     */
    public static class ServiceChangeItem {
        private String orderProdCode;
        private String salesOrderDtlProdDtlCode;
        private String prodCount;

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }
    }
}
