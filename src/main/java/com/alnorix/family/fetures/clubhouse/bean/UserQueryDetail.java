/*
 * Holds a display name, an avatar link and two pinyin forms for one entry. Nothing here derives
 * the pinyin from the name, so all four values are set separately.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class UserQueryDetail {

    /**
     * The fields are public, so code can write them directly and bypass the setters.
     */
    public String name;
    public String avaUrl;
    public String pinYin;//完整拼音

    public String firstPinYin;//首字母


    public String getAvaUrl() {

        return avaUrl;
    }

    public void setAvaUrl(String avaUrl) {
        this.avaUrl = avaUrl;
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

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
