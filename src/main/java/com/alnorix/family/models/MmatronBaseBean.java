/*
 * Pairs a name with a code for selection and is Serializable, so it can be passed as extra data.
 */
package com.alnorix.family.models;

import java.io.Serializable;

/**
 * 评价页面选择月嫂
 */

public class MmatronBaseBean implements Serializable{
    private String mmatronName;//月嫂名字
    private String mmatronBaseCode;//月嫂编码

    /**
     * Leaves both fields null; the two-argument constructor fills them instead.
     */
    public MmatronBaseBean(){

    }
    public MmatronBaseBean(String mmatronName, String mmatronBaseCode) {
        this.mmatronName = mmatronName;
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }
}
