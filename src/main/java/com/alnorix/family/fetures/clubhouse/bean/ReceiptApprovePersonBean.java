/*
 * Groups an approval step name with its list of approver entries. Each entry implements
 * ApproveInputDialog.ApproveData, so code holding it as that interface reads the display text,
 * identity, picture URL, phone text and selection through interface methods that map onto the
 * entry's own fields.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.ApproveInputDialog;

import java.util.List;

public class ReceiptApprovePersonBean {

    private String stepName;
    private List<ApprovePersonBean> subsyReceiptApprovePersonInfoOutputBeanList;

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public List<ApprovePersonBean> getSubsyReceiptApprovePersonInfoOutputBeanList() {
        return subsyReceiptApprovePersonInfoOutputBeanList;
    }

    public void setSubsyReceiptApprovePersonInfoOutputBeanList(List<ApprovePersonBean> subsyReceiptApprovePersonInfoOutputBeanList) {
        this.subsyReceiptApprovePersonInfoOutputBeanList = subsyReceiptApprovePersonInfoOutputBeanList;
    }

    public static class ApprovePersonBean implements ApproveInputDialog.ApproveData {

        private String interUserCode;
        private String userName;
        private String url;

        /**
         * Selection state is kept inside each entry and stays false until setCheck is called.
         */
        private boolean isCheck = false;

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        private String mobNum;

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        @Override
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String getMobNum() {
            return mobNum;
        }

        /**
         * Returns userName, so the interface's display text always equals getUserName.
         */
        @Override
        public String getContent() {
            return userName;
        }

        /**
         * Returns interUserCode, so the identity is the same value as getInterUserCode and is null
         * when that code was never set.
         */
        @Override
        public String getIdentity() {
            return interUserCode;
        }

        @Override
        public boolean isCheck() {
            return isCheck;
        }

        @Override
        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        @Override
        public void setEnable(boolean enable) {

        }

        /**
         * Returns true for every entry; no field backs this value.
         */
        @Override
        public boolean isEnable() {
            return true;
        }
    }
}
