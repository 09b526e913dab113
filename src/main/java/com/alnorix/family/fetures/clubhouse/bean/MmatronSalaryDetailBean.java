/*
 * Models a salary-detail reply with top-level text fields, two approver lists, salary formation
 * data and a list of reward-and-penalty records. The records nest one level further: each
 * RewardsPunishmentsInfo holds a list of RewardsPunishmentsAudit steps and a list of
 * RewardsPunishmentsInfoSub line items. ApprovePerson implements OrderAgreeDialog.ApproveData, so
 * approver objects from this reply can be passed wherever that interface is expected. Getters
 * return their field as stored, null included, except getApprovePersonList, which creates and
 * stores an empty list on first use. Amounts, counts, dates and yes/no flags are all strings, so
 * any arithmetic or branching must parse them.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.OrderAgreeDialog;

import java.util.ArrayList;
import java.util.List;

public class MmatronSalaryDetailBean {
    /**
     * approvePerson and approvePersonList are separate lists of the same element type. Only the
     * second is null-safe through its getter, so code reading getApprovePerson must still check
     * for null.
     */
    private List<ApprovePerson> approvePerson;
    private List<ApprovePerson> approvePersonList;
    /**
     * dispatchDateRange and dispatchDateRangeList are stored separately; setting one never updates
     * the other, so callers choose which form to read.
     */
    private String dispatchDateRange;
    private List<String> dispatchDateRangeList;
    /**
     * Salary formation comes in two independent shapes: this single String[] and the
     * List<String[]> below. Arrays are handed out by reference, so writing to an element of a
     * returned array changes this bean.
     */
    private String[] mmatronSalaryFormationInfo;
    private List<RewardsPunishmentsInfo> mmatronRewardsPunishmentsInfoList;
    private String resvUserName;
    private String mmatronName;
    private String mmatronCode;
    private String mmatronGradeDetail;
    private String orderNo;
    private String serviceTypeName;
    private String mmatronCorpName;
    /**
     * isAddSalaryAdjust, isEditMMatronGrade and isShowAddMmatronSalaryAdjustButton are strings, so
     * callers test their text, not a boolean, and must allow for null.
     */
    private String isAddSalaryAdjust;
    private String isEditMMatronGrade;
    private String mmatronUrl;
    private String mmatronSalary;
    private List<String[]> mmatronSalaryFormationList;
    /**
     * mmatronGradeList and isShowAddMmatronSalaryAdjustButton have getters but no setters. Only
     * reflective field access can fill them; otherwise they stay null.
     */
    private List<DispatchOrderDetailBean.MmatronGrade> mmatronGradeList;
    private String isShowAddMmatronSalaryAdjustButton;

    public List<ApprovePerson> getApprovePerson() {
        return approvePerson;
    }

    public void setApprovePerson(List<ApprovePerson> approvePerson) {
        this.approvePerson = approvePerson;
    }

    public List<ApprovePerson> getApprovePersonList() {
        // Lazy default: when the field is null, the first call stores a new ArrayList, so the
        // result is never null and items added to it stay in this bean. After
        // setApprovePersonList(null), the next call creates a fresh empty list again.
        if (approvePersonList == null) {
            approvePersonList = new ArrayList<>();
        }
        return approvePersonList;
    }

    public void setApprovePersonList(List<ApprovePerson> approvePersonList) {
        this.approvePersonList = approvePersonList;
    }

    public String getDispatchDateRange() {
        return dispatchDateRange;
    }

    public void setDispatchDateRange(String dispatchDateRange) {
        this.dispatchDateRange = dispatchDateRange;
    }

    public List<String> getDispatchDateRangeList() {
        return dispatchDateRangeList;
    }

    public void setDispatchDateRangeList(List<String> dispatchDateRangeList) {
        this.dispatchDateRangeList = dispatchDateRangeList;
    }

    public String[] getMmatronSalaryFormationInfo() {
        return mmatronSalaryFormationInfo;
    }

    public void setMmatronSalaryFormationInfo(String[] mmatronSalaryFormationInfo) {
        this.mmatronSalaryFormationInfo = mmatronSalaryFormationInfo;
    }

    /**
     * Returns the record list as stored, possibly null. Each record in turn may have null audit
     * and line-item lists, so nested loops need a null check at every level.
     */
    public List<RewardsPunishmentsInfo> getMmatronRewardsPunishmentsInfoList() {
        return mmatronRewardsPunishmentsInfoList;
    }

    public void setMmatronRewardsPunishmentsInfoList(List<RewardsPunishmentsInfo> mmatronRewardsPunishmentsInfoList) {
        this.mmatronRewardsPunishmentsInfoList = mmatronRewardsPunishmentsInfoList;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getMmatronCode() {
        return mmatronCode;
    }

    public void setMmatronCode(String mmatronCode) {
        this.mmatronCode = mmatronCode;
    }

    public String getMmatronGradeDetail() {
        return mmatronGradeDetail;
    }

    public void setMmatronGradeDetail(String mmatronGradeDetail) {
        this.mmatronGradeDetail = mmatronGradeDetail;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getMmatronCorpName() {
        return mmatronCorpName;
    }

    public void setMmatronCorpName(String mmatronCorpName) {
        this.mmatronCorpName = mmatronCorpName;
    }

    public String getIsAddSalaryAdjust() {
        return isAddSalaryAdjust;
    }

    public void setIsAddSalaryAdjust(String isAddSalaryAdjust) {
        this.isAddSalaryAdjust = isAddSalaryAdjust;
    }

    public String getIsEditMMatronGrade() {
        return isEditMMatronGrade;
    }

    public void setIsEditMMatronGrade(String isEditMMatronGrade) {
        this.isEditMMatronGrade = isEditMMatronGrade;
    }

    public String getMmatronUrl() {
        return mmatronUrl;
    }

    public void setMmatronUrl(String mmatronUrl) {
        this.mmatronUrl = mmatronUrl;
    }

    public String getMmatronSalary() {
        return mmatronSalary;
    }

    public void setMmatronSalary(String mmatronSalary) {
        this.mmatronSalary = mmatronSalary;
    }

    public List<String[]> getMmatronSalaryFormationList() {
        return mmatronSalaryFormationList;
    }

    public void setMmatronSalaryFormationList(List<String[]> mmatronSalaryFormationList) {
        this.mmatronSalaryFormationList = mmatronSalaryFormationList;
    }

    public List<DispatchOrderDetailBean.MmatronGrade> getMmatronGradeList() {
        return mmatronGradeList;
    }

    public String getIsShowAddMmatronSalaryAdjustButton() {
        return isShowAddMmatronSalaryAdjustButton;
    }

    /**
     * One audit step of a record. crtTime is a string, so ordering steps by time needs parsing;
     * the containing list keeps whatever order it was given.
     */
    public static class RewardsPunishmentsAudit {
        private String auditUserName;
        private String crtTime;
        private String remark;
        private String statusName;

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * One reward-and-penalty record: rewardsPrice is its amount as text, and the two lists hold
     * its audit steps and line items. Nothing here checks that the line items add up to
     * rewardsPrice.
     */
    public static class RewardsPunishmentsInfo {
        private String auditFlg;
        private String approveUserName;
        private List<RewardsPunishmentsAudit> mmatronRewardsPunishmentsAuditList;
        private String crtUserName;
        private String crtTime;
        private String crtUserCode;
        private String rewardsPrice;
        private String statusName;
        private String remark;
        private String delFlg;
        private String mmatronRewardsPunishmentsCode;
        private List<RewardsPunishmentsInfoSub> mmatronRewardsPunishmentsInfoSubList;

        public String getAuditFlg() {
            return auditFlg;
        }

        public void setAuditFlg(String auditFlg) {
            this.auditFlg = auditFlg;
        }

        public String getApproveUserName() {
            return approveUserName;
        }

        public void setApproveUserName(String approveUserName) {
            this.approveUserName = approveUserName;
        }

        /**
         * Returns the audit list as stored, possibly null.
         */
        public List<RewardsPunishmentsAudit> getMmatronRewardsPunishmentsAuditList() {
            return mmatronRewardsPunishmentsAuditList;
        }

        public void setMmatronRewardsPunishmentsAuditList(List<RewardsPunishmentsAudit> mmatronRewardsPunishmentsAuditList) {
            this.mmatronRewardsPunishmentsAuditList = mmatronRewardsPunishmentsAuditList;
        }

        public String getCrtUserName() {
            return crtUserName;
        }

        public void setCrtUserName(String crtUserName) {
            this.crtUserName = crtUserName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getRewardsPrice() {
            return rewardsPrice;
        }

        public void setRewardsPrice(String rewardsPrice) {
            this.rewardsPrice = rewardsPrice;
        }

        public String getCrtUserCode() {
            return crtUserCode;
        }

        public void setCrtUserCode(String crtUserCode) {
            this.crtUserCode = crtUserCode;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getDelFlg() {
            return delFlg;
        }

        public void setDelFlg(String delFlg) {
            this.delFlg = delFlg;
        }

        public String getMmatronRewardsPunishmentsCode() {
            return mmatronRewardsPunishmentsCode;
        }

        public void setMmatronRewardsPunishmentsCode(String mmatronRewardsPunishmentsCode) {
            this.mmatronRewardsPunishmentsCode = mmatronRewardsPunishmentsCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<RewardsPunishmentsInfoSub> getMmatronRewardsPunishmentsInfoSubList() {
            return mmatronRewardsPunishmentsInfoSubList;
        }

        public void setMmatronRewardsPunishmentsInfoSubList(List<RewardsPunishmentsInfoSub> mmatronRewardsPunishmentsInfoSubList) {
            this.mmatronRewardsPunishmentsInfoSubList = mmatronRewardsPunishmentsInfoSubList;
        }
    }

    /**
     * Empty nested type with no fields or methods.
     */
    public static class PunishmentsAuditEntity {

    }

    /**
     * One line item. Amount, count and total are all strings, and nothing here computes
     * rewardDeductTotalAmt from the other two. For an amount of 100 and a count of 3, a total of
     * 300 appears only if the source supplies it, and the two values can disagree.
     */
    public static class RewardsPunishmentsInfoSub {
        private String belongMonth;
        private String commentName;
        private String rewardDeductTotalAmt;
        private String rewardDeductTypeCode;
        private String rewardDeductName;
        /**
         * Declared as ArrayList rather than List, so setFileCodeList accepts only an ArrayList,
         * and a parser filling this field must build that class.
         */
        private ArrayList<String> fileCodeList;
        private String rewardDeductType;
        private String rewardDeductAmt;
        private String rewardDeductCount;
        private String mmatronRewardsPunishmentsDtlCode;
        private String moneyStream;

        public String getBelongMonth() {
            return belongMonth;
        }

        public void setBelongMonth(String belongMonth) {
            this.belongMonth = belongMonth;
        }

        public String getMoneyStream() {
            return moneyStream;
        }

        public void setMoneyStream(String moneyStream) {
            this.moneyStream = moneyStream;
        }

        public String getCommentName() {
            return commentName;
        }

        public void setCommentName(String commentName) {
            this.commentName = commentName;
        }

        public String getRewardDeductTotalAmt() {
            return rewardDeductTotalAmt;
        }

        public void setRewardDeductTotalAmt(String rewardDeductTotalAmt) {
            this.rewardDeductTotalAmt = rewardDeductTotalAmt;
        }

        public String getRewardDeductTypeCode() {
            return rewardDeductTypeCode;
        }

        public void setRewardDeductTypeCode(String rewardDeductTypeCode) {
            this.rewardDeductTypeCode = rewardDeductTypeCode;
        }

        public String getRewardDeductName() {
            return rewardDeductName;
        }

        public void setRewardDeductName(String rewardDeductName) {
            this.rewardDeductName = rewardDeductName;
        }

        public ArrayList<String> getFileCodeList() {
            return fileCodeList;
        }

        public void setFileCodeList(ArrayList<String> fileCodeList) {
            this.fileCodeList = fileCodeList;
        }

        public String getRewardDeductType() {
            return rewardDeductType;
        }

        public void setRewardDeductType(String rewardDeductType) {
            this.rewardDeductType = rewardDeductType;
        }

        public String getRewardDeductAmt() {
            return rewardDeductAmt;
        }

        public void setRewardDeductAmt(String rewardDeductAmt) {
            this.rewardDeductAmt = rewardDeductAmt;
        }

        public String getRewardDeductCount() {
            return rewardDeductCount;
        }

        public void setRewardDeductCount(String rewardDeductCount) {
            this.rewardDeductCount = rewardDeductCount;
        }

        public String getMmatronRewardsPunishmentsDtlCode() {
            return mmatronRewardsPunishmentsDtlCode;
        }

        public void setMmatronRewardsPunishmentsDtlCode(String mmatronRewardsPunishmentsDtlCode) {
            this.mmatronRewardsPunishmentsDtlCode = mmatronRewardsPunishmentsDtlCode;
        }
    }

    /**
     * Adapts an approver to OrderAgreeDialog.ApproveData. getIdentity returns interUserCode, and
     * getContent returns userName, so getContent and getUserName always give the same value.
     */
    public static class ApprovePerson implements OrderAgreeDialog.ApproveData {
        private String interUserCode;
        private String userName;
        private String mobNum;
        private String url;
        /**
         * Selection flag read and written through isCheck and setCheck. It starts false and has no
         * link to the enabled state below.
         */
        private boolean isCheck;

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getUserName() {
            return userName;
        }

        @Override
        public String getMobNum() {
            return mobNum;
        }

        @Override
        public String getContent() {
            return userName;
        }

        @Override
        public String getIdentity() {
            return interUserCode;
        }

        @Override
        public boolean isCheck() {
            return isCheck;
        }

        @Override
        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * The enabled state is fixed: isEnable always returns true and setEnable discards its
         * argument, so disabling an approver through the interface has no effect on this class.
         */
        @Override
        public boolean isEnable() {
            return true;
        }

        @Override
        public void setEnable(boolean enable) {
        }
    }
}
