/*
 * Carries one complaint's display values in public fields; starLevel defaults to 0.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class ComplainDetail {
    public String date;
    public String toName;
    public String fromName;
    public int starLevel;
    public String content;
    public String status;

}
