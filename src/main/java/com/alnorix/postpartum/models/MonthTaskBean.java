/*
 * Empty outer class. Nested TaskBaseBean carries a task's name and description, read-only.
 */
package com.alnorix.postpartum.models;

public class MonthTaskBean {

    public static class TaskBaseBean {
        private String taskName;
        private String taskDesc;

        public String getTaskName() {
            return taskName;
        }

        public String getTaskDesc() {
            return taskDesc;
        }
    }
}
