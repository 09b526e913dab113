/*
 * Holds one baby's record as strings, all null until set. It implements Serializable so the record
 * can be passed whole. Its only logic, getGenderString, turns the gender flag into a display
 * label.
 */
package com.alnorix.family.models;

import java.io.Serializable;

public class BabyBean implements Serializable{
    /**
     * babyRank is a String, so if it is compared as text, "10" comes before "2".
     */
    private String babyRank;
    private String babyCode;

    private String babyRealLastName;

    private String babyDob;
    private String babyGderFlg;

    /**
     * Weight and height are Strings with no unit or number check.
     */
    private String babyWgt;
    private String babyHeight;

    private String babyBornTypeName;


    public String getBabyRank() {
        return babyRank;
    }

    public void setBabyRank(String babyRank) {
        this.babyRank = babyRank;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getBabyRealLastName() {
        return babyRealLastName;
    }

    public void setBabyRealLastName(String babyRealLastName) {
        this.babyRealLastName = babyRealLastName;
    }

    public String getBabyDob() {
        return babyDob;
    }

    public void setBabyDob(String babyDob) {
        this.babyDob = babyDob;
    }

    public String getBabyGderFlg() {
        return babyGderFlg;
    }

    public void setBabyGderFlg(String babyGderFlg) {
        this.babyGderFlg = babyGderFlg;
    }

    public String getBabyWgt() {
        return babyWgt;
    }

    public void setBabyWgt(String babyWgt) {
        this.babyWgt = babyWgt;
    }

    public String getBabyHeight() {
        return babyHeight;
    }

    public void setBabyHeight(String babyHeight) {
        this.babyHeight = babyHeight;
    }

    /**
     * Only the exact string "0" gives "女宝". The strings "1", "", " 0", null or anything else give
     * "男宝", so an unset flag shows as "男宝".
     */
    public String getGenderString(){
        if("0".equals(this.babyGderFlg)){
            return "女宝";
        }else{
            return "男宝";
        }
    }

    public String getBabyBornTypeName() {
        return babyBornTypeName;
    }

    public void setBabyBornTypeName(String babyBornTypeName) {
        this.babyBornTypeName = babyBornTypeName;
    }
}
