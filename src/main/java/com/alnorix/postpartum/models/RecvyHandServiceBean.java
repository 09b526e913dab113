/*
 * Models a grouped list of recovery service orders. An outer record carries subsyCode,
 * serviceDate, a display name and a thumbnail, and holds a list of nested RecvyServiceBean
 * records; each of those lists inter users as MmtronBean code and name pairs. Nothing here keeps
 * the outer and nested copies of subsyCode or unhandle in step. Two fields of the nested record,
 * isRefuse and isShowMore, are local UI state rather than transferred data. Flags and counts are
 * kept as Strings, so callers compare or parse them themselves.
 */
package com.alnorix.postpartum.models;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * RecvyServiceBean used in this file resolves to the nested static class below, not to the
 * separate top-level RecvyServiceBean in the same package. Importing or moving either class can
 * silently switch which type the list holds.
 */
public class RecvyHandServiceBean {
    private String subsyDispName;
    private String serviceDate;
    private String subsyCode;
    private String thumbUrl;
    /**
     * unhandle is a String here and on each nested record; the outer value is not computed from
     * the nested ones.
     */
    private String unhandle;
    /**
     * This field stays null unless a setter or deserializer fills it, so callers iterating it need
     * a null check. The getter returns the stored list itself, so changes made through it affect
     * this bean.
     */
    private List<RecvyServiceBean> recvyHandleServiceListOutputBeanList;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getUnhandle() {
        return unhandle;
    }

