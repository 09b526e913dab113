/*
 * Models a server response whose payload, DataBean, carries a version string and three lists: item
 * definitions, item options and roll-to-item links. The beans only hold values through plain
 * getters and setters, and every field is a String apart from one boolean flag. Entries in all
 * three lists carry an ncareItemCode field, and that field is the only value the code shows tying
 * entries across the lists. The one behaviour beyond storage is that roll-item entries sort by
 * their display sequence, which is parsed as an integer on each comparison.
 */
package com.alnorix.family.common.CommonBean;

import androidx.annotation.NonNull;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * The type argument makes DataBean the payload type of the MyResult wrapper.
 */
public class RecordDetailBean extends MyResult<RecordDetailBean.DataBean> {
 
    /**
     * Payload holder; each list stays null until its setter is called, and getters hand back the
     * stored list itself rather than a copy made here.
     */
    public static class DataBean {
        /**
         * Kept as text; nothing in this class parses or compares it.
         */
        private String ncareModuleLatestVerNum;

        public String getNcareModuleLatestVerNum() {
            return ncareModuleLatestVerNum;
        }

        public void setNcareModuleLatestVerNum(String ncareModuleLatestVerNum) {
            this.ncareModuleLatestVerNum = ncareModuleLatestVerNum;
        }

        /**
         * Item definitions; null when the response lacks them, so callers must check before
         * iterating.
         */
        private List<MstNcareItemBeanListBean> mstNcareItemBeanList;
        /**
         * ncareItemCode : string
         * ncareItemOptionCode : string
         * ncareItemOptionName : string
         * dfltOptionFlg : true
         */

        private List<MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanList;
        /**
         * rollCode : string
         * ncareItemCode : string
         * ncareTranCode : string
         * rollNcareItemDispSeq : string
         */

        private List<MstNcareRollItemBeanListBean> mstNcareRollItemBeanList;

        public List<MstNcareItemBeanListBean> getMstNcareItemBeanList() {
            return mstNcareItemBeanList;
        }

        public void setMstNcareItemBeanList(List<MstNcareItemBeanListBean> mstNcareItemBeanList) {
            this.mstNcareItemBeanList = mstNcareItemBeanList;
        }

        public List<MstNcareItemOptionBeanListBean> getMstNcareItemOptionBeanList() {
            return mstNcareItemOptionBeanList;
        }

        public void setMstNcareItemOptionBeanList(List<MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanList) {
            this.mstNcareItemOptionBeanList = mstNcareItemOptionBeanList;
        }

        public List<MstNcareRollItemBeanListBean> getMstNcareRollItemBeanList() {
            return mstNcareRollItemBeanList;
        }

        public void setMstNcareRollItemBeanList(List<MstNcareRollItemBeanListBean> mstNcareRollItemBeanList) {
            this.mstNcareRollItemBeanList = mstNcareRollItemBeanList;
        }

        /**
         * One item definition; deciScale and dfltVal are Strings, so any numeric use needs parsing
         * by the caller.
         */
        public static class MstNcareItemBeanListBean {
            private String ncareItemCode;
            private String ncareItemName;
            private String ncareItemTypeCode;
            private String ncareItemValTypeCode;
            private String deciScale;
            private String rangeNcareItemCode;
            private String dfltVal;
            private String unitCode;
            private String unitName;

            public String getDeciScale() {
                return deciScale;
            }

            public void setDeciScale(String deciScale) {
                this.deciScale = deciScale;
            }

            public String getDfltVal() {
                return dfltVal;
            }

            public void setDfltVal(String dfltVal) {
                this.dfltVal = dfltVal;
            }

            public String getNcareItemCode() {
                return ncareItemCode;
            }

            public void setNcareItemCode(String ncareItemCode) {
                this.ncareItemCode = ncareItemCode;
            }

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

            public String getNcareItemValTypeCode() {
                return ncareItemValTypeCode;
            }

            public void setNcareItemValTypeCode(String ncareItemValTypeCode) {
                this.ncareItemValTypeCode = ncareItemValTypeCode;
            }

            public String getRangeNcareItemCode() {
                return rangeNcareItemCode;
            }

            public void setRangeNcareItemCode(String rangeNcareItemCode) {
                this.rangeNcareItemCode = rangeNcareItemCode;
            }

            public String getUnitCode() {
                return unitCode;
            }

            public void setUnitCode(String unitCode) {
                this.unitCode = unitCode;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }

        public static class MstNcareItemOptionBeanListBean {
            private String ncareItemCode;
            private String ncareItemOptionCode;
            private String ncareItemOptionName;
            /**
             * A primitive boolean, so it reads false when the response leaves it out.
             */
            private boolean dfltOptionFlg;

            public boolean isDfltOptionFlg() {
                return dfltOptionFlg;
            }

            public void setDfltOptionFlg(boolean dfltOptionFlg) {
                this.dfltOptionFlg = dfltOptionFlg;
            }

            public String getNcareItemCode() {
                return ncareItemCode;
            }

            public void setNcareItemCode(String ncareItemCode) {
                this.ncareItemCode = ncareItemCode;
            }

            public String getNcareItemOptionCode() {
                return ncareItemOptionCode;
            }

            public void setNcareItemOptionCode(String ncareItemOptionCode) {
                this.ncareItemOptionCode = ncareItemOptionCode;
            }

            public String getNcareItemOptionName() {
                return ncareItemOptionName;
            }

            public void setNcareItemOptionName(String ncareItemOptionName) {
                this.ncareItemOptionName = ncareItemOptionName;
            }
        }

        /**
         * Roll-to-item link; implementing Comparable lets Collections.sort order a list of these
         * by rollNcareItemDispSeq.
         */
        public static class MstNcareRollItemBeanListBean implements Comparable<MstNcareRollItemBeanListBean> {
            private String rollCode;
            private String ncareItemCode;
            private String ncareTranCode;
            /**
             * Stored as a String and only read as a number inside compareTo.
             */
            private String rollNcareItemDispSeq;

            @Override
            public int compareTo(@NonNull MstNcareRollItemBeanListBean o) {
                // Both sequences are parsed on every call, so a null or non-numeric value throws
                // NumberFormatException during a sort; for example "3" against "10" gives 3 - 10 =
                // -7, so "3" sorts first, unlike plain string order.
                return Integer.parseInt(rollNcareItemDispSeq)-Integer.parseInt(o.rollNcareItemDispSeq);
            }

            public String getNcareItemCode() {
                return ncareItemCode;
            }

            public void setNcareItemCode(String ncareItemCode) {
                this.ncareItemCode = ncareItemCode;
            }

            public String getNcareTranCode() {
                return ncareTranCode;
            }

            public void setNcareTranCode(String ncareTranCode) {
                this.ncareTranCode = ncareTranCode;
            }

            public String getRollCode() {
                return rollCode;
            }

            public void setRollCode(String rollCode) {
                this.rollCode = rollCode;
            }

            public String getRollNcareItemDispSeq() {
                return rollNcareItemDispSeq;
            }

            public void setRollNcareItemDispSeq(String rollNcareItemDispSeq) {
                this.rollNcareItemDispSeq = rollNcareItemDispSeq;
            }
        }
    }
}
