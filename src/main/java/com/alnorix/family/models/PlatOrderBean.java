/*
 * One order's service type name, begin and end times, address and score, all strings with getters
 * only, so times and score need parsing by the code that uses them.
 */
package com.alnorix.family.models;

public class PlatOrderBean {
    private String serviceTypeName;
    private String serviceBeginTime;
    private String serviceEndTime;
    private String serviceAddress;
    private String score;

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getServiceBeginTime() {
        return serviceBeginTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getScore() {
        return score;
    }
}
