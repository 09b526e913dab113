/*
 * Describes an order-detail response: MyResult carries one DataBean holding the order's
 * identifiers, people, reservation and signing dates, amounts, messages, show flags, product rows,
 * operation history and attached file lists. Values go in and out through plain accessors with no
 * checks and no derived values, so every String, BigDecimal and list is null until set.
 * ProdListBean rows mix response fields with view-only fields marked @Expose(serialize = false,
 * deserialize = false), which only their setters change under a Gson that honours @Expose. The
 * outer class and each nested class declared here implement Serializable for Java serialization.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.widget.OrderHistoryOptionsView;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.postpartum.models.FileBean;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization needs every object it reaches to be Serializable, so the nested types here
 * are marked too; with no serialVersionUID declared, Java derives one from each class's members,
 * so the writing and reading side need the same class shape.
 */
public class OrderDetailBean extends MyResult<OrderDetailBean.DataBean>implements Serializable {

    /**
     * All order values except the BigDecimals and lists are Strings, so numeric ones such as
     * sleepDays and babyCount must be parsed by the caller; Integer.parseInt throws
     * NumberFormatException on null or non-numeric text, and new BigDecimal throws on the same
     * input.
     */
    public static class DataBean implements Serializable {

        /**
         * payAmt, dpstAmt, orderAmt and discAmt each have a BigDecimal twin ending in ForCalc; the
         * pairs are independent fields, so with payAmt set to "80.00" and payAmtForCalc never set,
         * getPayAmtForCalc still returns null.
         */
        private String payAmt;
        /**
         * Each date comes as a raw field and a Display field, here resvEndDate and
         * resvEndDateDisplay and likewise for the start and signing dates; both are plain text set
         * separately, and neither is computed from the other.
         */
        private String resvEndDate;
        private String resvEndDateDisplay;
        private String resvStartDate;
        private String resvStartDateDisplay;
        private String orderNo;
        /**
         * orderOldNewTypeName and orderOldNewType are stored and set separately; this class keeps
         * no link between the name and the type value.
         */
        private String orderOldNewTypeName;
        private String orderOldNewType;
        private String otherService;
        private String sleepDays;
        private String exterUserName;
        private String exterUserCode;
        private String customerInfo;
        private String babyCount;
        private String orderDesc;
        private String interUserName;
        /**
         * The approver code and name are a pair of their own, apart from interUserName and
         * interUserCode; setApproveInterUserCode leaves the approver name as it was, so changing
         * one does not change the other.
         */
        private String approveInterUserCode;
        private String dpstAmt;
        private String cinCycleCode;
        private String approveInterUserName;
        private String orderAmt;
        /**
         * orderCode, orderNo and contractNo are three separate text fields that this class does
         * not tie together, so each must be set on its own.
         */
        private String orderCode;
        private String contractNo;
        private String orderStatusName;
        private String orderSignDate;
        private String orderSignDateDisplay;
        private String discAmt;
        /**
         * The isShow flags, like isCancelOrderNeedApprove, are Strings rather than booleans: code
         * must compare their text, and a flag absent from the response stays null, so a comparison
         * must be written to tolerate null.
         */
        private String isShowAgreeBtn;
        private String isShowDisAgreeBtn;
        private String isShowSelectApproverBtn;
        private String isShowEditBtn;
        private String isShowReceiptBtn;//是否显示查看收款单
        private List<ProdListBean> prodList;
        /**
         * Entries keep the order in which the list was given; nothing here sorts them by
         * operateTime.
         */
        private List<OrderOperateHistoryBean> orderOperateHistoryList;
        private BigDecimal dpstAmtForCalc;
        private BigDecimal orderAmtForCalc;
        private BigDecimal discAmtForCalc;
        private BigDecimal payAmtForCalc;
        private String discountRateForShow;
        private String cancelOrderQuestionMsg;
        private String isShowCancelBtn;
        private String isShowCrtExtendCinOrderBtn;
        private String cancelOrderSuccessMsg;
        private String isShowGotoRoomAssignment;
        /**
         * Stored as the text received; nothing here checks that it forms a valid URL before it is
         * used.
         */
        private String orderHistoryUrl;
        private String isCancelOrderNeedApprove;
        private String isShowEditPayamtBtn;
        private String editPayamtTitle;
        private String payAmtDesc;
        private String payTypeShowName;
        private String turnToPage;
        /**
         * These two file lists, like payTypeShowName and turnToPage, have getters but no setters,
         * so only direct field access, such as a reflective JSON parser, fills them; otherwise
         * their getters return null.
         */
        private List<FileBean> resoFileCodeListForPurchaseAgreement;
        private List<FileBean> resoFileCodeListForReceiptVoucher;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getOrderOldNewTypeName() {
            return orderOldNewTypeName;
        }

