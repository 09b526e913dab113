/*
 * Types MyResult with one DataBean wrapping a list of tasks, each a name and an update date kept
 * as a string; getters only.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Open tasks of the current shift, shown on the hand-over screen.
 */
public class ToDoTaskListBean extends MyResult<ToDoTaskListBean.DataBean> {

    public static class DataBean {

        private List<ShiftDataDtlListBean> shiftDataDtlList;

        /**
         * Returns null when no list was set, so check it before iterating.
         */
        public List<ShiftDataDtlListBean> getShiftDataDtlList() {
            return shiftDataDtlList;
        }

        public static class ShiftDataDtlListBean {

            private String taskName;
            private String updDate;

            public String getTaskName() {
                return taskName;
            }

            public String getUpdDate() {
                return updDate;
            }
        }
    }
}
