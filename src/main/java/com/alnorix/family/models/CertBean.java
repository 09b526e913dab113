/*
 * Holds one person's certification record: profile text, a list of grade entries, a status with
 * its display tag and colour, a numeric process step and a risk value. Every field is read and
 * written through a get/set pair that stores the value as given, with no checks or derived values.
 * The String and list fields therefore start null, while the int process step starts at 0.
 */
package com.alnorix.family.models;

import java.util.List;

public class CertBean {
    /**
     * The record code and the base code are separate strings; setting one does not change the
     * other.
     */
    private String mmatronCertificationMainRecordCode;
    private String mmatronBaseCode;
    private String mmatronPicUrl;
    private String mmatronName;
    //民族
    private String mmatronNativeName;
    /**
     * Age and service years are held as text, so no numeric range is enforced and callers must
     * parse them before doing arithmetic.
     */
    private String mmatronAge;
    private String serviceTotalYearStr;
    private String subsyName;
    /**
     * 岗位证书
     * 等级
     */
    private List<AuthGradeBean> mmatronGrades;
    /**
     * 认证状态
     */
    private String certificationStatus;
    /**
     * 认证状态标签
     */
    private String statusTag;
    /**
     * Free text paired with statusTag; nothing here ties the two together or checks the colour
     * format.
     */
    private String statusTagColor;
    /**
     * 认证流程
     */
    private int certificationProcess;
    /**
     * Kept as a string with no fixed set of allowed values enforced here.
     */
    private String risk;

    public String getStatusTag() {
        return statusTag;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }

    public String getStatusTagColor() {
        return statusTagColor;
    }

    public void setStatusTagColor(String statusTagColor) {
        this.statusTagColor = statusTagColor;
    }

    /**
     * Returns a primitive int, so an object whose process step was never set reports 0, the same
     * as one explicitly set to 0.
     */
    public int getCertificationProcess() {
        return certificationProcess;
    }

    public void setCertificationProcess(int certificationProcess) {
        this.certificationProcess = certificationProcess;
    }

    public String getMmatronCertificationMainRecordCode() {
        return mmatronCertificationMainRecordCode;
    }

    public void setMmatronCertificationMainRecordCode(String mmatronCertificationMainRecordCode) {
        this.mmatronCertificationMainRecordCode = mmatronCertificationMainRecordCode;
    }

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

    public String getMmatronNativeName() {
        return mmatronNativeName;
    }

    public void setMmatronNativeName(String mmatronNativeName) {
        this.mmatronNativeName = mmatronNativeName;
    }

    public String getMmatronAge() {
        return mmatronAge;
    }

    public void setMmatronAge(String mmatronAge) {
        this.mmatronAge = mmatronAge;
    }

    public String getServiceTotalYearStr() {
        return serviceTotalYearStr;
    }

    public void setServiceTotalYearStr(String serviceTotalYearStr) {
        this.serviceTotalYearStr = serviceTotalYearStr;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    /**
     * The list passed to the setter is stored and returned as the same reference, not copied, so
     * later changes to that list show up here.
     */
    public List<AuthGradeBean> getMmatronGrades() {
        return mmatronGrades;
    }

    public void setMmatronGrades(List<AuthGradeBean> mmatronGrades) {
        this.mmatronGrades = mmatronGrades;
    }
}
