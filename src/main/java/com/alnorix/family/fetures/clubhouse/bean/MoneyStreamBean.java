package com.alnorix.family.fetures.clubhouse.bean;

/**
 * One money direction of a reward or penalty; the code ("1"-"4") names it.
 */
public class MoneyStreamBean {

    private String code;

    public String getCode() {
        return code;
    }
}
