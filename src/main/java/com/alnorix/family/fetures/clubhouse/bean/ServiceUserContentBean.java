/*
 * Holds a name and value string pair plus an isOutput flag. The explicit initial values, null and
 * false, equal Java's defaults, so a new instance has no name, no value and a false flag until its
 * setters run.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class ServiceUserContentBean {

    private String contentName = null;

    private String contentValue = null;

    private boolean isOutput = false;

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setIsOutput(boolean isOutput){
        this.isOutput=isOutput;
    }

    public boolean getIsOutput(){
        return isOutput;
    }
}
