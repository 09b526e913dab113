/*
 * A form field: its title, the key it is submitted under, its current value and the list of
 * options to choose from.
 */
package com.alnorix.family.models;

import java.util.List;

public class FormOptionBean {
    private String title;
    private String submitKey;
    private String value;
    private List<FormOptionSubBean> items;

    public String getTitle() {
        return title;
    }

    public String getSubmitKey() {
        return submitKey;
    }

    public String getValue() {
        return value;
    }

    public List<FormOptionSubBean> getItems() {
        return items;
    }

    /**
     * One option: a title and value, plus homeSalary and subsySalary kept as strings, so any
     * arithmetic needs parsing first.
     */
    public static class FormOptionSubBean {
        private String title;
        private String value;
        private String homeSalary;
        private String subsySalary;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getHomeSalary() {
            return homeSalary;
        }

        public String getSubsySalary() {
            return subsySalary;
        }
    }
}
