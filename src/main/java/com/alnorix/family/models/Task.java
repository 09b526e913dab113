/*
 * Wraps a single list of TaskBaseBeanListBean, the nested type declared under
 * MonthTaskListBean.DataBean; the getter returns the stored list reference itself.
 */
package com.alnorix.family.models;

import com.alnorix.family.fetures.clubhouse.bean.MonthTaskListBean.DataBean.TaskBaseBeanListBean;

import java.util.List;

public class Task {
    private List<TaskBaseBeanListBean> taskBaseBeanList;

    public List<TaskBaseBeanListBean> getTaskBaseBeanList() {
        return taskBaseBeanList;
    }

    public void setTaskBaseBeanList(List<TaskBaseBeanListBean> taskBaseBeanList) {
        this.taskBaseBeanList = taskBaseBeanList;
    }
}
