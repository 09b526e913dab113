/*
 * The outer class has no members. Nested HealthSubItem holds three text values with getters and no
 * setters, so they stay null unless assigned externally.
 */
package com.alnorix.postpartum.models;

public class HealthArchivesDetailBean {

    public static class HealthSubItem {
        private String value1;
        private String value2;
        private String value3;

        public String getValue1() {
            return value1;
        }

        public String getValue2() {
            return value2;
        }

        public String getValue3() {
            return value3;
        }
    }
}
