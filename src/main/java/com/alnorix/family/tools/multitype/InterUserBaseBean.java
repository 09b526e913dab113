/*
 * Describes one internal user for a contact list: codes, names, phone, email, avatar and position,
 * plus derived sort keys. getFullName, getPinyinFull and getPinyinFirst each fill their field when
 * they first find it empty and keep the result. The pinyin values therefore follow the full name
 * as it was on first read. InterUserBaseBeanViewBinder shows the group text from getPinyinFirst
 * only on beans whose isFirst is true.
 */
package com.alnorix.family.tools.multitype;

import android.text.TextUtils;

import com.alnorix.family.common.utils.PinyinUtils;

public class InterUserBaseBean {
    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    /**
     * Defaults to false, so no group header shows until a caller marks the bean with
     * setFirst(true).
     */
    private boolean isFirst=false;

    public void setPinyinFirst(String pinyinFirst) {
        this.pinyinFirst = pinyinFirst;
    }

    public void setPinyinFull(String pinyinFull) {
        this.pinyinFull = pinyinFull;
    }

    private String rollCode;
    private String interUserCode;
    private String fullName;
    private String pinyinFull;
    private String pinyinFirst;
    private String interUserUserLastName;
    private String interUserUserFirstName;
    private String interUserMobNum;
    private String interUserEml;
    private String interUserAvtrUrl;
    private String interUserPostnCode;
    private String interUserPostnName;

    public String getPinyinFull() {
        // Computed only while the cached value is empty; setting fullName later does not refresh a
        // pinyinFull that is already filled.
        if(TextUtils.isEmpty(pinyinFull)){
            pinyinFull= PinyinUtils.getPingYin(getFullName());
        }
        return pinyinFull;
    }

    public String getPinyinFirst() {
        // Cached the same way as getPinyinFull, from PinyinUtils.getPingYinFirst on the full name;
        // setPinyinFirst can supply the value directly.
        if(TextUtils.isEmpty(pinyinFirst)){
            pinyinFirst= PinyinUtils.getPingYinFirst(getFullName());
        }
        return pinyinFirst;
    }

    public String getFullName() {
        if(TextUtils.isEmpty(fullName)){
            // Last name comes first with no separator, so last "Lin" and first "Yu" give "LinYu".
            // interUserUserLastName must be non-null because concat is called on it, and a null
            // first name also fails inside concat.
            fullName=this.interUserUserLastName.concat(getInterUserUserFirstName());
        }
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getInterUserAvtrUrl() {
        return interUserAvtrUrl;
    }

    public void setInterUserAvtrUrl(String interUserAvtrUrl) {
        this.interUserAvtrUrl = interUserAvtrUrl;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getInterUserEml() {
        return interUserEml;
    }

    public void setInterUserEml(String interUserEml) {
        this.interUserEml = interUserEml;
    }

    public String getInterUserMobNum() {
        return interUserMobNum;
    }

    public void setInterUserMobNum(String interUserMobNum) {
        this.interUserMobNum = interUserMobNum;
    }

    public String getInterUserPostnCode() {
        return interUserPostnCode;
    }

    public void setInterUserPostnCode(String interUserPostnCode) {
        this.interUserPostnCode = interUserPostnCode;
    }

    public String getInterUserPostnName() {
        return interUserPostnName;
    }

    public void setInterUserPostnName(String interUserPostnName) {
        this.interUserPostnName = interUserPostnName;
    }

    public String getInterUserUserFirstName() {
        return interUserUserFirstName;
    }

    public void setInterUserUserFirstName(String interUserUserFirstName) {
        this.interUserUserFirstName = interUserUserFirstName;
    }

    public String getInterUserUserLastName() {
        return interUserUserLastName;
    }

    public void setInterUserUserLastName(String interUserUserLastName) {
        this.interUserUserLastName = interUserUserLastName;
    }

    public String getRollCode() {
        return rollCode;
    }

    public void setRollCode(String rollCode) {
        this.rollCode = rollCode;
    }

}
