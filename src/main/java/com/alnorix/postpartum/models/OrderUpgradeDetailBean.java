/*
 * Holds one upgrade order as plain strings: the original order, the target product, payment,
 * channel, owner and approval state, plus three lists for operation history, attached files and
 * product lines. Apart from getUpgradeOrderGiftCountInt, which parses the gift count, no method
 * converts or checks a value. Every getter returns the stored field or list exactly as it was set,
 * and any value never set stays null. The nested UpgradeProdBean adapts a product line to
 * ServiceCountLayout.UpgradeProd. It maps the widget's show name, code and count onto its own
 * product fields, so count edits made through the widget land in prodCount.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import com.alnorix.postpartum.ui.widget.ServiceCountLayout;

import java.util.List;

public class OrderUpgradeDetailBean {

    private String recvyOrderUpgradeCode;//升级单Id
    private String recvyOrderUpgradeNo;//升级单 流水号
    private String orderNo;//订单编号
    private String originalOrderCode;//原订单Id
    private String originalOrderName;//原单产品名字
    /**
     * Kept as text like the other counts; unlike the gift count, no accessor here parses it, so
     * callers that need a number convert it themselves.
     */
    private String originalOrderCount;
    private String originalSurplusServiceCount;//原单客户剩余服务次数
    private String originalOrderAmt;//原订单价格
    private String originalOrderPayAmt;//原单客户已支付金额
    private String originalOrderDate;//原单客户购买日期
    /**
     * Stored as text; getUpgradeOrderGiftCountInt is the only place in this class that turns it
     * into an int.
     */
    private String upgradeOrderGiftCount;//赠送次数
    private String upgradeProdCode;//升级后产品Id
    private String upgradeProdName;//升级后产品名称
    private String upgradeProdServiceCount;//升级后产品服务次数
    /**
     * This and the other amount fields are plain strings, and the class does no arithmetic on
     * them. Any relation between the receivable, paid and difference amounts holds only if whoever
     * fills the bean keeps it.
     */
    private String upgradeOrderAmt;//升级后产品金额
    private String upgradeActualDegree;//折算后金额
    private String upgradeDiscountRate;//原单折扣率
    private String upgradeOrderDate;//升级日期
    private String upgradePayTypeCode;//升级付款方式编号
    private String upgradePayTypeName;//升级付款方式名称
    private String upgradeReceivableAmt;//升级应收金额
    private String upgradeOrderPayAmt;//升级单实付金额
    private String upgradeOrderDifferenceAmount;//升级差额金额
    private String consumeType;//消耗类型
    private String netIncomeAmt;//本单回款折算金额
    /**
     * Sits beside netIncomeAmt, but nothing here computes either one from the other.
     */
    private String netIncomeRatio;
    private String custSourceCode;//来源渠道
    /**
     * Display name paired with custSourceCode. The two are set separately, so nothing here keeps
     * them consistent.
     */
    private String custSourceName;
    private String belongInterUserCode;//归属人
    /**
     * Name paired with belongInterUserCode; like the channel pair, each has its own setter and
     * neither updates the other.
     */
    private String belongInterUser;
    private String upgradeOrderStatusCode;//订单状态
    private String upgradeOrderStatusName;//订单状态名称
    /**
     * A flag held as a string rather than a boolean; the class never interprets its value.
     */
    private String isWithdrawn;//升级单撤回标志位
    private String crtUserCode;//创建人编号
    private String crtUserName;//创建人姓名
    private String crtShowTime;//创建时间
    private String exterUserCode; // 外部人员ID
    private String subsyCode; // 所属子系统
    private String subsyName; // 所属子系统名称
    private String remark; // 客户反馈备注|订单反馈备注|审批驳回原因
    /**
     * Like isShowEdit, a visibility flag kept as raw text; callers compare its content themselves.
     */
    private String isShowAudit;
    private String isShowEdit;
    private String userShowName;//可选审批人显示名称
    private String approveInterUserCode;//审批人id
    private String mobNum;//客户手机号
    private String approveStep;//审核流程步骤
    private String auditContents;//审核记录
    /**
     * Entries are OrderOperateHistoryBean, which implements
     * OrderHistoryOptionsView.OrderHistoryOption, so items of this list already satisfy that
     * view's item type.
     */
    private List<OrderOperateHistoryBean> recvyOrderOperateHistoryList;
    private List<FileBean> resoFileList;
    /**
     * Items are UpgradeProdBean, which implements ServiceCountLayout.UpgradeProd, so the list's
     * items are of that widget's type without conversion.
     */
    private List<UpgradeProdBean> upgradeProdList;

    /**
     * Returns the stored list itself. It is null until the setter runs, and changes a caller makes
     * to it are changes to this bean.
     */
    public List<OrderOperateHistoryBean> getRecvyOrderOperateHistoryList() {
        return recvyOrderOperateHistoryList;
    }

    public void setRecvyOrderOperateHistoryList(List<OrderOperateHistoryBean> recvyOrderOperateHistoryList) {
        this.recvyOrderOperateHistoryList = recvyOrderOperateHistoryList;
    }

    /**
     * Gives the gift count as an int, returning -1 when no count is present. For example, "5"
     * returns 5, "0" returns 0, and null returns -1.
     */
    public int getUpgradeOrderGiftCountInt() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so both return -1.
        // This keeps a missing count apart from an explicit "0".
        if (TextUtils.isEmpty(upgradeOrderGiftCount)) return -1;
        // Integer.parseInt throws NumberFormatException for text that is not a plain decimal int,
        // such as "3.0", " 3" with a space, or a value beyond int range. The exception is not
        // caught here, so it reaches the caller.
        return Integer.parseInt(upgradeOrderGiftCount);
    }

    /**
     * Raw form of the gift count, returned unchanged, including null or a zero-length string that
     * the Int variant would turn into -1.
     */
    public String getUpgradeOrderGiftCount() {
        return upgradeOrderGiftCount;
    }

    public void setUpgradeOrderGiftCount(String upgradeOrderGiftCount) {
        this.upgradeOrderGiftCount = upgradeOrderGiftCount;
    }

    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    /**
     * Returns the stored reference; null until setResoFileList runs.
     */
    public List<FileBean> getResoFileList() {
        return resoFileList;
    }

    public void setResoFileList(List<FileBean> resoFileList) {
        this.resoFileList = resoFileList;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    /**
     * Same reference as stored, so calling setShowCount on an item changes that item inside this
     * list in place.
     */
    public List<UpgradeProdBean> getUpgradeProdList() {
        return upgradeProdList;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
    }

    public String getUpgradeOrderStatusName() {
        return upgradeOrderStatusName;
    }

    public void setUpgradeOrderStatusName(String upgradeOrderStatusName) {
        this.upgradeOrderStatusName = upgradeOrderStatusName;
    }

    public void setUpgradeProdList(List<UpgradeProdBean> upgradeProdList) {
        this.upgradeProdList = upgradeProdList;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    /**
     * The step is kept as text; nothing in this class orders or validates the steps.
     */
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

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public String getCrtShowTime() {
        return crtShowTime;
    }

    public void setCrtShowTime(String crtShowTime) {
        this.crtShowTime = crtShowTime;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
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

    /**
     * Returns the raw flag text; no default is applied when it was never set.
     */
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

    public String getNetIncomeAmt() {
        return netIncomeAmt;
    }

    public void setNetIncomeAmt(String netIncomeAmt) {
        this.netIncomeAmt = netIncomeAmt;
    }

    public String getNetIncomeRatio() {
        return netIncomeRatio;
    }

    public void setNetIncomeRatio(String netIncomeRatio) {
        this.netIncomeRatio = netIncomeRatio;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOriginalOrderAmt() {
        return originalOrderAmt;
    }

    public void setOriginalOrderAmt(String originalOrderAmt) {
        this.originalOrderAmt = originalOrderAmt;
    }

    public String getOriginalOrderCode() {
        return originalOrderCode;
    }

    public void setOriginalOrderCode(String originalOrderCode) {
        this.originalOrderCode = originalOrderCode;
    }

    public String getOriginalOrderCount() {
        return originalOrderCount;
    }

    public void setOriginalOrderCount(String originalOrderCount) {
        this.originalOrderCount = originalOrderCount;
    }

    public String getOriginalOrderDate() {
        return originalOrderDate;
    }

    public void setOriginalOrderDate(String originalOrderDate) {
        this.originalOrderDate = originalOrderDate;
    }

    public String getOriginalOrderName() {
        return originalOrderName;
    }

    public void setOriginalOrderName(String originalOrderName) {
        this.originalOrderName = originalOrderName;
    }

    public String getOriginalOrderPayAmt() {
        return originalOrderPayAmt;
    }

    public void setOriginalOrderPayAmt(String originalOrderPayAmt) {
        this.originalOrderPayAmt = originalOrderPayAmt;
    }

    public String getOriginalSurplusServiceCount() {
        return originalSurplusServiceCount;
    }

    public void setOriginalSurplusServiceCount(String originalSurplusServiceCount) {
        this.originalSurplusServiceCount = originalSurplusServiceCount;
    }

    public String getRecvyOrderUpgradeCode() {
        return recvyOrderUpgradeCode;
    }

    public void setRecvyOrderUpgradeCode(String recvyOrderUpgradeCode) {
        this.recvyOrderUpgradeCode = recvyOrderUpgradeCode;
    }

    public String getRecvyOrderUpgradeNo() {
        return recvyOrderUpgradeNo;
    }

    public void setRecvyOrderUpgradeNo(String recvyOrderUpgradeNo) {
        this.recvyOrderUpgradeNo = recvyOrderUpgradeNo;
    }

    /**
     * The same single field is returned in every context, and nothing in the bean records which
     * kind of remark it currently holds.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getUpgradeActualDegree() {
        return upgradeActualDegree;
    }

    public void setUpgradeActualDegree(String upgradeActualDegree) {
        this.upgradeActualDegree = upgradeActualDegree;
    }

    /**
     * Returned as delivered. The class never applies this rate to any amount, so
     * upgradeActualDegree is not derived from it here.
     */
    public String getUpgradeDiscountRate() {
        return upgradeDiscountRate;
    }

    public void setUpgradeDiscountRate(String upgradeDiscountRate) {
        this.upgradeDiscountRate = upgradeDiscountRate;
    }

    public String getUpgradeOrderAmt() {
        return upgradeOrderAmt;
    }

    public void setUpgradeOrderAmt(String upgradeOrderAmt) {
        this.upgradeOrderAmt = upgradeOrderAmt;
    }

    public String getUpgradeOrderDate() {
        return upgradeOrderDate;
    }

    public void setUpgradeOrderDate(String upgradeOrderDate) {
        this.upgradeOrderDate = upgradeOrderDate;
    }

    public String getUpgradeOrderDifferenceAmount() {
        return upgradeOrderDifferenceAmount;
    }

    public void setUpgradeOrderDifferenceAmount(String upgradeOrderDifferenceAmount) {
        this.upgradeOrderDifferenceAmount = upgradeOrderDifferenceAmount;
    }

    public String getUpgradeOrderPayAmt() {
        return upgradeOrderPayAmt;
    }

    public void setUpgradeOrderPayAmt(String upgradeOrderPayAmt) {
        this.upgradeOrderPayAmt = upgradeOrderPayAmt;
    }

    public String getUpgradeOrderStatusCode() {
        return upgradeOrderStatusCode;
    }

    public void setUpgradeOrderStatusCode(String upgradeOrderStatusCode) {
        this.upgradeOrderStatusCode = upgradeOrderStatusCode;
    }

    public String getUpgradePayTypeCode() {
        return upgradePayTypeCode;
    }

    public void setUpgradePayTypeCode(String upgradePayTypeCode) {
        this.upgradePayTypeCode = upgradePayTypeCode;
    }

    public String getUpgradePayTypeName() {
        return upgradePayTypeName;
    }

    public void setUpgradePayTypeName(String upgradePayTypeName) {
        this.upgradePayTypeName = upgradePayTypeName;
    }

    public String getUpgradeProdCode() {
        return upgradeProdCode;
    }

    public void setUpgradeProdCode(String upgradeProdCode) {
        this.upgradeProdCode = upgradeProdCode;
    }

    public String getUpgradeProdName() {
        return upgradeProdName;
    }

    public void setUpgradeProdName(String upgradeProdName) {
        this.upgradeProdName = upgradeProdName;
    }

    public String getUpgradeProdServiceCount() {
        return upgradeProdServiceCount;
    }

    public void setUpgradeProdServiceCount(String upgradeProdServiceCount) {
        this.upgradeProdServiceCount = upgradeProdServiceCount;
    }

    public String getUpgradeReceivableAmt() {
        return upgradeReceivableAmt;
    }

    public void setUpgradeReceivableAmt(String upgradeReceivableAmt) {
        this.upgradeReceivableAmt = upgradeReceivableAmt;
    }

    public String getUserShowName() {
        return userShowName;
    }

    public void setUserShowName(String userShowName) {
        this.userShowName = userShowName;
    }

    /**
     * Product line of an upgrade order that doubles as a ServiceCountLayout.UpgradeProd. The
     * interface methods read and write the same fields as the plain accessors, so both views of a
     * product always agree.
     */
    public static class UpgradeProdBean implements ServiceCountLayout.UpgradeProd {

        private String orderProdCode;
        private String prodAmt;
        private String prodCount;
        private String prodDesc;
        private String prodName;
        private String prodServiceTypeCode;
        private String serviceTime;
        private String tranRecvyOrderUpgradeDtlCode;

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

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getTranRecvyOrderUpgradeDtlCode() {
            return tranRecvyOrderUpgradeDtlCode;
        }

        public void setTranRecvyOrderUpgradeDtlCode(String tranRecvyOrderUpgradeDtlCode) {
            this.tranRecvyOrderUpgradeDtlCode = tranRecvyOrderUpgradeDtlCode;
        }

        /**
         * Uses prodName, so getShowName and getProdName always return the same value.
         */
        @Override
        public String getShowName() {
            return prodName;
        }

        /**
         * The widget's identifying code is orderProdCode, not tranRecvyOrderUpgradeDtlCode.
         */
        @Override
        public String getShowCode() {
            return orderProdCode;
        }

        @Override
        public String getShowCount() {
            return prodCount;
        }

        /**
         * Writes the same prodCount field that setProdCount writes, so a count changed through the
         * widget is what getProdCount and getShowCount return afterwards.
         */
        @Override
        public void setShowCount(String prodCount) {
            this.prodCount = prodCount;
        }

        /**
         * No field backs this value. It is the same constant for every product and does not depend
         * on prodCount or any other field.
         */
        @Override
        public String getMaxCount() {
            return "";
        }
    }
}
