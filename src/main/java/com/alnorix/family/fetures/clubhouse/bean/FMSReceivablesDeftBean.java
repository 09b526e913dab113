/*
 * Carries an order's receivable summary together with the option groups a payment form is built
 * from. The summary data (user, order and totals, including amounts under review) are plain
 * strings. fmsReceivablesOptionList holds OptionsBean groups, each with a title, a submitKey and a
 * list of OptionItemBean choices. OptionItemBean adapts each choice to
 * ChoosePayMethodDialog.PayMethod: its value doubles as the pay method code, its title as the
 * name, and its icon is looked up from the value. Choices can nest through their own items list,
 * and selection state lives in each item's isChoose flag, which only setChoose changes.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.dialog.ChoosePayMethodDialog;
import com.alnorix.utils.CommonUtil;

import java.util.List;

public class FMSReceivablesDeftBean {
    private String orderNo;//订单编号
    /**
     * refundAttDesc : 审批人可根据退款金额，原路退还至现金账户或电子账户。也可从第三方账户退还现金。
     */

    private String refundAttDesc;

    /**
     * These four user fields pass through as text, with no validation or formatting here.
     */
    private String exterUserName;
    private String exterUserCode;
    private String exterAvtrUrl;
    private String mobNum;
    /**
     * orderTypeName : 会籍卡
     * orderTotalAmt : 8899.00 (实收金额)
     */
    private String orderTypeName;//订单名称
    private String orderTotalAmt;
    /**
     * payTotalAmt : 8000.00   (已收金额 包含审核中的收款 )
     * refundTotalAmt : 8885.00  (退款金额  包含审核中的退款金额)
     * unPayTotalAmt : 20.00  (未支付金额 新单)
     */
    private String payTotalAmt;
    /**
     * payedTotalAmt  (实收:………已收)
     *
     */
    private String payedTotalAmt;
    /**
     * Every total here is text, and nothing in this class relates one total to another. Any
     * balance, such as received minus refunded, has to be computed by the caller after parsing.
     */
    private String refundTotalAmt;
    private String unPayTotalAmt;
    /**
     * payTotalAmtInExamine : 1000.00 (审核中收款金额)
     * refundTotalAmtInExamine : 2000.00 (审核中退款金额)
     */
    private String payTotalAmtInExamine;
    private String refundTotalAmtInExamine;

    /***
     * pendingApprovalDescribe : （审核通过后生效）
     */
    private String pendingApprovalDescribe;

    /**
     * fmsReceivablesOptionList : []
     */

    private List<OptionsBean> fmsReceivablesOptionList;

    public String getRefundAttDesc() {
        return refundAttDesc;
    }

    public void setRefundAttDesc(String refundAttDesc) {
        this.refundAttDesc = refundAttDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public String getPayedTotalAmt() {
        return payedTotalAmt;
    }

    public void setPayedTotalAmt(String payedTotalAmt) {
        this.payedTotalAmt = payedTotalAmt;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterAvtrUrl() {
        return exterAvtrUrl;
    }

    public void setExterAvtrUrl(String exterAvtrUrl) {
        this.exterAvtrUrl = exterAvtrUrl;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrderTotalAmt() {
        return orderTotalAmt;
    }

    public void setOrderTotalAmt(String orderTotalAmt) {
        this.orderTotalAmt = orderTotalAmt;
    }

    public String getPayTotalAmt() {
        return payTotalAmt;
    }

    public void setPayTotalAmt(String payTotalAmt) {
        this.payTotalAmt = payTotalAmt;
    }

    public String getRefundTotalAmt() {
        return refundTotalAmt;
    }

    public void setRefundTotalAmt(String refundTotalAmt) {
        this.refundTotalAmt = refundTotalAmt;
    }

    public String getUnPayTotalAmt() {
        return unPayTotalAmt;
    }

    public void setUnPayTotalAmt(String unPayTotalAmt) {
        this.unPayTotalAmt = unPayTotalAmt;
    }

    public String getPayTotalAmtInExamine() {
        return payTotalAmtInExamine;
    }

    public void setPayTotalAmtInExamine(String payTotalAmtInExamine) {
        this.payTotalAmtInExamine = payTotalAmtInExamine;
    }

    public String getRefundTotalAmtInExamine() {
        return refundTotalAmtInExamine;
    }

    public void setRefundTotalAmtInExamine(String refundTotalAmtInExamine) {
        this.refundTotalAmtInExamine = refundTotalAmtInExamine;
    }

    public String getPendingApprovalDescribe() {
        return pendingApprovalDescribe;
    }

    public void setPendingApprovalDescribe(String pendingApprovalDescribe) {
        this.pendingApprovalDescribe = pendingApprovalDescribe;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean. It
     * stays null until set.
     */
    public List<OptionsBean> getFmsReceivablesOptionList() {
        return fmsReceivablesOptionList;
    }

    public void setFmsReceivablesOptionList(List<OptionsBean> fmsReceivablesOptionList) {
        this.fmsReceivablesOptionList = fmsReceivablesOptionList;
    }

    /**
     * One titled group of choices, paired with submitKey. Nothing in this class reads the key, so
     * whoever assembles the selection reads it from here. In the sample, the pay-type group
     * carries payTypeCode.
     */
    public static class OptionsBean {
        /**
         * title : 选择支付方式
         * submitKey : payTypeCode
         * items : [{"isRequired":"1","value":"009","title":"支付宝","other":"","items":[]}]
         */

        private String title;
        private String submitKey;
        /**
         * The group's choices; null until set, so callers iterating it must check first.
         */
        private List<OptionItemBean> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubmitKey() {
            return submitKey;
        }

        public void setSubmitKey(String submitKey) {
            this.submitKey = submitKey;
        }

        public List<OptionItemBean> getItems() {
            return items;
        }

        public void setItems(List<OptionItemBean> items) {
            this.items = items;
        }

    }

    /**
     * isRequired : 1
     * value : 009
     * title : 支付宝
     * other :
     * items : []
     */
    public static class OptionItemBean implements ChoosePayMethodDialog.PayMethod {

        /**
         * Both isRequired and value are strings, so a required check must compare text such as "1"
         * rather than a boolean.
         */
        private String isRequired;
        private String value;
        private String title;
        private String other;
        /**
         * Sub-choices of the same type, so a choice can carry its own nested options. The sample's
         * empty list means no further level.
         */
        private List<OptionItemBean> items;
        /**
         * Not part of the sample payload. It is a selection flag that starts false and changes
         * only through setChoose.
         */
        private boolean isChoose;

        public List<OptionItemBean> getItems() {
            return items;
        }

        public void setItems(List<OptionItemBean> items) {
            this.items = items;
        }

        public String getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(String isRequired) {
            this.isRequired = isRequired;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * The dialog's code and the raw value are the same field, so calling setValue also changes
         * the code the dialog sees.
         */
        @Override
        public String getPayMethodCode() {
            return value;
        }

        @Override
        public String getPayMethodName() {
            return title;
        }

        /**
         * Computed on every call from value through CommonUtil, so the icon follows any later
         * change to value. An item whose value is null or unlisted gets whatever that lookup
         * returns for it.
         */
        @Override
        public int getPayMethodIcon() {
            return CommonUtil.getPayMethodIconByCode(this.value);
        }

        @Override
        public boolean isChoose() {
            return isChoose;
        }

        @Override
        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
