/*
 * Holds one label's name and code, plus a default flag that starts false and changes only through
 * setDefault.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class NurseLableDetail {
    /**
     * 标签名称
     */
    private String lableName = null;

    public void setLableName(String lableName){
        this.lableName = lableName;
    }

    public String getLableName(){
        return this.lableName;
    }

    /**
     * 标签编号
     */
    private String itemOptCode = null;

    public void setItemOptCode(String itemOptCode){
        this.itemOptCode = itemOptCode;
    }

    public String getItemOptCode(){
        return this.itemOptCode;
    }

    /**
     * 标签默认
     */
    private boolean isDefault = false;

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean getIsDefault(){
        return this.isDefault;
    }

}
