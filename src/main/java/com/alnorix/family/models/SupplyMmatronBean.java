/*
 * Describes one caregiver entry for a list: code, sendFlg, avatar URL, name, an authentication
 * flag with its icon URL, a color for the list's more icon, an info line and its color, grade
 * labels and an icon URL for renewing. It overlaps with ReceiveMmatronBean but has no selection,
 * collection, detail link or framed mark fields. Every field is a plain string except the grade
 * list, and none is checked or derived from another.
 */
package com.alnorix.family.models;

import java.util.List;

public class SupplyMmatronBean {
    private String mmatronBaseCode; //阿姨code
    /**
     * Kept as an opaque string; nothing in this class reads it.
     */
    private String sendFlg;

    private String avtrUrl; // 阿姨URL
    private String mmatronName; // 阿姨名称
    private String isShowBtAuthenticate; // 认证状态
    private String btAuthenticatelconUrl; // 认证  图标
    private String morelconColor; // 列表页更多图标颜色
    private String infoText; // 信息
    private String infoTextColor; // 信息文字  色
    /**
     * Grade labels in list order; the setter stores the given reference, so later changes to that
     * list show through getGradeTextList, and it is null if never set.
     */
    private List<String> gradeTextList; // 级别
    private String sendlconUrl;     //续单图标

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getSendFlg() {
        return sendFlg;
    }

    public void setSendFlg(String sendFlg) {
        this.sendFlg = sendFlg;
    }

    public String getSendlconUrl() {
        return sendlconUrl;
    }

    public void setSendlconUrl(String sendlconUrl) {
        this.sendlconUrl = sendlconUrl;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getIsShowBtAuthenticate() {
        return isShowBtAuthenticate;
    }

    public void setIsShowBtAuthenticate(String isShowBtAuthenticate) {
        this.isShowBtAuthenticate = isShowBtAuthenticate;
    }

    public String getBtAuthenticatelconUrl() {
        return btAuthenticatelconUrl;
    }

    public void setBtAuthenticatelconUrl(String btAuthenticatelconUrl) {
        this.btAuthenticatelconUrl = btAuthenticatelconUrl;
    }

    public String getMorelconColor() {
        return morelconColor;
    }

    public void setMorelconColor(String morelconColor) {
        this.morelconColor = morelconColor;
    }

    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public String getInfoTextColor() {
        return infoTextColor;
    }

    public void setInfoTextColor(String infoTextColor) {
        this.infoTextColor = infoTextColor;
    }

    public List<String> getGradeTextList() {
        return gradeTextList;
    }

    public void setGradeTextList(List<String> gradeTextList) {
        this.gradeTextList = gradeTextList;
    }

}
