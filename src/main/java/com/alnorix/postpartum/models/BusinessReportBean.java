/*
 * Read-only holder for one report name, null until assigned externally.
 */
package com.alnorix.postpartum.models;

public class BusinessReportBean {
    private String reportName;

    public String getReportName() {
        return reportName;
    }
}
