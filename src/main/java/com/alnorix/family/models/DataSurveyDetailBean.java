/*
 * Holds the summary of a worker's data survey for review: identity fields, pass and reject flags,
 * and lists of surveys, applied grades and approval steps. Values go in through setters and come
 * back unchanged through getters; nothing is validated or derived.
 */
package com.alnorix.family.models;

import java.util.List;

/**
 * No constructor is declared, so strings and lists start null and both flags start false.
 */
public class DataSurveyDetailBean {

    /**
     * 家政员基础代码
     */
    private String mmatronBaseCode;

    /**
     * 家政员头像
     */
    private String mmatronPicUrl;

    /**
     * 家政员名称
     */
    private String mmatronName;

    /**
     * 身份证号
     */
    private String idCardNum;

    /**
     * 是否有审核通过
     */
    private boolean   isShowPass;
    private boolean   isShowReject;

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronPicUrl() {
        return mmatronPicUrl;
    }

    public void setMmatronPicUrl(String mmatronPicUrl) {
        this.mmatronPicUrl = mmatronPicUrl;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    /**
     * The field is isShowPass, but the accessors name the JavaBeans property showPass, as with
     * isShowReject, so field-based and accessor-based tools see different names.
     */
    public boolean isShowPass() {
        return isShowPass;
    }

    public void setShowPass(boolean showPass) {
        isShowPass = showPass;
    }

    public boolean isShowReject() {
        return isShowReject;
    }

    public void setShowReject(boolean showReject) {
        isShowReject = showReject;
    }

    /**
     * Returns the stored list itself, so changes to it alter this bean; the setter likewise keeps
     * the caller's reference.
     */
    public List<SurveyBean> getSurveyList() {
        return surveyList;
    }

    public void setSurveyList(List<SurveyBean> surveyList) {
        this.surveyList = surveyList;
    }

    public List<AuthGradeBean> getMmatronApplyGrades() {
        return mmatronApplyGrades;
    }

    public void setMmatronApplyGrades(List<AuthGradeBean> mmatronApplyGrades) {
        this.mmatronApplyGrades = mmatronApplyGrades;
    }

    public List<AuthStepBean> getWfDiagramBeanList() {
        return wfDiagramBeanList;
    }

    public void setWfDiagramBeanList(List<AuthStepBean> wfDiagramBeanList) {
        this.wfDiagramBeanList = wfDiagramBeanList;
    }

    /**
     * 问卷调查列表
     */
    private List<SurveyBean> surveyList;

    /**
     * 申请能力等级列表
     */
    private List<AuthGradeBean>mmatronApplyGrades;
    /**
     * 审批节点
     */
    private List<AuthStepBean> wfDiagramBeanList;

    /**
     * Static nested pair of a description and an entryId, both Strings set independently; it can
     * be built without a DataSurveyDetailBean.
     */
    public static class DescriptionBean {

        private String description;
        private String entryId;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }
    }
}
