/*
 * Request body for updating a dispatch order: a dispatch code, remark, a code to delete, service
 * type, a list of caregiver entries, grade, a price difference, reservation contact details, baby
 * count, model type and a version number. The static convertData builds a minimal body from a time
 * confirmation object, filling only the dispatch code, a one-entry caregiver list and the version.
 * Every other field keeps its default of null, 0 or 0.0f, so callers that need them must set them
 * afterwards.
 */
package com.alnorix.family.models;

import com.alnorix.family.data.MmatronServiceTimeConfirmData;

import java.util.ArrayList;
import java.util.List;

public class RequestDispatchOrderUpdateBody {

    private String mmatronDispatchCode;
    private String mmatronRemark;//备注
    private String delMmatronDispatchCode;//要删除单据
    private String serviceType;   //类型
    private List<RequestMmatronBean> mmatronList; //阿姨信息
    private String mmatronGrade;
    /**
     * Primitive float, so an unset price difference reads 0.0 rather than null.
     */
    private float diffAmt;
    private String resvUserName;
    private String resvUserPhone;
    private String serviceAddress;
    /**
     * Primitive int, so an unset baby count reads 0.
     */
    private int babyCount;
    private String modelType;
    private String verNum;    //版本号

    /**
     * Reads the start and end times, the caregiver code and the version from
     * mmatronServiceTimeConfirmData; if that object, its time data or its caregiver data is null,
     * a NullPointerException is thrown. Each time gets ":00" appended, so a time ending in 08:30
     * is sent as 08:30:00.
     */
    public static RequestDispatchOrderUpdateBody convertData(String mmatronDispatchCode, MmatronServiceTimeConfirmData mmatronServiceTimeConfirmData) {
        RequestDispatchOrderUpdateBody result = new RequestDispatchOrderUpdateBody();
        result.setMmatronDispatchCode(mmatronDispatchCode);
        List<RequestMmatronBean> list = new ArrayList<>();
        // The bean is added to the list before its fields are set; the list holds the same
        // reference, so the setters below still show in the result.
        RequestMmatronBean bean = new RequestMmatronBean();
        list.add(bean);
        bean.setServiceStartDate(mmatronServiceTimeConfirmData.getDispatchOrderServiceTimeData().getStartTime() + ":00");
        bean.setServiceEndDate(mmatronServiceTimeConfirmData.getDispatchOrderServiceTimeData().getEndTime() + ":00");
        // The same dispatch code is written both on the body and on its single list entry.
        bean.setMmatronDispatchCode(mmatronDispatchCode);
        // Only four entry fields are filled here; onDutyTime stays null on this path, whereas
        // RequestMmatronBean.convertData throws when no arrival date is given.
        bean.setMmatronBaseCode(mmatronServiceTimeConfirmData.getMmatronData().getMmatronBaseCode());

        result.setMmatronList(list);
        result.setVerNum(mmatronServiceTimeConfirmData.getVerNum());
        return result;
    }

    public String getVerNum() {
        return verNum;
    }

    public void setVerNum(String verNum) {
        this.verNum = verNum;
    }

    public String getMmatronGrade() {
        return mmatronGrade;
    }

    public void setMmatronGrade(String mmatronGrade) {
        this.mmatronGrade = mmatronGrade;
    }

    public float getDiffAmt() {
        return diffAmt;
    }

    public void setDiffAmt(float diffAmt) {
        this.diffAmt = diffAmt;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getResvUserPhone() {
        return resvUserPhone;
    }

    public void setResvUserPhone(String resvUserPhone) {
        this.resvUserPhone = resvUserPhone;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public int getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getMmatronRemark() {
        return mmatronRemark;
    }

    public void setMmatronRemark(String mmatronRemark) {
        this.mmatronRemark = mmatronRemark;
    }

    public String getDelMmatronDispatchCode() {
        return delMmatronDispatchCode;
    }

    public void setDelMmatronDispatchCode(String delMmatronDispatchCode) {
        this.delMmatronDispatchCode = delMmatronDispatchCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public List<RequestMmatronBean> getMmatronList() {
        return mmatronList;
    }

    public void setMmatronList(List<RequestMmatronBean> mmatronList) {
        this.mmatronList = mmatronList;
    }
}
