/*
 * RecordHistoryBean binds MyResult's type parameter to DataBean, so the payload is one object
 * rather than a list. That object holds a record date and its batches, and each batch holds its
 * item results. Every value, including times and item values, is kept as a String, so any parsing
 * or unit handling is left to the caller. No list is created here and each stays null until set,
 * so code walking the tree has to check each level.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class RecordHistoryBean extends MyResult<RecordHistoryBean.DataBean> {


    /**
     * Top level of the payload: one date with any number of batches.
     */
    public static class DataBean {

        private String recordDate;
        /**
         * May be null as well as empty, because no default list is assigned.
         */
        private List<NcareDataDtlBatchListBean> ncareDataDtlBatchList;

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public List<NcareDataDtlBatchListBean> getNcareDataDtlBatchList() {
            return ncareDataDtlBatchList;
        }

        public void setNcareDataDtlBatchList(List<NcareDataDtlBatchListBean> ncareDataDtlBatchList) {
            this.ncareDataDtlBatchList = ncareDataDtlBatchList;
        }

        /**
         * One batch under the date, identified by its transaction and batch codes, with its own
         * list of results.
         */
        public static class NcareDataDtlBatchListBean {

            private String ncareTranCode;
            private String ncareBatchCode;
            private String ncareDesc;
            /**
             * Kept as text exactly as received, and nothing here checks it against recordDate.
             */
            private String recordStartTime;
            private List<NcareDataDtlResultListBean> ncareDataDtlResultList;

            public String getNcareTranCode() {
                return ncareTranCode;
            }

            public void setNcareTranCode(String ncareTranCode) {
                this.ncareTranCode = ncareTranCode;
            }

            public String getNcareBatchCode() {
                return ncareBatchCode;
            }

            public void setNcareBatchCode(String ncareBatchCode) {
                this.ncareBatchCode = ncareBatchCode;
            }

            public String getNcareDesc() {
                return ncareDesc;
            }

            public void setNcareDesc(String ncareDesc) {
                this.ncareDesc = ncareDesc;
            }

            public String getRecordStartTime() {
                return recordStartTime;
            }

            public void setRecordStartTime(String recordStartTime) {
                this.recordStartTime = recordStartTime;
            }

            public List<NcareDataDtlResultListBean> getNcareDataDtlResultList() {
                return ncareDataDtlResultList;
            }

            public void setNcareDataDtlResultList(List<NcareDataDtlResultListBean> ncareDataDtlResultList) {
                this.ncareDataDtlResultList = ncareDataDtlResultList;
            }

            /**
             * One measured item with a type code, a display name, a value and a unit, all held as
             * text.
             */
            public static class NcareDataDtlResultListBean {

                private String ncareItemTypeCode;
                private String ncareItemName;
                /**
                 * The value is a String, so a reading such as 36.5 stays text and must be parsed
                 * before any arithmetic.
                 */
                private String ncareItemVal;
                /**
                 * Stored apart from the value, so any display that wants both has to combine
                 * ncareItemVal and unitName itself.
                 */
                private String unitName;

                public String getNcareItemName() {
                    return ncareItemName;
                }

                public void setNcareItemName(String ncareItemName) {
                    this.ncareItemName = ncareItemName;
                }

                public String getNcareItemTypeCode() {
                    return ncareItemTypeCode;
                }

                public void setNcareItemTypeCode(String ncareItemTypeCode) {
                    this.ncareItemTypeCode = ncareItemTypeCode;
                }

                public String getNcareItemVal() {
                    return ncareItemVal;
                }

                public void setNcareItemVal(String ncareItemVal) {
                    this.ncareItemVal = ncareItemVal;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }
            }
        }
    }
}