    public void setUnhandle(String unhandle) {
        this.unhandle = unhandle;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public List<RecvyServiceBean> getRecvyHandleServiceListOutputBeanList() {
        return recvyHandleServiceListOutputBeanList;
    }

    public void setRecvyHandleServiceListOutputBeanList(List<RecvyServiceBean> recvyHandleServiceListOutputBeanList) {
        this.recvyHandleServiceListOutputBeanList = recvyHandleServiceListOutputBeanList;
    }

    /**
     * Pairs an inter user code with its name. Both are plain Strings, with no link to the codes on
     * the enclosing record.
     */
    public static class MmtronBean {
        private String interUserCode;
        private String interUserName;

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        public String getInterUserName() {
            return interUserName;
        }

        public void setInterUserName(String interUserName) {
            this.interUserName = interUserName;
        }
    }

    /**
     * One service order row. Besides the transferred fields it carries two booleans for the list
     * screen. Its status is kept twice, as serviceDtlStatus and as the display name
     * serviceDtlStatusName, and the two are set independently.
     */
    public static class RecvyServiceBean {
        private String recvyServiceOrderNo;
        /**
         * isShowQRCode, isWithdrawn and canEdit are String flags, not booleans, so their accepted
         * values are decided by whoever reads them. Their getters keep the get prefix because the
         * type is String.
         */
        private String isShowQRCode;
        private String custFrom;
        private String isWithdrawn;
        private String subsyCode;
        private String auditContents;
        private String canEdit;
        private String exterUserCode;
        private String exterUserShowName;
        private String orderCode;
        private String recvyPackageCode;
        private String recvyPackageName;
        /**
         * Amount and count arrive as Strings and are never parsed here, so a malformed value only
         * fails where a caller converts it.
         */
        private String recvyProdAmt;
        private String recvyProdCode;
        private String recvyProdCount;
        private String recvyProdName;
        private String salesOrderDtlCode;
        private String remark;
        private String serviceDtlStatus;
        private String serviceDtlStatusName;
        private String serviceScore;
        private String serviceScoreRemark;
        /**
         * surplusServiceCount is also a String and is not tied to recvyProdCount; nothing here
         * keeps the two consistent.
         */
        private String surplusServiceCount;
        private String unhandle;
        /**
         * Same ownership as the outer list: null until set, and shared by reference with whoever
         * gets it.
         */
        private List<MmtronBean> recvyServiceInterUserListOutputBeanList;
        /**
         * isRefuse starts false for every new record. With both deserialize and serialize false, a
         * Gson instance limited to exposed fields neither reads nor writes it. A refusal toggle
         * therefore stays local to this instance and is lost whenever the list is rebuilt from
         * data.
         */
        @Expose(deserialize = false, serialize = false)
        private boolean isRefuse = false;
        /**
         * Three order identifiers coexist: recvyServiceOrderNo, recvyServiceOrderCode and
         * recvyServiceOrderDtlCode, each with its own setter. None is derived from another.
         */
        private String recvyServiceOrderDtlCode;
        /**
         * isShowMore follows the same rule as isRefuse: it defaults to false, is excluded from
         * exposed-field Gson, and resets when the record is recreated.
         */
        @Expose(deserialize = false, serialize = false)
        private boolean isShowMore = false;
        private String crtUserName;
        private String crtTime;
        private String recvyServiceOrderCode;

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getRecvyServiceOrderCode() {
            return recvyServiceOrderCode;
        }

        public void setRecvyServiceOrderCode(String recvyServiceOrderCode) {
            this.recvyServiceOrderCode = recvyServiceOrderCode;
        }

        public String getIsShowQRCode() {
            return isShowQRCode;
        }

        public void setIsShowQRCode(String isShowQRCode) {
            this.isShowQRCode = isShowQRCode;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        /**
         * The accessors for the isShowMore field are isShowMore() and setShowMore, which is the
         * JavaBeans naming for a boolean property called showMore.
         */
        public boolean isShowMore() {
            return isShowMore;
        }

        public void setShowMore(boolean showMore) {
            isShowMore = showMore;
        }

        public String getCrtUserName() {
            return crtUserName;
        }

        public void setCrtUserName(String crtUserName) {
            this.crtUserName = crtUserName;
        }

        public String getRecvyServiceOrderNo() {
            return recvyServiceOrderNo;
        }

        public void setRecvyServiceOrderNo(String recvyServiceOrderNo) {
            this.recvyServiceOrderNo = recvyServiceOrderNo;
        }

        public String getCustFrom() {
            return custFrom;
        }

        public void setCustFrom(String custFrom) {
            this.custFrom = custFrom;
        }

        public String getIsWithdrawn() {
            return isWithdrawn;
        }

        public void setIsWithdrawn(String isWithdrawn) {
            this.isWithdrawn = isWithdrawn;
        }

        public String getRecvyServiceOrderDtlCode() {
            return recvyServiceOrderDtlCode;
        }

        public void setRecvyServiceOrderDtlCode(String recvyServiceOrderDtlCode) {
            this.recvyServiceOrderDtlCode = recvyServiceOrderDtlCode;
        }

        /**
         * Same convention for isRefuse: isRefuse() and setRefuse(boolean) map to a property called
         * refuse.
         */
        public boolean isRefuse() {
            return isRefuse;
        }

        public void setRefuse(boolean refuse) {
            isRefuse = refuse;
        }

        public String getAuditContents() {
            return auditContents;
        }

        public void setAuditContents(String auditContents) {
            this.auditContents = auditContents;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getExterUserShowName() {
            return exterUserShowName;
        }

        public void setExterUserShowName(String exterUserShowName) {
            this.exterUserShowName = exterUserShowName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getRecvyPackageCode() {
            return recvyPackageCode;
        }

        public void setRecvyPackageCode(String recvyPackageCode) {
            this.recvyPackageCode = recvyPackageCode;
        }

        public String getRecvyPackageName() {
            return recvyPackageName;
        }

        public void setRecvyPackageName(String recvyPackageName) {
            this.recvyPackageName = recvyPackageName;
        }

        public String getRecvyProdAmt() {
            return recvyProdAmt;
        }

        public void setRecvyProdAmt(String recvyProdAmt) {
            this.recvyProdAmt = recvyProdAmt;
        }

        public String getRecvyProdCode() {
            return recvyProdCode;
        }

        public void setRecvyProdCode(String recvyProdCode) {
            this.recvyProdCode = recvyProdCode;
        }

        public String getRecvyProdCount() {
            return recvyProdCount;
        }

        public void setRecvyProdCount(String recvyProdCount) {
            this.recvyProdCount = recvyProdCount;
        }

        public String getRecvyProdName() {
            return recvyProdName;
        }

        public void setRecvyProdName(String recvyProdName) {
            this.recvyProdName = recvyProdName;
        }

        public String getSalesOrderDtlCode() {
            return salesOrderDtlCode;
        }

        public void setSalesOrderDtlCode(String salesOrderDtlCode) {
            this.salesOrderDtlCode = salesOrderDtlCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getServiceDtlStatus() {
            return serviceDtlStatus;
        }

        public void setServiceDtlStatus(String serviceDtlStatus) {
            this.serviceDtlStatus = serviceDtlStatus;
        }

        public String getServiceDtlStatusName() {
            return serviceDtlStatusName;
        }

        public void setServiceDtlStatusName(String serviceDtlStatusName) {
            this.serviceDtlStatusName = serviceDtlStatusName;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getServiceScoreRemark() {
            return serviceScoreRemark;
        }

        public void setServiceScoreRemark(String serviceScoreRemark) {
            this.serviceScoreRemark = serviceScoreRemark;
        }

        public String getSurplusServiceCount() {
            return surplusServiceCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }

        public String getUnhandle() {
            return unhandle;
        }

        public void setUnhandle(String unhandle) {
            this.unhandle = unhandle;
        }

        public List<MmtronBean> getRecvyServiceInterUserListOutputBeanList() {
            return recvyServiceInterUserListOutputBeanList;
        }

        public void setRecvyServiceInterUserListOutputBeanList(List<MmtronBean> recvyServiceInterUserListOutputBeanList) {
            this.recvyServiceInterUserListOutputBeanList = recvyServiceInterUserListOutputBeanList;
        }
    }
}
