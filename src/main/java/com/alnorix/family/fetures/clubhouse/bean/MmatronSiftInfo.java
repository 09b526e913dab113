package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One quick filter tab of the nurse chooser.
 */
public class MmatronSiftInfo {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
