/*
 * Pairs a type string with a message for the subsy price manual; neither field is checked or
 * derived from the other, so how the type selects behavior lies with callers.
 */
package com.alnorix.family.models;

public class SubsyPriceManualH5UrlBean {
    private String type; //类型
    private String subsyPriceManualMsg;//消息提示

    public String getSubsyPriceManualMsg() {
        return subsyPriceManualMsg;
    }

    public void setSubsyPriceManualMsg(String subsyPriceManualMsg) {
        this.subsyPriceManualMsg = subsyPriceManualMsg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
