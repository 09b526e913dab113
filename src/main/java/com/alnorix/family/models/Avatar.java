/*
 * Holds one avatar URL string, null until set, with a plain getter and setter.
 */
package com.alnorix.family.models;

public class Avatar {
    private String userAvtrUrl;

    public String getUserAvtrUrl() {
        return userAvtrUrl;
    }

    public void setUserAvtrUrl(String userAvtrUrl) {
        this.userAvtrUrl = userAvtrUrl;
    }
}
