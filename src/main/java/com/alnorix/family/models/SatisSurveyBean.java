/*
 * Pairs a satisfaction survey code with its display name, both Strings, with no validation or
 * lookup between them.
 */
package com.alnorix.family.models;

public class SatisSurveyBean {

    /**
     * satisSurveyCode : 1
     * satisSurveyName : 很满意
     */

    private String satisSurveyCode;
    private String satisSurveyName;

    public String getSatisSurveyCode() {
        return satisSurveyCode;
    }

    public void setSatisSurveyCode(String satisSurveyCode) {
        this.satisSurveyCode = satisSurveyCode;
    }

    public String getSatisSurveyName() {
        return satisSurveyName;
    }

    public void setSatisSurveyName(String satisSurveyName) {
        this.satisSurveyName = satisSurveyName;
    }
}
