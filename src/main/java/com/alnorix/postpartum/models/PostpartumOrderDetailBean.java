/*
 * Holds one order's detail as plain fields and nested lists, with three nested types for the
 * purchased services, the items inside each service, and option entries. ProductBean feeds an
 * order detail row through OrderDetailHolder.OrderDetailData, turning its int and float fields
 * into display text. It also hands its ProductItemBean list to that row as
 * OrderProdCountHolder.HolderData entries. The outer class has no logic of its own: every flag,
 * count and amount in it is a String or a List, returned exactly as it was set. All four classes
 * implement Serializable, so the whole tree can go through Java serialization as long as each list
 * element can as well.
 */
package com.alnorix.postpartum.models;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.holder.OrderDetailHolder;
import com.alnorix.postpartum.adapter.holder.OrderProdCountHolder;
import com.alnorix.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and each nested
 * class gets its own. Adding, removing or retyping a field or method changes that value, and
 * copies serialized before the change then fail to read back with InvalidClassException.
 */
public class PostpartumOrderDetailBean implements Serializable {
    //是否显示服务流水
    private String isShowServiceRecord;

    //恢复之声Bean
    private List<FileBean> resoFileList;
    //合同扫描件
    private List<FileBean> resoFileListForPurchaseAgreement;
    //购买服务
    private List<ProductBean> recvyProductBeanList;

    //专家 或其他Bean
    private String adviser;
    /**
     * Like every list field in this class it starts as null and stays null until its setter runs,
     * so readers must check before iterating.
     */
    private List<OptionsBean> optionsBeanList;
    /**
     * Stored and returned untouched; nothing in this class sorts or filters the history entries.
     */
    private List<OrderOperateHistoryBean> recvyOrderOperateHistoryList;
    /**
     * Kept as text, unlike the int counts in ProductBean, so any arithmetic against those counts
     * needs a parse first.
     */
    private String serviceTotalCount;

    private String turnToPage;

    /**
     * An amount held as a String; no number format or range is enforced here.
     */
    private String subsyGiftTotalAmt;

    /**
     * A text flag handed out raw by its getter, whereas the flags in ProductBean and
     * ProductItemBean go through CommonUtil.isShowBotton before they reach a holder.
     */
    private String isSubsyGift;
    /**
     * Field and accessor names keep this spelling; renaming the field also changes the default
     * serialized form described on the class.
     */
    private String surplusServicCount;

    //是否并且已反签单
    private String isWithdrawn;



    //签约日期
    private String orderSignDate;
    //管理费折扣率
    private String discountRate;
    //消费类型
    private String consumptionType;
    //审核过程Bean
    private String approveInterUserCode;
    /**
     * Approval, creator and source values come in as separate code and name strings; nothing here
     * keeps a code and its name consistent with each other.
     */
    private String approveStep;
    private String auditContents;
    private String belongInterUser;
    private String belongInterUserCode;
    private String crtTime;
    private String crtUserCode;
    private String crtUserName;
    private String custSourceCode;
    private String custSourceName;
    private String exterUserCode;
    /**
     * The isShow* values here are text flags returned as they were set; turning them into booleans
     * is left to the caller.
     */
    private String isShowAudit;
    private String isShowEdit;
    private String isShowReceivables;
    private String mobNum;
    //折余
    private String netIncomeAmount;
    //净收入率
    private String netIncomeRate;
    //总额
    private String orderAmt;
    /**
     * orderCode and orderNo are two independent identifiers, each set by its own setter; neither
     * is derived from the other.
     */
    private String orderCode;
    private String orderDesc;
    private String orderNo;
    //签约日期显示名称
    private String orderSignDateShowName;
    private String orderStatusCode;
    private String orderStatusName;
    /**
     * Stored apart from orderAmt and netIncomeAmount; nothing here checks the amounts against one
     * another.
     */
    private String payAmt;
    private String payTypeCode;
    private String payTypeName;
    private String recvyOrderTypeCode;
    private String recvyOrderTypeName;
    private String subsyCode;
    private String subsyDispName;
    private String userFirstName;
    private String userLastName;

    public String getAdviser() {
        return adviser;
    }

