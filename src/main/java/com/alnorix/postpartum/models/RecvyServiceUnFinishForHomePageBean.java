/*
 * Carries one ready-made text, unFinishText, read through its getter only.
 */
package com.alnorix.postpartum.models;

public class RecvyServiceUnFinishForHomePageBean {
    private String unFinishText;

    public String getUnFinishText() {
        return unFinishText;
    }
}
