/*
 * Holds a subsyCode string and a list of FunDetail entries, each behind a getter and setter pair.
 * The list is kept by reference exactly as passed in.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.common.main.FunDetail;

import java.util.List;

public class CrtUserScBody {
    private List<FunDetail> resoList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    private String subsyCode;


    public List<FunDetail> getResoList() {
        return resoList;
    }

    public void setResoList(List<FunDetail> resoList) {
        this.resoList = resoList;
    }
}
