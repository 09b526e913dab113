/*
 * One dispatch order as ready-to-show data: codes, a status code with its label and the label's
 * text and background colors, a header text, the assigned person's name, photo URL, authentication
 * flag and grades, the reserving user's name, service days with a color, and body texts. Every
 * field is a string, or a list of AuthGradeBean, read through getters. Colors, days and flags
 * therefore arrive as text, and any parsing happens in the code that reads them.
 */
package com.alnorix.family.models;

import java.util.List;

public class DispatchOrderBeanV2 {
    private String mmatronDispatchCode;
    private String mmatronDispatchStreamCode;
    private String statusCode;
    private String statusCodeStr;
    /**
     * Both colors are strings; their format is decided by whatever code parses them.
     */
    private String statusCodeStrColor;
    private String statusCodeStrBackgroundColor;
    private String headerLeftText;
    private String mmatronName;
    private String mmatronPicUrl;
    private String isBtAuthenticate;
    private List<AuthGradeBean> mmatronGrades;
    private String resvUserName;
    /**
     * serviceDays is text, not a number, and has its own color field.
     */
    private String serviceDays;
    private String serviceDaysColor;
    /**
     * bodyText and the first- and second-line texts are separate fields; nothing here joins or
     * splits them.
     */
    private String bodyText;
    private String bodyFirstLineText;
    private String bodySecondLineText;

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public String getMmatronDispatchStreamCode() {
        return mmatronDispatchStreamCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusCodeStr() {
        return statusCodeStr;
    }

    public String getStatusCodeStrColor() {
        return statusCodeStrColor;
    }

    public String getStatusCodeStrBackgroundColor() {
        return statusCodeStrBackgroundColor;
    }

    public String getHeaderLeftText() {
        return headerLeftText;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public String getMmatronPicUrl() {
        return mmatronPicUrl;
    }

    public String getIsBtAuthenticate() {
        return isBtAuthenticate;
    }

    public List<AuthGradeBean> getMmatronGrades() {
        return mmatronGrades;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public String getServiceDays() {
        return serviceDays;
    }

    public String getServiceDaysColor() {
        return serviceDaysColor;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getBodyFirstLineText() {
        return bodyFirstLineText;
    }

    public String getBodySecondLineText() {
        return bodySecondLineText;
    }
}