        public void setOrderOldNewTypeName(String orderOldNewTypeName) {
            this.orderOldNewTypeName = orderOldNewTypeName;
        }

        public String getIsShowReceiptBtn() {
            return isShowReceiptBtn;
        }

        public void setIsShowReceiptBtn(String isShowReceiptBtn) {
            this.isShowReceiptBtn = isShowReceiptBtn;
        }

        public String getCustomerInfo() {
            return customerInfo;
        }

        public void setCustomerInfo(String customerInfo) {
            this.customerInfo = customerInfo;
        }

        public String getPayAmtDesc() {
            return payAmtDesc;
        }

        public void setPayAmtDesc(String payAmtDesc) {
            this.payAmtDesc = payAmtDesc;
        }

        public String getIsShowEditPayamtBtn() {
            return isShowEditPayamtBtn;
        }

        public void setIsShowEditPayamtBtn(String isShowEditPayamtBtn) {
            this.isShowEditPayamtBtn = isShowEditPayamtBtn;
        }

        public String getEditPayamtTitle() {
            return editPayamtTitle;
        }

        public void setEditPayamtTitle(String editPayamtTitle) {
            this.editPayamtTitle = editPayamtTitle;
        }

        public String getIsCancelOrderNeedApprove() {
            return isCancelOrderNeedApprove;
        }

        public void setIsCancelOrderNeedApprove(String isCancelOrderNeedApprove) {
            this.isCancelOrderNeedApprove = isCancelOrderNeedApprove;
        }

        /**
         * Returns the stored list object, not a copy, as getProdList does too, so edits made
         * through either are seen by every holder of this DataBean.
         */
        public List<OrderOperateHistoryBean> getOrderOperateHistoryList() {
            return orderOperateHistoryList;
        }

        public void setOrderOperateHistoryList(List<OrderOperateHistoryBean> orderOperateHistoryList) {
            this.orderOperateHistoryList = orderOperateHistoryList;
        }


        public String getOrderOldNewType() {
            return orderOldNewType;
        }

        public void setOrderOldNewType(String orderOldNewType) {
            this.orderOldNewType = orderOldNewType;
        }

        public String getIsShowGotoRoomAssignment() {
            return isShowGotoRoomAssignment;
        }

        public void setIsShowGotoRoomAssignment(String isShowGotoRoomAssignment) {
            this.isShowGotoRoomAssignment = isShowGotoRoomAssignment;
        }

        public String getOrderHistoryUrl() {
            return orderHistoryUrl;
        }

        public void setOrderHistoryUrl(String orderHistoryUrl) {
            this.orderHistoryUrl = orderHistoryUrl;
        }

        public String getCancelOrderSuccessMsg() {
            return cancelOrderSuccessMsg;
        }

        public void setCancelOrderSuccessMsg(String cancelOrderSuccessMsg) {
            this.cancelOrderSuccessMsg = cancelOrderSuccessMsg;
        }

        public String getDiscountRateForShow() {
            return discountRateForShow;
        }

        public void setDiscountRateForShow(String discountRateForShow) {
            this.discountRateForShow = discountRateForShow;
        }

        public String getCancelOrderQuestionMsg() {
            return cancelOrderQuestionMsg;
        }

        public void setCancelOrderQuestionMsg(String cancelOrderQuestionMsg) {
            this.cancelOrderQuestionMsg = cancelOrderQuestionMsg;
        }

        public String getIsShowCancelBtn() {
            return isShowCancelBtn;
        }

        public void setIsShowCancelBtn(String isShowCancelBtn) {
            this.isShowCancelBtn = isShowCancelBtn;
        }

