/*
 * Adapts an internal user code and a combined name into
 * ChoiceContractsAdapter.ChoiceContractsData. getName returns the combined name, the description
 * and head URL are empty strings, and getPinYin derives its value lazily through
 * PinyinUtils.getPingYinFirst and caches it. The @Expose(false, false) markers on isFirst and
 * pinyin keep Gson from reading or writing them, but only when Gson is built to honour @Expose.
 */
package com.alnorix.family.models;

import android.text.TextUtils;

import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;
import com.google.gson.annotations.Expose;

public class SalesUserBean implements ChoiceContractsAdapter.ChoiceContractsData{

    @Expose(deserialize = false,serialize = false)
    private boolean isFirst = false;
    @Expose(deserialize = false,serialize = false)
    private String pinyin;

    private String interUserCode;
    private String interUserLastFirstName;

    /**
     * The only constructor, so every instance starts with both a code and a name.
     */
    public SalesUserBean(String interUserCode, String interUserLastFirstName) {
        this.interUserCode = interUserCode;
        this.interUserLastFirstName = interUserLastFirstName;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getInterUserLastFirstName() {
        return interUserLastFirstName;
    }

    public void setInterUserLastFirstName(String interUserLastFirstName) {
        this.interUserLastFirstName = interUserLastFirstName;
    }


    @Override
    public String getName() {
        return interUserLastFirstName;
    }

    @Override
    public String getDesc() {
        return "";
    }
    @Override
    public String getHeadUrl() {
        return "";
    }

    @Override
    public String getPinYin() {

        // Recomputes on each call whenever the cached value is null or empty, so an empty result
        // from PinyinUtils is never cached.
        if (TextUtils.isEmpty(pinyin)){
            pinyin = PinyinUtils.getPingYinFirst(getName());
        }
        return pinyin;
    }

    @Override
    public boolean isFirst() {
        return isFirst;
    }

    @Override
    public void setFirst(boolean first) {
        // The flag is kept per instance and is not serialized through Gson.
        this.isFirst = first;
    }
}
