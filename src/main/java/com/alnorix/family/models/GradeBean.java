/*
 * Read-only code and name pair for a grade, with getters only.
 */
package com.alnorix.family.models;

public class GradeBean {
    private String genCode;
    private String genName;

    public String getGenCode() {
        return genCode;
    }

    public String getGenName() {
        return genName;
    }
}
