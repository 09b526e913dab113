package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One report of the data center: title, label, label colour and the page address.
 */
public class ReportBean {

    private String title;
    private String label;
    private String color;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }
}
