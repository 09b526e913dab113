/*
 * Builds a service bill in three levels, all written through setters. The bill carries
 * recvyServiceOrderDtlCode, subsyCode, exterUserCode, the date, isConsume and unconsumedReasons,
 * and it holds ServiceProdOrder entries. Each of those holds ProdDtlOutput lines, and each line
 * holds MmtronData entries that carry only an interUserCode. Every list is stored by reference, so
 * entries may be added before or after the list is set. Every count and amount is a string.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class RecvyServiceBillBody {
    private String recvyServiceOrderDtlCode;
    private String subsyCode;
    private String exterUserCode;
    private String serviceDate;
    /**
     * isConsume and unconsumedReasons are set independently, and nothing in this class ties one to
     * the other.
     */
    private String isConsume;
    private String unconsumedReasons;
    /**
     * This list has the same field name as the list in RecvyServiceDetailToEditBean, but here its
     * elements are the ServiceProdOrder type below.
     */
    private List<ServiceProdOrder> recvyServiceProdOrderInfoOutputBeanList;

    public void setRecvyServiceOrderDtlCode(String recvyServiceOrderDtlCode) {
        this.recvyServiceOrderDtlCode = recvyServiceOrderDtlCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setIsConsume(String isConsume) {
        this.isConsume = isConsume;
    }

    public void setUnconsumedReasons(String unconsumedReasons) {
        this.unconsumedReasons = unconsumedReasons;
    }

    public void setRecvyServiceProdOrderInfoOutputBeanList(List<ServiceProdOrder> recvyServiceProdOrderInfoOutputBeanList) {
        this.recvyServiceProdOrderInfoOutputBeanList = recvyServiceProdOrderInfoOutputBeanList;
    }

    /**
     * One product order in the bill: orderCode, salesOrderDtlCode, orderProdCode, a remaining
     * count and the detail lines under it.
     */
    public static class ServiceProdOrder {
        private String orderCode;
        private String salesOrderDtlCode;
        private String orderProdCode;
        /**
         * Spelled surplusServicCount, this is a separate field from ProdDtlOutput's
         * surplusServiceCount, and each level keeps its own value.
         */
        private String surplusServicCount;
        private List<ProdDtlOutput> prodDtlOutputBeanList;

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setSalesOrderDtlCode(String salesOrderDtlCode) {
            this.salesOrderDtlCode = salesOrderDtlCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public void setSurplusServicCount(String surplusServicCount) {
            this.surplusServicCount = surplusServicCount;
        }

        public void setProdDtlOutputBeanList(List<ProdDtlOutput> prodDtlOutputBeanList) {
            this.prodDtlOutputBeanList = prodDtlOutputBeanList;
        }
    }

    /**
     * One detail line: salesOrderDtlProdDtlCode and prodCode, the count and amount, dftCount and
     * giftCount, the remaining count, withinServiceOrder as text, a remark, and a list of
     * MmtronData entries.
     */
    public static class ProdDtlOutput {
        private String salesOrderDtlProdDtlCode;
        private String prodCode;
        private String recvyProdCount;
        private String recvyProdAmt;
        private String dftCount;
        private String giftCount;
        private String surplusServiceCount;
        private String withinServiceOrder;
        private String recvyOrderDtlRemark;
        /**
         * Stored as passed; this class does not check the list for null or empty.
         */
        private List<MmtronData> recvyServiceInterUserListOutputBeanList;

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public void setRecvyProdCount(String recvyProdCount) {
            this.recvyProdCount = recvyProdCount;
        }

        public void setRecvyProdAmt(String recvyProdAmt) {
            this.recvyProdAmt = recvyProdAmt;
        }

        public void setDftCount(String dftCount) {
            this.dftCount = dftCount;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }

        public void setWithinServiceOrder(String withinServiceOrder) {
            this.withinServiceOrder = withinServiceOrder;
        }

        public void setRecvyOrderDtlRemark(String recvyOrderDtlRemark) {
            this.recvyOrderDtlRemark = recvyOrderDtlRemark;
        }

        public void setRecvyServiceInterUserListOutputBeanList(List<MmtronData> recvyServiceInterUserListOutputBeanList) {
            this.recvyServiceInterUserListOutputBeanList = recvyServiceInterUserListOutputBeanList;
        }
    }

    /**
     * Holds only an interUserCode, so the line's list is made of these objects, not of bare
     * strings.
     */
    public static class MmtronData {
        private String interUserCode;

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }
    }
}
