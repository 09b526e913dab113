/*
 * Holds a response whose payload is a list of per-department complaint tallies, each row giving
 * the department code and name with a total count and a solved count.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class ComplainSumBean extends MyResult<List<ComplainSumBean.DataBean>> {

    public static class DataBean {

        private String complDeptCode;
        private String complDeptName;
        /**
         * Both counts are Strings, so a ratio of solved over total needs the caller to parse them:
         * "9" and "12" give 0.75, and a total of "0" must be guarded against division by zero.
         */
        private String complTotal;
        private String solveTotal;

        public String getComplDeptCode() {
            return complDeptCode;
        }

        public void setComplDeptCode(String complDeptCode) {
            this.complDeptCode = complDeptCode;
        }

        public String getComplDeptName() {
            return complDeptName;
        }

        public void setComplDeptName(String complDeptName) {
            this.complDeptName = complDeptName;
        }

        public String getComplTotal() {
            return complTotal;
        }

        public void setComplTotal(String complTotal) {
            this.complTotal = complTotal;
        }

        public String getSolveTotal() {
            return solveTotal;
        }

        public void setSolveTotal(String solveTotal) {
            this.solveTotal = solveTotal;
        }
    }
}
