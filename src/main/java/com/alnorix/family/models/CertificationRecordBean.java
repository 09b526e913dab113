/*
 * One certification record: its code, status and creation time, the grades it covers and the
 * approval entries made on it. Each field is a string or a list of beans read through getters, and
 * nothing here parses times or statuses.
 */
package com.alnorix.family.models;

import java.util.List;

public class CertificationRecordBean {
    private String mmatronCertificationMainRecordCode;
    private String certificationStatus;
    private String crtTime;
    private List<AuthGradeBean> mmatronGrades;
    private List<RecordBean> recordList;

    public String getMmatronCertificationMainRecordCode() {
        return mmatronCertificationMainRecordCode;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public List<AuthGradeBean> getMmatronGrades() {
        return mmatronGrades;
    }

    public List<RecordBean> getRecordList() {
        return recordList;
    }

    /**
     * One approval entry: the step, its status and remark, who acted, a further remark and the
     * time, all unparsed strings in the form they were received.
     */
    public static class RecordBean {
        private String approveStep;
        private String approveStatus;
        private String approveRemark;
        private String operatorName;
        private String remark;
        private String crtTime;

        public String getApproveStep() {
            return approveStep;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public String getApproveRemark() {
            return approveRemark;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getRemark() {
            return remark;
        }

        public String getCrtTime() {
            return crtTime;
        }
    }
}