        public String getIsShowCrtExtendCinOrderBtn() {
            return isShowCrtExtendCinOrderBtn;
        }

        public void setIsShowCrtExtendCinOrderBtn(String isShowCrtExtendCinOrderBtn) {
            this.isShowCrtExtendCinOrderBtn = isShowCrtExtendCinOrderBtn;
        }

        public String getIsShowAgreeBtn() {
            return isShowAgreeBtn;
        }

        public void setIsShowAgreeBtn(String isShowAgreeBtn) {
            this.isShowAgreeBtn = isShowAgreeBtn;
        }

        public String getIsShowDisAgreeBtn() {
            return isShowDisAgreeBtn;
        }

        public void setIsShowDisAgreeBtn(String isShowDisAgreeBtn) {
            this.isShowDisAgreeBtn = isShowDisAgreeBtn;
        }

        public String getIsShowSelectApproverBtn() {
            return isShowSelectApproverBtn;
        }

        public void setIsShowSelectApproverBtn(String isShowSelectApproverBtn) {
            this.isShowSelectApproverBtn = isShowSelectApproverBtn;
        }

        public String getIsShowEditBtn() {
            return isShowEditBtn;
        }

        public void setIsShowEditBtn(String isShowEditBtn) {
            this.isShowEditBtn = isShowEditBtn;
        }

        public BigDecimal getDpstAmtForCalc() {
            return dpstAmtForCalc;
        }

        public void setDpstAmtForCalc(BigDecimal dpstAmtForCalc) {
            this.dpstAmtForCalc = dpstAmtForCalc;
        }

        public String getDpstAmt() {
            return dpstAmt;
        }

        public void setDpstAmt(String dpstAmt) {
            this.dpstAmt = dpstAmt;
        }

        public BigDecimal getOrderAmtForCalc() {
            return orderAmtForCalc;
        }

        public void setOrderAmtForCalc(BigDecimal orderAmtForCalc) {
            this.orderAmtForCalc = orderAmtForCalc;
        }

        public BigDecimal getDiscAmtForCalc() {
            return discAmtForCalc;
        }

        public void setDiscAmtForCalc(BigDecimal discAmtForCalc) {
            this.discAmtForCalc = discAmtForCalc;
        }

        public BigDecimal getPayAmtForCalc() {
            return payAmtForCalc;
        }

        public void setPayAmtForCalc(BigDecimal payAmtForCalc) {
            this.payAmtForCalc = payAmtForCalc;
        }

        public void setApproveInterUserCode(String approveInterUserCode) {
            this.approveInterUserCode = approveInterUserCode;
        }

        public void setApproveInterUserName(String approveInterUserName) {
            this.approveInterUserName = approveInterUserName;
        }

        public String getApproveInterUserCode() {
            return approveInterUserCode;
        }

        public String getApproveInterUserName() {
            return approveInterUserName;
        }

        public void setBabyCount(String babyCount) {
            this.babyCount = babyCount;
        }

        public String getBabyCount() {
            return babyCount;
        }

        public void setDiscAmt(String discAmt) {
            this.discAmt = discAmt;
        }

        public String getDiscAmt() {
            return discAmt;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setResvEndDate(String resvEndDate) {
            this.resvEndDate = resvEndDate;
        }

        public String getResvEndDate() {
            return resvEndDate;
        }

        public void setResvEndDateDisplay(String resvEndDateDisplay) {
            this.resvEndDateDisplay = resvEndDateDisplay;
        }

        public String getResvEndDateDisplay() {
            return resvEndDateDisplay;
        }

        public String getCinCycleCode() {
            return cinCycleCode;
        }

        public void setCinCycleCode(String cinCycleCode) {
            this.cinCycleCode = cinCycleCode;
        }

        public String getExterUserName() {
            return exterUserName;
        }

        public void setExterUserName(String exterUserName) {
            this.exterUserName = exterUserName;
        }

        public String getInterUserName() {
            return interUserName;
        }

        public void setInterUserName(String interUserName) {
            this.interUserName = interUserName;
        }


        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }


        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }


        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderSignDate() {
            return orderSignDate;
        }

