/*
 * One change record: who made it, when, as text, and a description of the change.
 */
package com.alnorix.family.models;

public class MmatronModifyRecordBean {
    private String crtUserName;
    private String crtTime;
    private String description;

    public String getCrtUserName() {
        return crtUserName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getDescription() {
        return description;
    }
}
