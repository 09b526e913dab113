/*
 * Describes one caregiver entry for display: avatar and name, whether an authentication badge and
 * a framed mark appear and in which colors, an info line with its color, grade labels, a detail
 * link and whether the entry is among the common caregivers. All the show and collect flags are
 * kept as strings, while the selection state is a boolean that starts false. No method reads one
 * field to set another.
 */
package com.alnorix.family.models;

import java.util.List;

public class ReceiveMmatronBean {

    /**
     * Kept as an opaque string; nothing in this class reads or checks it.
     */
    private String sendFlg;

    /**
     * Code identifying the caregiver; stored as given with no check on its value.
     */
    private String mmatronBaseCode;

    private String avtrUrl; // 阿姨URL
    private String mmatronName; // 阿姨名称
    private String isShowBtAuthenticate; // 认证状态
    private String btAuthenticateIconUrl; // 认证  图标
    private String isShowBack; // 三证标识
    private String backColor; // 三证标识  框色
    private String infoText; // 信息
    private String infoTextColor; // 信息文字  色
    /**
     * Grade labels in list order; the setter stores the given reference, so the list may be null
     * if never set and later changes to it show through the getter.
     */
    private List<String> gradeTextList; // 级别
    /**
     * Like the other show and collect flags this is a string, so callers must compare its text
     * rather than test it as a boolean.
     */
    private String isShowCheck; // 阿姨详情是否显示
    private String checkUrl; // 阿姨详情URL
    private String isCollect; // 是否添加到常用阿姨
    private String isCollectColor; // 颜色
    /**
     * Starts false for every new instance and changes only through setChecked, independent of all
     * the string flags above.
     */
    private boolean isChecked = false;  //是否选中

    public String getSendFlg() {
        return sendFlg;
    }

    public void setSendFlg(String sendFlg) {
        this.sendFlg = sendFlg;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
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

    public String getBtAuthenticateIconUrl() {
        return btAuthenticateIconUrl;
    }

    public void setBtAuthenticateIconUrl(String btAuthenticateIconUrl) {
        this.btAuthenticateIconUrl = btAuthenticateIconUrl;
    }

    public String getIsShowBack() {
        return isShowBack;
    }

    public void setIsShowBack(String isShowBack) {
        this.isShowBack = isShowBack;
    }

    public String getBackColor() {
        return backColor;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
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

    public String getIsShowCheck() {
        return isShowCheck;
    }

    public void setIsShowCheck(String isShowCheck) {
        this.isShowCheck = isShowCheck;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getIsCollectColor() {
        return isCollectColor;
    }

    public void setIsCollectColor(String isCollectColor) {
        this.isCollectColor = isCollectColor;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
