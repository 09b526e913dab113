/*
 * Carries one service change record for display and editing: who created it and when, the customer
 * and order it belongs to, the original product being changed and the new product replacing it,
 * flags that decide which menu buttons to show, and the operation history. The original side
 * (OriProdBean) and the new side (ChangeProdBean) each hold a remaining service count and a list
 * of order lines, typed OriOrderBean and ChangeOrderBean. Every value is a String, counts and
 * amounts included. The only logic is the "0" default in OriProdBean.getGiftCount; everything else
 * is stored and returned as set.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import java.util.List;

public class RecvyServiceChangeDetailToEditBean {

    private String consumptionType;
    private String crtTime;
    private String crtUserName;
    private String custType;
    private String exterUserCode;
    private String exterUserName;
    private String mobNum;
    private String newRecvyProdCode;
    /**
     * Kept apart from orderNo; the bean does not relate or check the two.
     */
    private String orderCode;
    private String orderName;
    private String originalRecvyProdCode;
    private String originalRecvyProdName;
    /**
     * Stored beside recvyServiceChangeRecordNo as two independent strings; neither is derived from
     * the other.
     */
    private String recvyServiceChangeRecordCode;
    private String recvyServiceChangeRecordNo;
    private String salesOrderDtlCode;
    private String serviceChangeRecordRemark;
    /**
     * The new product side holds only a remaining count and order lines. The new product's code
     * sits in newRecvyProdCode at this level, and no new product name is stored here.
     */
    private ChangeProdBean newRecvyProdToChange;
    /**
     * The original product side, paired with originalRecvyProdCode and originalRecvyProdName at
     * this level. Unlike the new side, it also carries a gift count and a product name.
     */
    private OriProdBean originalRecvyProdToChange;
    private String subsyCode;
    private String subsyName;
    /**
     * The four menu flags are plain strings with no conversion here, so the caller must compare
     * against whatever value means "show".
     */
    private String isShowGift;       //是否显示追加记录菜单按钮
    private String isShowAudit;      //	是否显示审核菜单按钮
    private String isShowEdit;       //是否显示修改菜单按钮
    private String isWithdrawn;//	是否显示撤销菜单按钮
    private String orderNo;
    /**
     * Null until set. The getter hands back the stored list itself, and no empty-list default is
     * applied.
     */
    private List<OrderOperateHistoryBean> recvyOrderOperateHistoryList; //订单流转列表

    public List<OrderOperateHistoryBean> getRecvyOrderOperateHistoryList() {
        return recvyOrderOperateHistoryList;
    }

    public void setRecvyOrderOperateHistoryList(List<OrderOperateHistoryBean> recvyOrderOperateHistoryList) {
        this.recvyOrderOperateHistoryList = recvyOrderOperateHistoryList;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIsShowGift() {
        return isShowGift;
    }

    public void setIsShowGift(String isShowGift) {
        this.isShowGift = isShowGift;
    }

    public String getIsShowAudit() {
        return isShowAudit;
    }

    public void setIsShowAudit(String isShowAudit) {
        this.isShowAudit = isShowAudit;
    }

    public String getIsShowEdit() {
        return isShowEdit;
    }

    public void setIsShowEdit(String isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getConsumptionType() {

        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
    }

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getNewRecvyProdCode() {
        return newRecvyProdCode;
    }

    public void setNewRecvyProdCode(String newRecvyProdCode) {
        this.newRecvyProdCode = newRecvyProdCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOriginalRecvyProdCode() {
        return originalRecvyProdCode;
    }

    public void setOriginalRecvyProdCode(String originalRecvyProdCode) {
        this.originalRecvyProdCode = originalRecvyProdCode;
    }

    public String getOriginalRecvyProdName() {
        return originalRecvyProdName;
    }

    public void setOriginalRecvyProdName(String originalRecvyProdName) {
        this.originalRecvyProdName = originalRecvyProdName;
    }

    public String getRecvyServiceChangeRecordCode() {
        return recvyServiceChangeRecordCode;
    }

    public void setRecvyServiceChangeRecordCode(String recvyServiceChangeRecordCode) {
        this.recvyServiceChangeRecordCode = recvyServiceChangeRecordCode;
    }

    public String getRecvyServiceChangeRecordNo() {
        return recvyServiceChangeRecordNo;
    }

    public void setRecvyServiceChangeRecordNo(String recvyServiceChangeRecordNo) {
        this.recvyServiceChangeRecordNo = recvyServiceChangeRecordNo;
    }

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getServiceChangeRecordRemark() {
        return serviceChangeRecordRemark;
    }

    public void setServiceChangeRecordRemark(String serviceChangeRecordRemark) {
        this.serviceChangeRecordRemark = serviceChangeRecordRemark;
    }

    public OriProdBean getOriginalRecvyProdToChange() {
        return originalRecvyProdToChange;
    }

    public void setOriginalRecvyProdToChange(OriProdBean originalRecvyProdToChange) {
        this.originalRecvyProdToChange = originalRecvyProdToChange;
    }

    public ChangeProdBean getNewRecvyProdToChange() {
        return newRecvyProdToChange;
    }

    public void setNewRecvyProdToChange(ChangeProdBean newRecvyProdToChange) {
        this.newRecvyProdToChange = newRecvyProdToChange;
    }

    public static class OriProdBean {
        /**
         * Count of gift services as text. Read it through getGiftCount, which never returns null
         * or an empty string.
         */
        private String giftCount;
        private String prodName;
        /**
         * No default applies to this count, so a missing value comes back null, unlike giftCount.
         */
        private String surplusServicCount;
        private List<OriOrderBean> recvyOrderListToChange;

        /**
         * Returns "0" for null or empty text and the stored string otherwise: null gives "0", ""
         * gives "0", and "2" gives "2". TextUtils.isEmpty only tests for null or zero length, so "
         * " is returned unchanged.
         */
        public String getGiftCount() {
            return TextUtils.isEmpty(giftCount) ? "0" : giftCount;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getSurplusServicCount() {
            return surplusServicCount;
        }

        public void setSurplusServicCount(String surplusServicCount) {
            this.surplusServicCount = surplusServicCount;
        }

        /**
         * Returns the stored list, which may be null; callers iterating it must handle that case.
         */
        public List<OriOrderBean> getRecvyOrderListToChange() {
            return recvyOrderListToChange;
        }

        public void setRecvyOrderListToChange(List<OriOrderBean> recvyOrderListToChange) {
            this.recvyOrderListToChange = recvyOrderListToChange;
        }
    }

    /**
     * New product side of the change: a remaining service count and the order lines it will take,
     * with no gift count, no name field and no defaults.
     */
    public static class ChangeProdBean {
        private String surplusServicCount;
        private List<ChangeOrderBean> recvyOrderListToChange;

        /**
         * Returns null when unset. There is no "0" default here, unlike OriProdBean.getGiftCount.
         */
        public String getSurplusServicCount() {
            return surplusServicCount;
        }

        public void setSurplusServicCount(String surplusServicCount) {
            this.surplusServicCount = surplusServicCount;
        }

        public List<ChangeOrderBean> getRecvyOrderListToChange() {
            return recvyOrderListToChange;
        }

        public void setRecvyOrderListToChange(List<ChangeOrderBean> recvyOrderListToChange) {
            this.recvyOrderListToChange = recvyOrderListToChange;
        }
    }

    /**
     * One order line on the new side. It shares orderProdCode, prodCount, prodName and
     * salesOrderDtlProdDtlCode with OriOrderBean. It adds an amount, a default count, a difference
     * value, a description, a service type code, recvyType, a service time and a change record
     * detail code.
     */
    public static class ChangeOrderBean {
        /**
         * The default count and prodCount are separate strings, and nothing here compares or sums
         * them.
         */
        private String dftCount;
        /**
         * Stored as text with no parsing or sign check; any arithmetic on it is done by callers.
         */
        private String differenceValue;
        private String orderProdCode;
        /**
         * Amount kept as text, not as the float used by RecvyServiceBean1, so it must be parsed
         * before any calculation.
         */
        private String prodAmt;
        private String prodCount;
        private String prodDesc;
        private String prodName;
        private String prodServiceTypeCode;
        private String recvyServiceChangeRecordDtlCode;
        private String recvyType;
        private String salesOrderDtlCode;
        private String salesOrderDtlProdDtlCode;
        /**
         * Free text with no format check or conversion in this bean.
         */
        private String serviceTime;

        public String getDftCount() {
            return dftCount;
        }

        public void setDftCount(String dftCount) {
            this.dftCount = dftCount;
        }

        public String getDifferenceValue() {
            return differenceValue;
        }

        public void setDifferenceValue(String differenceValue) {
            this.differenceValue = differenceValue;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdServiceTypeCode() {
            return prodServiceTypeCode;
        }

        public void setProdServiceTypeCode(String prodServiceTypeCode) {
            this.prodServiceTypeCode = prodServiceTypeCode;
        }

        public String getRecvyServiceChangeRecordDtlCode() {
            return recvyServiceChangeRecordDtlCode;
        }

        public void setRecvyServiceChangeRecordDtlCode(String recvyServiceChangeRecordDtlCode) {
            this.recvyServiceChangeRecordDtlCode = recvyServiceChangeRecordDtlCode;
        }

        public String getRecvyType() {
            return recvyType;
        }

        public void setRecvyType(String recvyType) {
            this.recvyType = recvyType;
        }

        public String getSalesOrderDtlCode() {
            return salesOrderDtlCode;
        }

        public void setSalesOrderDtlCode(String salesOrderDtlCode) {
            this.salesOrderDtlCode = salesOrderDtlCode;
        }

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }

    /**
     * One order line on the original side. It identifies the line by orderProdCode and
     * salesOrderDtlProdDtlCode and carries its name and count, all as text.
     */
    public static class OriOrderBean {
        private String orderProdCode;
        private String prodCount;
        private String prodName;
        /**
         * Also present in ChangeOrderBean, so original and new lines can carry the same sales
         * order detail reference; nothing here checks that they agree.
         */
        private String salesOrderDtlProdDtlCode;

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }
    }

}
