/*
 * Holds one contact entry: name, job, avaUrl and two pinyin forms, as public fields with accessors
 * for three of them.
 */
package com.alnorix.family.fetures.customer.bean;

public class ContractBean {

    /**
     * Every field starts as null; job and avaUrl have no accessors, so they are only read or
     * written directly.
     */
    public String name;
    public String job;
    public String avaUrl;
    /**
     * 汉字转换成拼音
     */
    public String pinYin;
    /**
     * 拼音首字母
     */
    public String firstPinYin;


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }
}
