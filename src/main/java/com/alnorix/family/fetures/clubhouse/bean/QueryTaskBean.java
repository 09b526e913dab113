package com.alnorix.family.fetures.clubhouse.bean;

/**
 * State of a background task: its name and whether it finished ("1").
 */
public class QueryTaskBean {

    private String taskName;
    private String isFinish;

    public String getTaskName() {
        return taskName;
    }

    public String getIsFinish() {
        return isFinish;
    }
}
