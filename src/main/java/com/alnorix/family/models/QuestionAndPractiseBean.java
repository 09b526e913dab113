/*
 * Holds certification and evaluation data: a status string, an approval time as a long, a combined
 * evaluation text and two float scores for professional skill and service awareness. The combined
 * text and the two scores are separate fields, so nothing here keeps them consistent with each
 * other.
 */
package com.alnorix.family.models;

public class QuestionAndPractiseBean {
    private String certificationStatus;       //认证状态
    /**
     * As a primitive long this reads 0 until set, not null, so an approval time of 0 cannot be
     * told apart from a missing one.
     */
    private long certApprovalTime;          //审核时间
    private String skillServiceEvaluate; //专业技能、服务意识
    /**
     * Both scores are primitive floats and read 0.0 when never set.
     */
    private float professionalSkill;    //专业技能
    private float serviceAwareness;     //服务意识

    public String getSkillServiceEvaluate() {
        return skillServiceEvaluate;
    }

    public void setSkillServiceEvaluate(String skillServiceEvaluate) {
        this.skillServiceEvaluate = skillServiceEvaluate;
    }

    public long getCertApprovalTime() {
        return certApprovalTime;
    }

    public void setCertApprovalTime(long certApprovalTime) {
        this.certApprovalTime = certApprovalTime;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public float getProfessionalSkill() {
        return professionalSkill;
    }

    public void setProfessionalSkill(float professionalSkill) {
        this.professionalSkill = professionalSkill;
    }

    public float getServiceAwareness() {
        return serviceAwareness;
    }

    public void setServiceAwareness(float serviceAwareness) {
        this.serviceAwareness = serviceAwareness;
    }
}
