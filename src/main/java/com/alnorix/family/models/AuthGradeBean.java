/*
 * Read-only pair of a grade name and a service type name, with getters only.
 */
package com.alnorix.family.models;

public class AuthGradeBean {
    private String mmatronGradeName;
    private String serviceTypeName;

    public String getMmatronGradeName() {
        return mmatronGradeName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }
}
