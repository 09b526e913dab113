/*
 * Holds one approval step: stepName and the approvers for it. Each approver is an
 * ApprovePersonBean that serves both OrderAgreeDialog and CollectionApprovalDialog through their
 * ApproveData interfaces, so one list can feed either dialog. Apart from the checked flag, values
 * are only read.
 */
package com.alnorix.postpartum.models;

import com.alnorix.family.common.dialog.CollectionApprovalDialog;
import com.alnorix.postpartum.ui.dialog.OrderAgreeDialog;
import java.util.List;

public class RecvyOrderApprovePerson {
    private String stepName;
    /**
     * The getter hands out this list itself, not a copy, so changes made through it reach this
     * object. The list is null when the field was never filled.
     */
    private List<ApprovePersonBean> recvyOrderApprovePersonInfoOutputBeanList;

    public String getStepName() {
        return stepName;
    }

    public List<ApprovePersonBean> getRecvyOrderApprovePersonInfoOutputBeanList() {
        return recvyOrderApprovePersonInfoOutputBeanList;
    }

    /**
     * One approver of the step. getContent reports userName and getIdentity reports interUserCode.
     */
    public static class ApprovePersonBean implements OrderAgreeDialog.ApproveData, CollectionApprovalDialog.ApproveData {
        private String interUserCode;
        private String userName;
        private String url;
        private String mobNum;
        /**
         * Selection mark the dialogs set through setCheck; it starts false.
         */
        private boolean isCheck;

        @Override
        public String getUserName() {
            return userName;
        }

        @Override
        public String getUrl() {
            return url;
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
        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        /**
         * Every approver reports as enabled, and setEnable leaves that state unchanged.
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
