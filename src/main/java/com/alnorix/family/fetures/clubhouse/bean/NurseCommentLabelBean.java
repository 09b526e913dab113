/*
 * Carries a list of comment labels. NurseCommentLabelBean fixes MyResult's payload to a List of
 * DataBean, each holding a label name, a base code and a count. The accessors store and return
 * values unchanged. labelCount is a String, so callers that show or sum counts must parse it and
 * handle null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class NurseCommentLabelBean extends MyResult<List<NurseCommentLabelBean.DataBean>> {

    public static class DataBean {
        private String mmatronCommentLabelName;
        private String mmatronBaseCode;
        private String labelCount;

        public String getMmatronCommentLabelName() {
            return mmatronCommentLabelName;
        }

        public void setMmatronCommentLabelName(String mmatronCommentLabelName) {
            this.mmatronCommentLabelName = mmatronCommentLabelName;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getLabelCount() {
            return labelCount;
        }

        public void setLabelCount(String labelCount) {
            this.labelCount = labelCount;
        }
    }
}
