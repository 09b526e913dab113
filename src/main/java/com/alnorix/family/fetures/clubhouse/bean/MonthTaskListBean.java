/*
 * Response whose DataBean holds a list of dated groups, each pairing a taskDate string with a list
 * of task entries. None of these classes is Parcelable or Serializable.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class MonthTaskListBean extends MyResult<MonthTaskListBean.DataBean> {
    public static class DataBean {
        private List<TaskBaseBeanListBean> taskBaseBeanList;

        public List<TaskBaseBeanListBean> getTaskBaseBeanList() {
            return taskBaseBeanList;
        }

        public void setTaskBaseBeanList(List<TaskBaseBeanListBean> taskBaseBeanList) {
            this.taskBaseBeanList = taskBaseBeanList;
        }

        public static class TaskBaseBeanListBean {

            /**
             * Kept as a raw string; any parsing into a date is left to callers.
             */
            private String taskDate;

            public String getTaskDate() {
                return taskDate;
            }

            public void setTaskDate(String taskDate) {
                this.taskDate = taskDate;
            }

            private List<TaskBaseListBean> taskBaseList;

            public List<TaskBaseListBean> getTaskBaseList() {
                return taskBaseList;
            }

            public void setTaskBaseList(List<TaskBaseListBean> taskBaseList) {
                this.taskBaseList = taskBaseList;
            }

            /**
             * Adds no members, so each task entry has exactly the fields and accessors of
             * MessageListBean's task entry type.
             */
            public static class TaskBaseListBean extends MessageListBean.DataBean.GetTasksubListOutputBeanBean {
            }
        }
    }
}
