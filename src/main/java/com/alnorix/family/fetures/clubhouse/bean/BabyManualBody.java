/*
 * Groups the first-month values for one baby manual: its code, the baby's name, height and weight
 * strings, the height and weight measurement lists, and two photo lists given as file code
 * strings. Getters and setters pass values through unchanged, lists included. A list taken from a
 * getter is therefore the same object the bean holds, and changing it changes the bean.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class BabyManualBody {
    private String babyFstMonthManualInfoCode;//婴儿第一个月手册信息编号
    private String babyName;//宝宝姓名
    private String fstMonthHeight;//第一个月身高
    private String fstMonthWeight;//第一个月体重
    /**
     * Reuses BabyManualDetailBean.MeasureData, so entries read from a detail bean can be placed
     * here without conversion.
     */
    private List<BabyManualDetailBean.MeasureData> babyFstMonthHeightList;
    private List<BabyManualDetailBean.MeasureData> babyFstMonthWeightList;
    /**
     * Photos are plain String codes here, whereas BabyManualDetailBean holds them as UploadFile
     * objects; nothing in this class maps one form to the other.
     */
    private List<String> lifePhotosFileCodeList;//生活照文件编码列表
    private List<String> familyPortraitsFileCodeList;//全家福文件编码列表

    public String getBabyFstMonthManualInfoCode() {
        return babyFstMonthManualInfoCode;
    }

    public void setBabyFstMonthManualInfoCode(String babyFstMonthManualInfoCode) {
        this.babyFstMonthManualInfoCode = babyFstMonthManualInfoCode;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getFstMonthHeight() {
        return fstMonthHeight;
    }

    /**
     * Height and weight are Strings; no unit or number check is applied.
     */
    public void setFstMonthHeight(String fstMonthHeight) {
        this.fstMonthHeight = fstMonthHeight;
    }

    public String getFstMonthWeight() {
        return fstMonthWeight;
    }

    public void setFstMonthWeight(String fstMonthWeight) {
        this.fstMonthWeight = fstMonthWeight;
    }

    public List<BabyManualDetailBean.MeasureData> getBabyFstMonthHeightList() {
        return babyFstMonthHeightList;
    }

    public void setBabyFstMonthHeightList(List<BabyManualDetailBean.MeasureData> babyFstMonthHeightList) {
        this.babyFstMonthHeightList = babyFstMonthHeightList;
    }

    public List<BabyManualDetailBean.MeasureData> getBabyFstMonthWeightList() {
        return babyFstMonthWeightList;
    }

    public void setBabyFstMonthWeightList(List<BabyManualDetailBean.MeasureData> babyFstMonthWeightList) {
        this.babyFstMonthWeightList = babyFstMonthWeightList;
    }

    public List<String> getLifePhotosFileCodeList() {
        return lifePhotosFileCodeList;
    }

    public void setLifePhotosFileCodeList(List<String> lifePhotosFileCodeList) {
        this.lifePhotosFileCodeList = lifePhotosFileCodeList;
    }

    public List<String> getFamilyPortraitsFileCodeList() {
        return familyPortraitsFileCodeList;
    }

    public void setFamilyPortraitsFileCodeList(List<String> familyPortraitsFileCodeList) {
        this.familyPortraitsFileCodeList = familyPortraitsFileCodeList;
    }
}
