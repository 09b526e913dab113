/*
 * Models clock-in records as nested beans. The outer class extends MyResult with one DataBean,
 * which holds an int status flag and a list of per-date groups. Each group holds its own list of
 * detail entries. Values change only through setters, and every list stays null until it is set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class SignClockListBean extends MyResult<SignClockListBean.DataBean> {

    public static class DataBean {

        /**
         * As an int, this flag reads 0 when never set, a value that is neither of the 1 and 3
         * named in the comment beside it.
         */
        private int onDutyClockFlg;  //上班签到状态：1：上班已签到3：下班已签到
        private List<NcareClockListBean> ncareClockList;

        public int getOnDutyClockFlg() {
            return onDutyClockFlg;
        }

        public void setOnDutyClockFlg(int onDutyClockFlg) {
            this.onDutyClockFlg = onDutyClockFlg;
        }

        public List<NcareClockListBean> getNcareClockList() {
            return ncareClockList;
        }

        public void setNcareClockList(List<NcareClockListBean> ncareClockList) {
            this.ncareClockList = ncareClockList;
        }

        public static class NcareClockListBean {

            private String clockDate;
            private List<NcareClockDtlListBean> ncareClockDtlList;

            public String getClockDate() {
                return clockDate;
            }

            public void setClockDate(String clockDate) {
                this.clockDate = clockDate;
            }

            public List<NcareClockDtlListBean> getNcareClockDtlList() {
                return ncareClockDtlList;
            }

            public void setNcareClockDtlList(List<NcareClockDtlListBean> ncareClockDtlList) {
                this.ncareClockDtlList = ncareClockDtlList;
            }

            public static class NcareClockDtlListBean {

                /**
                 * clockDate appears on both the group and each detail entry. Nothing here checks
                 * that a detail's date equals its group's date.
                 */
                private String clockDate;
                private String clockTime;
                /**
                 * This flag is a String, while DataBean's flag is an int, so comparing them needs
                 * a conversion, as in Integer.parseInt("1") == 1. A null value here makes parseInt
                 * throw.
                 */
                private String onDutyClockFlg;

                public String getClockDate() {
                    return clockDate;
                }

                public void setClockDate(String clockDate) {
                    this.clockDate = clockDate;
                }

                public String getClockTime() {
                    return clockTime;
                }

                public void setClockTime(String clockTime) {
                    this.clockTime = clockTime;
                }

                public String getOnDutyClockFlg() {
                    return onDutyClockFlg;
                }

                public void setOnDutyClockFlg(String onDutyClockFlg) {
                    this.onDutyClockFlg = onDutyClockFlg;
                }
            }
        }
    }
}
