/*
 * The outer class is empty. TaskExeDtlBean records one task execution: the executor's name parts,
 * role, avatar URL, description and update time, all as text.
 */
package com.alnorix.postpartum.models;

public class MessageDetailBean {

    public static class TaskExeDtlBean {
        /**
         * First and last names are stored separately. Nothing here joins them for display.
         */
        private String exeUserFirstName;
        private String exeUserLastName;
        private String exeRollName;
        private String exeAvtrUrl;
        private String exeDesc;
        private String updTime;

        public String getExeUserFirstName() {
            return exeUserFirstName;
        }

        public String getExeUserLastName() {
            return exeUserLastName;
        }

        public String getExeRollName() {
            return exeRollName;
        }

        public String getExeAvtrUrl() {
            return exeAvtrUrl;
        }

        public String getExeDesc() {
            return exeDesc;
        }

        public String getUpdTime() {
            return updTime;
        }
    }
}
