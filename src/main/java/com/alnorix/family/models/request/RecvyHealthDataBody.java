/*
 * Submits a batch of health records for one external user: exterUserCode, subsyCode and a list of
 * RecvyHealthMasterBean entries from the clubhouse bean package. The sample shows each entry with
 * a date, a baby age, a height and a weight.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.RecvyHealthMasterBean;

import java.util.List;

public class RecvyHealthDataBody {

    /**
     * recvyHealthDataList : [{"recvyHealthDate":"2019-09-09","babyAge":235,"babyHeight":101,"babyWgt":11},{"recvyHealthDate":"2019-09-09","babyAge":256,"babyHeight":111,"babyWgt":11}]
     * exterUserCode : 00050012885
     */

    private String exterUserCode;
    /**
     * Null until set; the setter keeps the caller's list reference, so the list is shared with the
     * caller rather than held apart.
     */
    private List<RecvyHealthMasterBean> recvyHealthDataList;
    private String subsyCode;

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

    public List<RecvyHealthMasterBean> getRecvyHealthDataList() {
        return recvyHealthDataList;
    }

    public void setRecvyHealthDataList(List<RecvyHealthMasterBean> recvyHealthDataList) {
        this.recvyHealthDataList = recvyHealthDataList;
    }
}