        public void setOrderSignDate(String orderSignDate) {
            this.orderSignDate = orderSignDate;
        }

        public String getOrderSignDateDisplay() {
            return orderSignDateDisplay;
        }

        public void setOrderSignDateDisplay(String orderSignDateDisplay) {
            this.orderSignDateDisplay = orderSignDateDisplay;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getOtherService() {
            return otherService;
        }

        public void setOtherService(String otherService) {
            this.otherService = otherService;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getResvStartDate() {
            return resvStartDate;
        }

        public void setResvStartDate(String resvStartDate) {
            this.resvStartDate = resvStartDate;
        }

        public String getResvStartDateDisplay() {
            return resvStartDateDisplay;
        }

        public void setResvStartDateDisplay(String resvStartDateDisplay) {
            this.resvStartDateDisplay = resvStartDateDisplay;
        }

        public String getSleepDays() {
            return sleepDays;
        }

        public void setSleepDays(String sleepDays) {
            this.sleepDays = sleepDays;
        }

        public List<ProdListBean> getProdList() {
            return prodList;
        }

        /**
         * Stores the given list as is; passing null makes getProdList return null, so code that
         * walks the rows must check for it.
         */
        public void setProdList(List<ProdListBean> prodList) {
            this.prodList = prodList;
        }

        public String getPayTypeShowName() {
            return payTypeShowName;
        }

        public String getTurnToPage() {
            return turnToPage;
        }

        public List<FileBean> getResoFileCodeListForPurchaseAgreement() {
            return resoFileCodeListForPurchaseAgreement;
        }

        public List<FileBean> getResoFileCodeListForReceiptVoucher() {
            return resoFileCodeListForReceiptVoucher;
        }


        /**
         * One history entry of three strings; as a concrete class declaring only these accessors,
         * any abstract method of OrderHistoryOptionsView.OrderHistoryOption it fulfils is among
         * them, and being Serializable it is written along with its DataBean.
         */
        public static class OrderOperateHistoryBean implements Serializable, OrderHistoryOptionsView.OrderHistoryOption {
            private String operateUserName;
            /**
             * operateTime is text and is never parsed, so no ordering by time is applied anywhere
             * in these classes.
             */
            private String operateTime;
            private String operateDesc;

            public String getOperateUserName() {
                return operateUserName;
            }

            public void setOperateUserName(String operateUserName) {
                this.operateUserName = operateUserName;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public String getOperateDesc() {
                return operateDesc;
            }

            public void setOperateDesc(String operateDesc) {
                this.operateDesc = operateDesc;
            }
        }

        /**
         * One product row. Its amounts and quantity are Strings, unlike the int amounts of
         * OrderAmtBean's product rows, so a value from one must be converted before it is compared
         * with the other.
         */
        public static class ProdListBean implements Serializable {
            /**
             * orderProdCode also appears in OrderAmtBean's product rows, but nothing here links
             * the two lists; matching rows by it is left to the caller.
             */
            private String orderProdCode;
            private String orderProdName;
            private String orderProdDesc;
            private String prodQty;
            /**
             * As in the DataBean, each date here has a raw and a Display form that are set
             * independently.
             */
            private String startDate;
            private String startDateDisplay;
            private String endDate;
            private String endDateDisplay;
            /**
             * servDays and servTime are text as given; no duration is computed from startDate and
             * endDate here.
             */
            private String servDays;
            private String servTime;
            /**
             * prodTypeCode is kept as text, and this class attaches no meaning to its values.
             */
            private String prodTypeCode;
            private String orderProdAmt;
            private String salesAmt;
            private String minProdDiscountAmt;
            private String minProdDiscountRate;
            /**
             * imgList is stored and returned as the same list object, null until set, so edits
             * through getImgList change this row.
             */
            private List<ImgListBean> imgList;
            @Expose(serialize = false,deserialize = false)
            private boolean isFirst;
            /**
             * prodDesc is a field apart from orderProdDesc; each has its own accessors, and
             * neither is filled from the other.
             */
            private String prodDesc;
            private String roomNo;
            private String roomCode;
            @Expose(serialize = false,deserialize = false)
            private String tag;
            @Expose(serialize = false,deserialize = false)
            private boolean isDividLine=false;
            @Expose(serialize = false,deserialize = false)
            private boolean isShowButton=false;
            /**
             * This payAmtDesc is separate from the DataBean's own payAmtDesc; setting one leaves
             * the other unchanged.
             */
            @Expose(serialize = false,deserialize = false)
            private String payAmtDesc;
            /**
             * Row kind set by the detail screen: 0 product, -1 text only, -2 with the images of list.
             */
            private int lineType;
            private List<String> list;

            public String getPayAmtDesc() {
                return payAmtDesc;
            }

            public void setPayAmtDesc(String payAmtDesc) {
                this.payAmtDesc = payAmtDesc;
            }

            public boolean isShowButton() {
                return isShowButton;
            }

            public void setShowButton(boolean showButton) {
                isShowButton = showButton;
            }

            public boolean isDividLine() {
                return isDividLine;
            }

            public void setDividLine(boolean dividLine) {
                isDividLine = dividLine;
            }

            public String getTag() {
                return tag;
            }

            /**
             * Accepts any String, null included, and keeps it on this row only.
             */
            public void setTag(String tag) {
                this.tag = tag;
            }

            public boolean isFirst() {
                return isFirst;
            }

            public void setFirst(boolean first) {
                isFirst = first;
            }

            public String getProdDesc() {
                return prodDesc;
            }

            public void setProdDesc(String prodDesc) {
                this.prodDesc = prodDesc;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getSalesAmt() {
                return salesAmt;
            }

            public void setSalesAmt(String salesAmt) {
                this.salesAmt = salesAmt;
            }

            public String getMinProdDiscountAmt() {
                return minProdDiscountAmt;
            }

            public void setMinProdDiscountAmt(String minProdDiscountAmt) {
                this.minProdDiscountAmt = minProdDiscountAmt;
            }

            public String getMinProdDiscountRate() {
                return minProdDiscountRate;
            }

            public void setMinProdDiscountRate(String minProdDiscountRate) {
                this.minProdDiscountRate = minProdDiscountRate;
            }

            public String getOrderProdAmt() {
                return orderProdAmt;
            }

            public void setOrderProdAmt(String orderProdAmt) {
                this.orderProdAmt = orderProdAmt;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setStartDateDisplay(String startDateDisplay) {
                this.startDateDisplay = startDateDisplay;
            }

            public void setEndDateDisplay(String endDateDisplay) {
                this.endDateDisplay = endDateDisplay;
            }

            public String getStartDateDisplay() {
                return startDateDisplay;
            }

            public String getEndDateDisplay() {
                return endDateDisplay;
            }

            public void setServDays(String servDays) {
                this.servDays = servDays;
            }

            public String getServDays() {
                return servDays;
            }


            public void setServTime(String servTime) {
                this.servTime = servTime;
            }

            public String getServTime() {
                return servTime;
            }

            public String getOrderProdCode() {
                return orderProdCode;
            }

            public void setOrderProdCode(String orderProdCode) {
                this.orderProdCode = orderProdCode;
            }


            public String getOrderProdDesc() {
                return orderProdDesc;
            }

            public void setOrderProdDesc(String orderProdDesc) {
                this.orderProdDesc = orderProdDesc;
            }

            public String getOrderProdName() {
                return orderProdName;
            }

            public void setOrderProdName(String orderProdName) {
                this.orderProdName = orderProdName;
            }

            public String getProdQty() {
                return prodQty;
            }

            /**
             * Quantity is stored as text, so a value such as "2" must be parsed before arithmetic,
             * and parse errors are the caller's to handle.
             */
            public void setProdQty(String prodQty) {
                this.prodQty = prodQty;
            }


            public String getProdTypeCode() {
                return prodTypeCode;
            }

            public void setProdTypeCode(String prodTypeCode) {
                this.prodTypeCode = prodTypeCode;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
            }

            public void setLineType(int lineType) {
                this.lineType = lineType;
            }

            public void setList(List<String> list) {
                this.list = list;
            }

            /**
             * Holds one image url as given; nothing here checks or loads it.
             */
            public static class ImgListBean implements Serializable {
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }
        }
    }
}
