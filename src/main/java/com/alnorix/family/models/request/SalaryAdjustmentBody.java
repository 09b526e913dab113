/*
 * Builds a salary adjustment request: dispatchCode, mmatronBaseCode, a remark, the approver's
 * inter-user code, an isModifySalary flag and a list of RewardsPunishment entries. Each entry
 * carries the reward or deduction type, count, amounts and attached file codes, plus extra fields
 * such as a title, month, money stream and an edit flag. The two computed methods on an entry turn
 * rewardDeductTotalAmt into a signed text or a signed number based on rewardDeductType.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.PhotoBean;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalaryAdjustmentBody {

    /**
     * mmatronBaseCode : 10000030
     * dispatchCode : DP_20191029_346BW000177
     * mmatronRewardsPunishmentsList : [{"rewardDeductType":"1","rewardDeductTypeCode":"200015","rewardDeductTypeName":"奖励","rewardDeductCount":"111","rewardDeductAmt":"12","fileCode":["T0016A28C4AB8CF74ECA94C6AAD7262415CB"]}]
     */

    private String dispatchCode;
    private String mmatronBaseCode;
    /**
     * Null until set; unlike the per-entry lists below, this one has no initial value.
     */
    private List<RewardsPunishment> mmatronRewardsPunishmentsList;
    private String remark;
    private String approveInterUserCode;
    private String isModifySalary;

    public String getIsModifySalary() {
        return isModifySalary;
    }

    public void setIsModifySalary(String isModifySalary) {
        this.isModifySalary = isModifySalary;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public List<RewardsPunishment> getMmatronRewardsPunishmentsList() {
        return mmatronRewardsPunishmentsList;
    }

    public void setMmatronRewardsPunishmentsList(List<RewardsPunishment> mmatronRewardsPunishmentsList) {
        this.mmatronRewardsPunishmentsList = mmatronRewardsPunishmentsList;
    }

    public static class RewardsPunishment implements Serializable {
        /*奖励金额*/
        private String rewardDeductTotalAmt;
        /*奖励次数*/
        @Expose(serialize = false, deserialize = false)
        private String rewardCount;
        /**
         * rewardDeductType : 1
         * rewardDeductTypeCode : 200015
         * rewardDeductTypeName : 奖励
         * rewardDeductCount : 111    奖励次数
         * rewardDeductAmt : 12
         * fileCode : ["T0016A28C4AB8CF74ECA94C6AAD7262415CB"]
         */

        /*奖罚原因 标题*/
        private String mmatronRewordsTitle;

        /*获奖园区*/
        private String mmatronDispatchCommentCode;

        /*该月流水*/
        private String moneyStream;

        /*该月流水String*/
        private String moneyStreamString;

        /*属于月份*/
        private String belongMonth;
        /**
         * Defaults to false; the accessors are named getIsEdit and setIsEdit, so bean-style tools
         * see a property called isEdit.
         */
        private boolean isEdit;

        public boolean getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(boolean edit) {
            isEdit = edit;
        }

        public String getMoneyStreamString() {
            return moneyStreamString;
        }

        public void setMoneyStreamString(String moneyStreamString) {
            this.moneyStreamString = moneyStreamString;
        }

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

        public String getMmatronRewordsTitle() {
            return mmatronRewordsTitle;
        }

        public void setMmatronRewordsTitle(String mmatronRewordsTitle) {
            this.mmatronRewordsTitle = mmatronRewordsTitle;
        }

        public String getMmatronDispatchCommentCode() {
            return mmatronDispatchCommentCode;
        }

        public void setMmatronDispatchCommentCode(String mmatronDispatchCommentCode) {
            this.mmatronDispatchCommentCode = mmatronDispatchCommentCode;
        }

        public String getRewardDeductTotalAmt() {
            return rewardDeductTotalAmt;
        }

        public void setRewardDeductTotalAmt(String rewardDeductTotalAmt) {
            this.rewardDeductTotalAmt = rewardDeductTotalAmt;
        }

        public String getRewardCount() {
            return rewardCount;
        }

        public void setRewardCount(String rewardCount) {
            this.rewardCount = rewardCount;
        }

        private String rewardDeductType;
        private String rewardDeductTypeCode;
        private String rewardDeductTypeName;
        /**
         * Starts as 1, so an entry whose count is never set still counts once; rewardCount has no
         * such default and stays null until a setter runs.
         */
        private String rewardDeductCount = "1";
        private String rewardDeductAmt;
        /*查看的图片*/
        @Expose(serialize = false, deserialize = false)
        private List<PhotoBean> photoBeans = new ArrayList<>();
        /**
         * Both lists start empty, so their getters return a non-null list unless a setter is given
         * null.
         */
        private List<String> fileCode = new ArrayList<>();

        public List<PhotoBean> getPhotoBeans() {
            return photoBeans;
        }

        public void setPhotoBeans(List<PhotoBean> photoBeans) {
            this.photoBeans = photoBeans;
        }

        public String getRewardDeductTypeName() {
            return rewardDeductTypeName;
        }

        public void setRewardDeductTypeName(String rewardDeductTypeName) {
            this.rewardDeductTypeName = rewardDeductTypeName;
        }

        public String getRewardDeductTypeCode() {
            return rewardDeductTypeCode;
        }

        public void setRewardDeductTypeCode(String rewardDeductTypeCode) {
            this.rewardDeductTypeCode = rewardDeductTypeCode;
        }

        public String getRewardDeductCount() {
            return rewardDeductCount;
        }

        public void setRewardDeductCount(String rewardCount) {
            // Writes the same value into rewardCount and rewardDeductCount to keep them equal;
            // setRewardCount changes only rewardCount, so after setRewardDeductCount("3") then
            // setRewardCount("5") the deduct count is still 3.
            this.rewardCount = rewardCount;
            this.rewardDeductCount = rewardCount;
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

        public List<String> getFileCode() {
            return fileCode;
        }

        public void setFileCode(List<String> fileCode) {
            this.fileCode = fileCode;
        }

        /**
         * 根据奖惩类型返回带正负号的奖惩金额
         */
        public String getSymbolAmount() {
            // Float.parseFloat throws when rewardDeductTotalAmt is null or not a number, so the
            // total must be set before calling this.
            String amount = "";
            // Putting the literal first means a null type does not throw; only the exact text 1
            // counts as a reward, and anything else, null included, takes the minus branch.
            if ("1".equals(rewardDeductType)) {
                // For type 1 and a total of 12 this gives +12.00; for type 2 and a total of 12.5
                // it gives -12.50. String.format uses the default locale, so the decimal separator
                // follows it.
                amount = String.format("+%.2f", Float.parseFloat(rewardDeductTotalAmt));
            } else {
                amount = String.format("-%.2f", Float.parseFloat(rewardDeductTotalAmt));
            }
            return amount;
        }

        /**
         * 根据奖惩类型，获取最终计算后的正负数
         */
        public float getCalcAmount() {
            // The total is parsed before the type is checked, so a null or non-numeric total
            // throws whatever the type is.
            float amount = Float.parseFloat(rewardDeductTotalAmt);
            if ("1".equals(rewardDeductType)) {
                return amount;
            } else {
                // With a total of 200, type 1 returns 200.0 and any other type returns -200.0, the
                // same sign rule as getSymbolAmount.
                return -amount;
            }
        }
    }
}
