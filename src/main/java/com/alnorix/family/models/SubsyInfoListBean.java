/*
 * Holds one entry's descriptive values: codes, a name, an image reference, a default flag, a
 * loosely typed dataAuthCode and a nested list of RollBeanListBean entries. Callers fill it
 * through setters and read it through getters, and no method checks or transforms a value.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization of an instance succeeds only when
 * the objects held in dataAuthCode and in rollBeanList are themselves serializable at run time.
 */
public class SubsyInfoListBean implements Serializable {
    private Object dataAuthCode;
    /**
     * A primitive boolean, so it reads false until the setter runs.
     */
    private boolean dfltSubsyFlg;
    private String subsyCode;
    private String subsyImg;
    private String subsyName;
    private List<RollBeanListBean> rollBeanList;

    public Object getDataAuthCode() {
        return dataAuthCode;
    }

    public void setDataAuthCode(Object dataAuthCode) {
        this.dataAuthCode = dataAuthCode;
    }

    public boolean isDfltSubsyFlg() {
        return dfltSubsyFlg;
    }

    public void setDfltSubsyFlg(boolean dfltSubsyFlg) {
        this.dfltSubsyFlg = dfltSubsyFlg;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyImg() {
        return subsyImg;
    }

    public void setSubsyImg(String subsyImg) {
        this.subsyImg = subsyImg;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public List<RollBeanListBean> getRollBeanList() {
        return rollBeanList;
    }

    public void setRollBeanList(List<RollBeanListBean> rollBeanList) {
        this.rollBeanList = rollBeanList;
    }

    private String appNavBarType;

    public String getAppNavBarType() {
        return appNavBarType;
    }
}
