/*
 * Extends MyResult with its own DataBean as the type argument. DataBean holds babyQty and momQty
 * as text and a list of ShiftNurseInfoListBean entries, each with an interUserCode, a first and
 * last name and a crntResbPersnFlg value. All members are plain getters and setters with no
 * checks, and every field is null until set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class ToDoNurseListBean extends MyResult<ToDoNurseListBean.DataBean> {

    public static class DataBean {
        /**
         * The counts are Strings, so callers must parse them before any arithmetic and must handle
         * null or non-numeric text.
         */
        private String babyQty;
        private String momQty;
        private List<ShiftNurseInfoListBean> shiftNurseInfoList;

        public String getBabyQty() {
            return babyQty;
        }

        public void setBabyQty(String babyQty) {
            this.babyQty = babyQty;
        }

        public String getMomQty() {
            return momQty;
        }

        public void setMomQty(String momQty) {
            this.momQty = momQty;
        }

        public List<ShiftNurseInfoListBean> getShiftNurseInfoList() {
            return shiftNurseInfoList;
        }

        public void setShiftNurseInfoList(List<ShiftNurseInfoListBean> shiftNurseInfoList) {
            this.shiftNurseInfoList = shiftNurseInfoList;
        }

        public static class ShiftNurseInfoListBean {
            /**
             * This flag is a String, so any text is accepted and callers test it by comparing
             * string values.
             */
            private String crntResbPersnFlg;
            private String interUserCode;
            /**
             * First and last names are stored apart, and joining them for display is left to the
             * caller.
             */
            private String userFirstName;
            private String userLastName;

            public String getCrntResbPersnFlg() {
                return crntResbPersnFlg;
            }

            public void setCrntResbPersnFlg(String crntResbPersnFlg) {
                this.crntResbPersnFlg = crntResbPersnFlg;
            }

            public String getInterUserCode() {
                return interUserCode;
            }

            public void setInterUserCode(String interUserCode) {
                this.interUserCode = interUserCode;
            }

            public String getUserFirstName() {
                return userFirstName;
            }

            public void setUserFirstName(String userFirstName) {
                this.userFirstName = userFirstName;
            }

            public String getUserLastName() {
                return userLastName;
            }

            public void setUserLastName(String userLastName) {
                this.userLastName = userLastName;
            }
        }
    }
}
