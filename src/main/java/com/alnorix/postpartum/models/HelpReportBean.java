/*
 * Holds the name of one usage guide, read-only.
 */
package com.alnorix.postpartum.models;

public class HelpReportBean {
    private String guideToUseName;

    public String getGuideToUseName() {
        return guideToUseName;
    }
}
