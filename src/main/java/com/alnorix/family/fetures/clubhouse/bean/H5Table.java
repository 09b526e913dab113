/*
 * Holds one entry of a report list: a name, a URL and two ints for a corner resource and a line
 * colour. The constructor sets all four at once and the setters let each be replaced later; there
 * is no no-argument constructor.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class H5Table {
    private String reportName;
    private String reportUrl;
    /**
     * Both ints are passed through unchanged; the class does not check that they name real
     * resources or valid colours.
     */
    private int rightCornerRes;
    private int leftLineColor;

    public H5Table(String reportName, String reportUrl, int rightCornerRes, int leftLineColor) {
        this.reportName = reportName;
        this.reportUrl = reportUrl;
        this.rightCornerRes = rightCornerRes;
        this.leftLineColor = leftLineColor;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public int getRightCornerRes() {
        return rightCornerRes;
    }

    public void setRightCornerRes(int rightCornerRes) {
        this.rightCornerRes = rightCornerRes;
    }

    public int getLeftLineColor() {
        return leftLineColor;
    }

    public void setLeftLineColor(int leftLineColor) {
        this.leftLineColor = leftLineColor;
    }
}
