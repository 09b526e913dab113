/*
 * Types MyResult with one DataBean whose list holds the abnormal entries, each a task name and a
 * creation time string; the list is null when none was set, so callers should check it.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Abnormal care records of a customer.
 */
public class RecordWarningBean extends MyResult<RecordWarningBean.DataBean> {

    public static class DataBean {

        private List<NcareAbnDtlListBean> ncareAbnDtlList;

        public List<NcareAbnDtlListBean> getNcareAbnDtlList() {
            return ncareAbnDtlList;
        }

        public static class NcareAbnDtlListBean {

            private String taskName;
            private String crtTime;

            public String getTaskName() {
                return taskName;
            }

            public String getCrtTime() {
                return crtTime;
            }
        }
    }
}
