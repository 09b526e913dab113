/*
 * Read-only pair of a step name and an arrival flag, both kept as strings.
 */
package com.alnorix.family.models;

public class AuthStepBean {
    private String stepName;
    private String arrivalFlg;

    public String getStepName() {
        return stepName;
    }

    public String getArrivalFlg() {
        return arrivalFlg;
    }
}