    public void setAdviser(String adviser) {
        this.adviser = adviser;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean too; the same holds for every list getter in this file.
     */
    public List<OptionsBean> getOptionsBeanList() {
        return optionsBeanList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setOptionsBeanList(List<OptionsBean> optionsBeanList) {
        this.optionsBeanList = optionsBeanList;
    }

    public List<OrderOperateHistoryBean> getRecvyOrderOperateHistoryList() {
        return recvyOrderOperateHistoryList;
    }

    public void setRecvyOrderOperateHistoryList(List<OrderOperateHistoryBean> recvyOrderOperateHistoryList) {
        this.recvyOrderOperateHistoryList = recvyOrderOperateHistoryList;
    }

    public String getTurnToPage() {
        return turnToPage;
    }

    public void setTurnToPage(String turnToPage) {
        this.turnToPage = turnToPage;
    }

    public String getIsSubsyGift() {
        return isSubsyGift;
    }

    public void setIsSubsyGift(String isSubsyGift) {
        this.isSubsyGift = isSubsyGift;
    }

    public String getSubsyGiftTotalAmt() {
        return subsyGiftTotalAmt;
    }

    public void setSubsyGiftTotalAmt(String subsyGiftTotalAmt) {
        this.subsyGiftTotalAmt = subsyGiftTotalAmt;
    }

    public String getSurplusServicCount() {
        return surplusServicCount;
    }

    public void setSurplusServicCount(String surplusServicCount) {
        this.surplusServicCount = surplusServicCount;
    }

    /**
     * Returns the raw text flag, not a boolean, so the caller decides which values count as
     * withdrawn.
     */
    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getIsShowServiceRecord() {
        return isShowServiceRecord;
    }

    public void setIsShowServiceRecord(String isShowServiceRecord) {
        this.isShowServiceRecord = isShowServiceRecord;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public String getApproveStep() {
        return approveStep;
    }

    public void setApproveStep(String approveStep) {
        this.approveStep = approveStep;
    }

    public String getAuditContents() {
        return auditContents;
    }

    public void setAuditContents(String auditContents) {
        this.auditContents = auditContents;
    }

    public String getBelongInterUser() {
        return belongInterUser;
    }

    public void setBelongInterUser(String belongInterUser) {
        this.belongInterUser = belongInterUser;
    }

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getCustSourceName() {
        return custSourceName;
    }

    public void setCustSourceName(String custSourceName) {
        this.custSourceName = custSourceName;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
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

    public String getIsShowReceivables() {
        return isShowReceivables;
    }

    public void setIsShowReceivables(String isShowReceivables) {
        this.isShowReceivables = isShowReceivables;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getNetIncomeAmount() {
        return netIncomeAmount;
    }

    public void setNetIncomeAmount(String netIncomeAmount) {
        this.netIncomeAmount = netIncomeAmount;
    }

    public String getNetIncomeRate() {
        return netIncomeRate;
    }

    public void setNetIncomeRate(String netIncomeRate) {
        this.netIncomeRate = netIncomeRate;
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

    public String getOrderSignDateShowName() {
        return orderSignDateShowName;
    }

    public void setOrderSignDateShowName(String orderSignDateShowName) {
        this.orderSignDateShowName = orderSignDateShowName;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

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

    public String getServiceTotalCount() {
        return serviceTotalCount;
    }

    public void setServiceTotalCount(String serviceTotalCount) {
        this.serviceTotalCount = serviceTotalCount;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public List<FileBean> getResoFileList() {
        return resoFileList;
    }

    /**
     * The setter keeps the passed list as is; a null argument clears the field back to its initial
     * state.
     */
    public void setResoFileList(List<FileBean> resoFileList) {
        this.resoFileList = resoFileList;
    }

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }

    /**
     * A second FileBean list, kept apart from resoFileList; the two are never merged here.
     */
    public List<FileBean> getResoFileListForPurchaseAgreement() {
        return resoFileListForPurchaseAgreement;
    }

    public void setResoFileListForPurchaseAgreement(List<FileBean> resoFileListForPurchaseAgreement) {
        this.resoFileListForPurchaseAgreement = resoFileListForPurchaseAgreement;
    }

    /**
     * A per-item row under a ProductBean, with every field as text. Only prodName, prodQty and
     * isChangeProd reach the OrderProdCountHolder.HolderData view; the amount and the default and
     * gift counts can be read only through the plain getters.
     */
    public static class ProductItemBean implements OrderProdCountHolder.HolderData, Serializable {
        /**
         * A text flag that becomes a boolean only inside getHolderIsChange.
         */
        private String isChangeProd;
        //服务code
        private String orderProdCode;
        //总额
        private String  prodAmt;
        //默认赠送 次数
        private String  prodDfltCount;
        //购买赠送 次数
        private String  prodGiftCount;
        //服务名
        private String  prodName;
        //服务 次数
        private String  prodQty;

        public String getIsChangeProd() {
            return isChangeProd;
        }

        public void setIsChangeProd(String isChangeProd) {
            this.isChangeProd = isChangeProd;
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

        public String getProdDfltCount() {
            return prodDfltCount;
        }

        public void setProdDfltCount(String prodDfltCount) {
            this.prodDfltCount = prodDfltCount;
        }

        public String getProdGiftCount() {
            return prodGiftCount;
        }

        public void setProdGiftCount(String prodGiftCount) {
            this.prodGiftCount = prodGiftCount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdQty() {
            return prodQty;
        }

        public void setProdQty(String prodQty) {
            this.prodQty = prodQty;
        }

        /**
         * The holder's name is prodName unchanged, so a null name reaches the holder as null.
         */
        @Override
        public String getHolderProdName() {
            return prodName;
        }

        /**
         * Hands prodQty over as it came in, for example "3", with no parsing and no default when
         * it is null; ProductBean instead converts an int, which shows "0" when unset.
         */
        @Override
        public String getHolderCount() {
            return prodQty;
        }

        /**
         * Delegates to CommonUtil.isShowBotton, the same check ProductBean.getHolderIsPackage
         * applies after turning its int into text; whatever that check accepts decides the boolean
         * the holder receives.
         */
        @Override
        public boolean getHolderIsChange() {
            return CommonUtil.isShowBotton(isChangeProd);
        }
    }

    /**
     * Five text fields and no logic. value, submitKey and canShow are stored side by side, but
     * nothing here pairs them or filters on canShow.
     */
    public static class OptionsBean implements Serializable {
        private String value;
        private String title;
        private String describe;
        private String submitKey;
        private String canShow;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getSubmitKey() {
            return submitKey;
        }

        public void setSubmitKey(String submitKey) {
            this.submitKey = submitKey;
        }

        public String getCanShow() {
            return canShow;
        }

        public void setCanShow(String canShow) {
            this.canShow = canShow;
        }
    }

    /**
     * One purchased service line with typed fields: int counts and flag, and a float amount. Its
     * holder methods turn these into text for OrderDetailHolder and pass its ProductItemBean list
     * down as the nested rows. Unset numeric fields keep the Java defaults of 0 and 0.0f, so a
     * missing count displays as "0" rather than blank.
     */
    public static class ProductBean implements OrderDetailHolder.OrderDetailData, Serializable {
        /**
         * An int flag; getHolderIsPackage turns it into text before the CommonUtil check, so 1 is
         * tested as "1" and an unset field as "0".
         */
        private int isPackageProduct;
        //服务code
        private String orderProdCode;
        //总额
        private float  prodAmt;
        //默认赠送 次数
        private int  prodDfltCount;
        //购买赠送 次数
        private int  prodGiftCount;
        //服务名
        private String  prodName;
        //服务 次数
        private int  prodQty;
        //服务类型Code
        private String recvyProdServiceTypeCode;
        //服务类型Name
        private String recvyProdServiceTypeName;
        //订单明细表CODE
        private String salesOrderDtlCode;
        //服务图片
        private String thumbUrl;
        //详细服务列表
        private List<ProductItemBean> recvyProductDetailBeanList;

        /**
         * Returns the stored list, the same one getHolderItems exposes, so changes through either
         * path are shared.
         */
        public List<ProductItemBean> getRecvyProductDetailBeanList() {
            return recvyProductDetailBeanList;
        }

        public void setRecvyProductDetailBeanList(List<ProductItemBean> recvyProductDetailBeanList) {
            this.recvyProductDetailBeanList = recvyProductDetailBeanList;
        }

        public int getIsPackageProduct() {
            return isPackageProduct;
        }

        public void setIsPackageProduct(int isPackageProduct) {
            this.isPackageProduct = isPackageProduct;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        /**
         * float carries about seven significant digits, so not every integer above 16777216 can be
         * held exactly.
         */
        public float getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(float prodAmt) {
            this.prodAmt = prodAmt;
        }

        public int getProdDfltCount() {
            return prodDfltCount;
        }

        public void setProdDfltCount(int prodDfltCount) {
            this.prodDfltCount = prodDfltCount;
        }

        public int getProdGiftCount() {
            return prodGiftCount;
        }

        public void setProdGiftCount(int prodGiftCount) {
            this.prodGiftCount = prodGiftCount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public int getProdQty() {
            return prodQty;
        }

        public void setProdQty(int prodQty) {
            this.prodQty = prodQty;
        }

        public String getRecvyProdServiceTypeCode() {
            return recvyProdServiceTypeCode;
        }

        public void setRecvyProdServiceTypeCode(String recvyProdServiceTypeCode) {
            this.recvyProdServiceTypeCode = recvyProdServiceTypeCode;
        }

        public String getRecvyProdServiceTypeName() {
            return recvyProdServiceTypeName;
        }

        public void setRecvyProdServiceTypeName(String recvyProdServiceTypeName) {
            this.recvyProdServiceTypeName = recvyProdServiceTypeName;
        }

        public String getSalesOrderDtlCode() {
            return salesOrderDtlCode;
        }

        public void setSalesOrderDtlCode(String salesOrderDtlCode) {
            this.salesOrderDtlCode = salesOrderDtlCode;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }
        /**
         * Passes thumbUrl on unchanged; a null URL reaches the holder as null.
         */
        @Override
        public String getHolderUrl() {
            return thumbUrl;
        }

        @Override
        public String getHolderServiceName() {
            return prodName;
        }

        /**
         * Concatenation uses Float.toString, so 1200f gives "1200.0", and values of 10^7 or more
         * switch to E notation, for example 12345678f gives "1.2345678E7". No currency, grouping
         * or Locale is applied, unlike getHolderFirst.
         */
        @Override
        public String getHolderAmount() {
            return ""+ prodAmt;
        }

        /**
         * String.valueOf on the int, so 3 gives "3" and an unset count gives "0".
         */
        @Override
        public String getHolderCount() {
            return String.valueOf(prodQty);
        }

        /**
         * The gift count converted the same way; prodDfltCount is not shown here but goes through
         * getHolderFirst instead.
         */
        @Override
        public String getHolderGiftCount() {
            return String.valueOf(prodGiftCount);
        }

        /**
         * The int goes through String.valueOf first so it can share the String-based check that
         * ProductItemBean uses for its flag.
         */
        @Override
        public boolean getHolderIsPackage() {
            return CommonUtil.isShowBotton(String.valueOf(isPackageProduct));
        }

        /**
         * Fills the resource template with prodDfltCount as an int, using the device's default
         * Locale. The template is read through the global application instance rather than a
         * passed Context, so it follows that instance's current resources.
         */
        @Override
        public String getHolderFirst() {
            return String.format(Locale.getDefault(), VolleyHelperApplication.getInstance().getString(R.string.derama_format_base_service_count), prodDfltCount);
        }

        /**
         * The wildcard return type lets the List<ProductItemBean> be returned directly, since
         * ProductItemBean implements HolderData; a plain List<HolderData> would not accept it. A
         * null list is returned as null.
         */
        @Override
        public List<? extends OrderProdCountHolder.HolderData> getHolderItems() {
            return recvyProductDetailBeanList;
        }

        /**
         * Always returns an empty string, so the holder's second line gets no content from this
         * bean.
         */
        @Override
        public String getHolderSecond() {
            return "";
        }
    }
}
