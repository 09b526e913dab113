/*
 * Holds seven String fields for one ncare record, among them subsyCode, exterUserCode, babyCode
 * and roomNo, plus a list of NcareDataDtlBeanListBean entries and, in resoFileBeanList, a list of
 * UpLoadImgDtlBean entries. No constructor is declared, so all fields start null.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;

import java.util.List;

public class CrtNcareBody {
    private String subsyCode;//'园区代码'

    private String exterUserCode;//外部用户编码

    private String babyCode;//宝贝编码

    /**
     * roomNo is set separately from babyCode, and nothing here ties them together.
     */
    private String roomNo;//房间号

    private String ncareTranCode;//护理事由

    /**
     * recordStartTime is a String, so its time format is whatever the caller supplies.
     */
    private String recordStartTime;//开始记录时间

    private String ncareDesc;//备注

    /**
     * Both lists are stored and returned by reference, never copied, so items added to a caller's
     * list after it is set also appear in this body.
     */
    private List<NcareDataDtlBeanListBean> ncareDataDtlBeanList;

    private List<UpLoadImgDtlBean> resoFileBeanList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getNcareTranCode() {
        return ncareTranCode;
    }

    public void setNcareTranCode(String ncareTranCode) {
        this.ncareTranCode = ncareTranCode;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public String getNcareDesc() {
        return ncareDesc;
    }

    public void setNcareDesc(String ncareDesc) {
        this.ncareDesc = ncareDesc;
    }

    public List<NcareDataDtlBeanListBean> getNcareDataDtlBeanList() {
        return ncareDataDtlBeanList;
    }

    public void setNcareDataDtlBeanList(List<NcareDataDtlBeanListBean> ncareDataDtlBeanList) {
        this.ncareDataDtlBeanList = ncareDataDtlBeanList;
    }

    public List<UpLoadImgDtlBean> getResoFileBeanList() {
        return resoFileBeanList;
    }

    public void setResoFileBeanList(List<UpLoadImgDtlBean> resoFileBeanList) {
        this.resoFileBeanList = resoFileBeanList;
    }
}
