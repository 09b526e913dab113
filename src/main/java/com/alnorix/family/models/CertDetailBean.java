/*
 * Holds a worker's certification detail as a plain mutable record: identity, contact, bank,
 * service and grade fields, plus lists of approval steps, applied grades, surveys, licenses and
 * work history. Every value is a String, a boolean flag or a List. Setters fill the values and
 * getters return them with no conversion, validation or derived state, so each field is
 * independent of the others. Two static nested classes, Licenses and WorkExprienceBean, model list
 * entries, and each carries its own FileBean list.
 */
package com.alnorix.family.models;

import com.alnorix.postpartum.models.FileBean;

import java.util.List;

/**
 * No constructor is declared, so a new instance holds null in every String and List field and
 * false in every boolean until a setter runs. No setter rejects null or trims or reformats its
 * argument, so the getter returns exactly what the caller passed.
 */
public class CertDetailBean {
    /**
     * 毕业院校
     */
    private String graduateFrom;
    /**
     * 所学专业
     */
    private String majored;
    /**
     * 身高
     */
    private String height;
    /**
     * 体重
     */
    private String weight;
    /**
     * 血型
     */
    private String bloodType;
    /**
     * 婚姻状况
     */
    private String maritalStatus;
    /**
     * 住宅
     */
    private String ghetto;
    /**
     * 驳回原因
     */
    private String rejectRemark;
    /**
     * 是否有审核通过
     */
    private boolean isShowPass;
    /**
     * 是否有驳回
     */
    private boolean isShowReject;
    /**
     * 匹配问卷&操作手册
     */
    private boolean isShowQuestionAndOperation;
    /**
     * 审批节点
     */
    private List<AuthStepBean> wfDiagramBeanList;
    /**
     * 工作经验
     */
    private List<WorkExprienceBean> workExpriences;
    /**
     * 母婴宝宝信息中身份证图片
     */
    private String idCardImg;
    /**
     * 母婴宝宝头像
     */
    private String mmatronPicUrl;
    /**
     * Plain String with no format check. DataSurveyDetailBean in this package declares a field
     * with the same name and type, as it also does for mmatronPicUrl, mmatronName and idCardNum,
     * so these values can be copied across one to one.
     */
    private String mmatronBaseCode;
    //分公司代码
    private String subsyCode;
    //分公司名称
    private String subsyName;
    /**
     * Only a String with no trimming or emptiness check, so a blank name is stored as given.
     */
    private String mmatronName;
    /**
     * Held as text rather than a number, which keeps any leading zeros or non-digit characters
     * intact; no length or checksum test is made here.
     */
    private String idCardNum;
    //当前认证人姓名
    private String certUserName;
    //审批通过时间
    private String certApprovalTime;

    /**
     * 证件信息
     */
    private List<Licenses> licenses;

    /**
     * 匹配问卷列表
     */
    private List<QuestionAndPractiseBean> questionAndPractiseList;

    /**
     * Stored separately from thumbnailUrl. The class never derives one from the other, so whoever
     * fills the bean must set both, and either may be null while the other is set.
     */
    private String thumbnail;
    private String thumbnailUrl;

    //申请能力等级列表
    private List<AuthGradeBean> mmatronApplyGrades;
    //问卷调查列表
    private List<SurveyBean> surveyList;
    /**
     * Kept as a String so a leading plus sign or zero survives; nothing here checks length or
     * digits.
     */
    private String mmatronMobNum;
    /**
     * Code and display name are two unrelated fields: setting mmatronServCityCode leaves
     * mmatronServCityName untouched, so a caller changing the city has to update both to keep them
     * in step.
     */
    private String mmatronServCityCode;
    private String mmatronServCityName;
    private String mmatronServSpeciDesc;
    /**
     * Same pairing as the city fields: mmatronGrade and mmatronGradeName are set independently,
     * and dispGrade below is a third, separate value linked to neither.
     */
    private String mmatronGrade;
    private String mmatronGradeName;

    private String dispGrade;

    /**
     * A String rather than a boolean, so any check on it must compare text and handle null, which
     * is its value until setAutoLevelSwitch is called.
     */
    private String autoLevelSwitch;

    /**
     * A count carried as text. A caller that needs the number must parse it, and Integer.parseInt
     * throws NumberFormatException for null, the default here, and for any non-numeric text.
     */
    private String validOrderCountStr;

    public String getValidOrderCountStr() {
        return validOrderCountStr;
    }

    public void setValidOrderCountStr(String validOrderCountStr) {
        this.validOrderCountStr = validOrderCountStr;
    }

    public String getAutoLevelSwitch() {
        return autoLevelSwitch;
    }

    public void setAutoLevelSwitch(String autoLevelSwitch) {
        this.autoLevelSwitch = autoLevelSwitch;
    }

    public String getDispGrade() {
        return dispGrade;
    }

    public void setDispGrade(String dispGrade) {
        this.dispGrade = dispGrade;
    }

    public String getMmatronGrade() {
        return mmatronGrade;
    }

    public void setMmatronGrade(String mmatronGrade) {
        this.mmatronGrade = mmatronGrade;
    }

    /**
     * Not computed from birthday: the two are independent Strings and nothing in the class keeps
     * them consistent, just as zodiac and constellation are stored rather than derived.
     */
    private String mmatronAge;
    private String mmatronEducatName;
    private String mmatronNativeName;
    // 家政员编号
    private String mmatronBelongInterUserCode;
    private String mmatronBelongInterUserName;
    /**
     * Free-form text with no date format enforced; a malformed value is stored as given.
     */
    private String birthday;
    /**
     * serviceTotalMonth and serviceTotalYear are separate Strings with no conversion between them,
     * so the bean does not turn, say, 18 months into 1 year 6 months; callers decide how to
     * combine them.
     */
    private String serviceTotalMonth;
    private String serviceTotalYear;
    /**
     * Like thumbnail and thumbnailUrl, styleVideo and styleVideoUrl are filled independently, and
     * either may be null while the other is set.
     */
    private String styleVideo;
    private String styleVideoUrl;
    private String gender;//性别
    private String introducer;//介绍人
    private String sourceName;//招募渠道
    /**
     * The contact phone and contact name are separate fields with no check that both are present
     * together.
     */
    private String         urgentContactPhone;
    private String         urgentContact;
    /**
     * Any String is accepted, so callers define the set of valid statuses; nothing here enforces
     * it.
     */
    private String         certificationStatus;
    private String         politicalStatus;//政治面貌
    private String         zodiac;//生肖
    private String         constellation;//星座
    //培训情况
    private String         mmatronTranSpeciDesc;
    //特长
    private String         mmatronIndivSpeciDesc;
    /**
     * These four action flags default to false, so an action stays hidden unless something sets
     * its flag to true. The class does not make them exclusive, so showShelfMmatron and
     * showTakeDownMmatron can both be true at once.
     */
    private boolean        showJoinBlackList;//加入黑名单
    private boolean        showRevokeCertification;//撤销认证
    private boolean        showShelfMmatron;//上架家政员
    private boolean        showTakeDownMmatron;//下架家政员

    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 银行帐户名称
     */
    private String bankAccountName;
    /**
     * 银行卡号
     */
    private String bankCardNo;
    /**
     * 所在省份
     */
    private String loctProvCode;
    /**
     * 所在城市
     */
    private String loctCityCode;
    /**
     * 支行
     */
    private String bankBranchName;

    public String getGraduateFrom() {
        return graduateFrom;
    }

    public void setGraduateFrom(String graduateFrom) {
        this.graduateFrom = graduateFrom;
    }

    public String getMajored() {
        return majored;
    }

    public void setMajored(String majored) {
        this.majored = majored;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getIntroducer() {
        return introducer;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public String getRejectRemark() {
        return rejectRemark;
    }

    public void setRejectRemark(String rejectRemark) {
        this.rejectRemark = rejectRemark;
    }

    public String getCertUserName() {
        return certUserName;
    }

    public void setCertUserName(String certUserName) {
        this.certUserName = certUserName;
    }

    public String getCertApprovalTime() {
        return certApprovalTime;
    }

    public void setCertApprovalTime(String certApprovalTime) {
        this.certApprovalTime = certApprovalTime;
    }

    public boolean isShowTakeDownMmatron() {
        return showTakeDownMmatron;
    }

    public void setShowTakeDownMmatron(boolean showTakeDownMmatron) {
        this.showTakeDownMmatron = showTakeDownMmatron;
    }

    public boolean isShowShelfMmatron() {
        return showShelfMmatron;
    }

    public void setShowShelfMmatron(boolean showShelfMmatron) {
        this.showShelfMmatron = showShelfMmatron;
    }

    public boolean isShowRevokeCertification() {
        return showRevokeCertification;
    }

    public void setShowRevokeCertification(boolean showRevokeCertification) {
        this.showRevokeCertification = showRevokeCertification;
    }

    public boolean isShowJoinBlackList() {
        return showJoinBlackList;
    }

    public void setShowJoinBlackList(boolean showJoinBlackList) {
        this.showJoinBlackList = showJoinBlackList;
    }

    /**
     * Returns the stored List itself, not a copy, so adding to or clearing the returned list
     * changes this bean. It is null if the setter was never called, so iterate only after a null
     * check.
     */
    public List<QuestionAndPractiseBean> getQuestionAndPractiseList() {
        return questionAndPractiseList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getQuestionAndPractiseList. The same holds for every List setter in this class.
     */
    public void setQuestionAndPractiseList(List<QuestionAndPractiseBean> questionAndPractiseList) {
        this.questionAndPractiseList = questionAndPractiseList;
    }

    public List<SurveyBean> getSurveyList() {
        return surveyList;
    }

    public void setSurveyList(List<SurveyBean> surveyList) {
        this.surveyList = surveyList;
    }

    public List<Licenses> getLicenses() {
        return licenses;
    }

    public void setLicenses(List<Licenses> licenses) {
        this.licenses = licenses;
    }

    public String getMmatronServCityName() {
        return mmatronServCityName;
    }

    public void setMmatronServCityName(String mmatronServCityName) {
        this.mmatronServCityName = mmatronServCityName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Under JavaBeans naming this accessor exposes a boolean property called showPass, while the
     * field itself is named isShowPass. Tools that read fields and tools that read accessors
     * therefore see different names for the same flag, and the same applies to showReject and
     * showQuestionAndOperation.
     */
    public boolean isShowPass() {
        return isShowPass;
    }

    /**
     * Assigns the isShowPass field. The parameter name showPass differs from the field name, so no
     * this qualifier is needed.
     */
    public void setShowPass(boolean showPass) {
        isShowPass = showPass;
    }

    public boolean isShowReject() {
        return isShowReject;
    }

    public void setShowReject(boolean showReject) {
        isShowReject = showReject;
    }

    public boolean isShowQuestionAndOperation() {
        return isShowQuestionAndOperation;
    }

    public void setShowQuestionAndOperation(boolean showQuestionAndOperation) {
        isShowQuestionAndOperation = showQuestionAndOperation;
    }

    /**
     * Null until setWfDiagramBeanList runs, and an empty list is a distinct state from null. The
     * AuthStepBean entries stay in whatever order the caller supplied, since nothing here sorts
     * them.
     */
    public List<AuthStepBean> getWfDiagramBeanList() {
        return wfDiagramBeanList;
    }

    public void setWfDiagramBeanList(List<AuthStepBean> wfDiagramBeanList) {
        this.wfDiagramBeanList = wfDiagramBeanList;
    }

    /**
     * Holds AuthGradeBean entries in caller order; like the other lists it is shared by reference
     * and null by default.
     */
    public List<AuthGradeBean> getMmatronApplyGrades() {
        return mmatronApplyGrades;
    }

    public void setMmatronApplyGrades(List<AuthGradeBean> mmatronApplyGrades) {
        this.mmatronApplyGrades = mmatronApplyGrades;
    }

    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }

    public String getMmatronPicUrl() {
        return mmatronPicUrl;
    }

    public void setMmatronPicUrl(String mmatronPicUrl) {
        this.mmatronPicUrl = mmatronPicUrl;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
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

    public String getMmatronMobNum() {
        return mmatronMobNum;
    }

    public void setMmatronMobNum(String mmatronMobNum) {
        this.mmatronMobNum = mmatronMobNum;
    }

    public String getMmatronAge() {
        return mmatronAge;
    }

    public void setMmatronAge(String mmatronAge) {
        this.mmatronAge = mmatronAge;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getServiceTotalMonth() {
        return serviceTotalMonth;
    }

    public void setServiceTotalMonth(String serviceTotalMonth) {
        this.serviceTotalMonth = serviceTotalMonth;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getMmatronServCityCode() {
        return mmatronServCityCode;
    }

    public void setMmatronServCityCode(String mmatronServCityCode) {
        this.mmatronServCityCode = mmatronServCityCode;
    }

    public String getMmatronServSpeciDesc() {
        return mmatronServSpeciDesc;
    }

    public void setMmatronServSpeciDesc(String mmatronServSpeciDesc) {
        this.mmatronServSpeciDesc = mmatronServSpeciDesc;
    }

    public String getMmatronGradeName() {
        return mmatronGradeName;
    }

    public void setMmatronGradeName(String mmatronGradeName) {
        this.mmatronGradeName = mmatronGradeName;
    }

    public String getMmatronEducatName() {
        return mmatronEducatName;
    }

    public void setMmatronEducatName(String mmatronEducatName) {
        this.mmatronEducatName = mmatronEducatName;
    }

    public String getMmatronNativeName() {
        return mmatronNativeName;
    }

    public void setMmatronNativeName(String mmatronNativeName) {
        this.mmatronNativeName = mmatronNativeName;
    }

    public String getUrgentContact() {
        return urgentContact;
    }

    public void setUrgentContact(String urgentContact) {
        this.urgentContact = urgentContact;
    }

    public String getUrgentContactPhone() {
        return urgentContactPhone;
    }

    public void setUrgentContactPhone(String urgentContactPhone) {
        this.urgentContactPhone = urgentContactPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }


    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getLoctProvCode() {
        return loctProvCode;
    }

    public void setLoctProvCode(String loctProvCode) {
        this.loctProvCode = loctProvCode;
    }

    public String getLoctCityCode() {
        return loctCityCode;
    }

    public void setLoctCityCode(String loctCityCode) {
        this.loctCityCode = loctCityCode;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }


    public String getMmatronTranSpeciDesc() {
        return mmatronTranSpeciDesc;
    }

    public void setMmatronTranSpeciDesc(String mmatronTranSpeciDesc) {
        this.mmatronTranSpeciDesc = mmatronTranSpeciDesc;
    }

    public String getMmatronIndivSpeciDesc() {
        return mmatronIndivSpeciDesc;
    }

    public void setMmatronIndivSpeciDesc(String mmatronIndivSpeciDesc) {
        this.mmatronIndivSpeciDesc = mmatronIndivSpeciDesc;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }


    public String getGhetto() {
        return ghetto;
    }

    public void setGhetto(String ghetto) {
        this.ghetto = ghetto;
    }

    public String getMmatronBelongInterUserCode() {
        return mmatronBelongInterUserCode;
    }

    public void setMmatronBelongInterUserCode(String mmatronBelongInterUserCode) {
        this.mmatronBelongInterUserCode = mmatronBelongInterUserCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getMmatronBelongInterUserName() {
        return mmatronBelongInterUserName;
    }

    public void setMmatronBelongInterUserName(String mmatronBelongInterUserName) {
        this.mmatronBelongInterUserName = mmatronBelongInterUserName;
    }


    public String getStyleVideo() {
        return styleVideo;
    }

    public void setStyleVideo(String styleVideo) {
        this.styleVideo = styleVideo;
    }

    public String getStyleVideoUrl() {
        return styleVideoUrl;
    }

    public void setStyleVideoUrl(String styleVideoUrl) {
        this.styleVideoUrl = styleVideoUrl;
    }

    public String getServiceTotalYear() {
        return serviceTotalYear;
    }

    public void setServiceTotalYear(String serviceTotalYear) {
        this.serviceTotalYear = serviceTotalYear;
    }

    public List<WorkExprienceBean> getWorkExpriences() {
        return workExpriences;
    }

    public void setWorkExpriences(List<WorkExprienceBean> workExpriences) {
        this.workExpriences = workExpriences;
    }

    /**
     * Static nested class, so instances are created without any CertDetailBean. Each instance is
     * an entry of the licenses list and carries its own file list, independent of the outer bean.
     */
    public static class Licenses {
        private String mstMmatronLicenseId;
        private String mmatronLicenseCode;
        private String licenseName;
        /**
         * Because the field is called getDate, its accessors are getGetDate and setGetDate, and
         * under JavaBeans naming the property name is getDate.
         */
        private String getDate;
        /**
         * Dates are Strings with no parsing, so neither date is compared here with the other or
         * with today; any expiry check must parse them first.
         */
        private String expiredDate;
        private String licenseTypeCode;
        /**
         * Stored per license and not checked against mmatronBaseCode or any other field of the
         * enclosing bean.
         */
        private String mmatronCode;
        //文件列表
        private List<FileBean> fileList;

        public String getMstMmatronLicenseId() {
            return mstMmatronLicenseId;
        }

        public void setMstMmatronLicenseId(String mstMmatronLicenseId) {
            this.mstMmatronLicenseId = mstMmatronLicenseId;
        }

        public String getMmatronLicenseCode() {
            return mmatronLicenseCode;
        }

        public void setMmatronLicenseCode(String mmatronLicenseCode) {
            this.mmatronLicenseCode = mmatronLicenseCode;
        }

        public String getLicenseName() {
            return licenseName;
        }

        public void setLicenseName(String licenseName) {
            this.licenseName = licenseName;
        }

        public String getGetDate() {
            return getDate;
        }

        public void setGetDate(String getDate) {
            this.getDate = getDate;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getLicenseTypeCode() {
            return licenseTypeCode;
        }

        public void setLicenseTypeCode(String licenseTypeCode) {
            this.licenseTypeCode = licenseTypeCode;
        }

        public String getMmatronCode() {
            return mmatronCode;
        }

        public void setMmatronCode(String mmatronCode) {
            this.mmatronCode = mmatronCode;
        }

        /**
         * Returns the list reference itself, so edits to it change this license entry; null until
         * setFileList is called.
         */
        public List<FileBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileBean> fileList) {
            this.fileList = fileList;
        }
    }

    /**
     * Static nested class describing one entry of workExpriences. It is built and filled on its
     * own and holds its own FileBean list, separate from the lists in Licenses.
     */
    public static class WorkExprienceBean {

        /**
         * id and mmatronWorkExprienceCode are separate String fields, and nothing here derives one
         * from the other.
         */
        private String id;
        private String mmatronWorkExprienceCode;
        private String interUserCode;
        /**
         * Start and end times are plain Strings. Nothing checks that endTime falls after
         * startTime, and endTime may stay null while startTime is set.
         */
        private String startTime;
        private String endTime;
        private String serviceCity;
        private String description;
        /**
         * Kept as text, so any numeric use needs parsing, with the same null and non-numeric
         * caveats as validOrderCountStr.
         */
        private String serviceBillNum;
        private List<FileBean> fileList;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMmatronWorkExprienceCode() {
            return mmatronWorkExprienceCode;
        }

        public void setMmatronWorkExprienceCode(String mmatronWorkExprienceCode) {
            this.mmatronWorkExprienceCode = mmatronWorkExprienceCode;
        }

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getServiceCity() {
            return serviceCity;
        }

        public void setServiceCity(String serviceCity) {
            this.serviceCity = serviceCity;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getServiceBillNum() {
            return serviceBillNum;
        }

        public void setServiceBillNum(String serviceBillNum) {
            this.serviceBillNum = serviceBillNum;
        }

        public List<FileBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileBean> fileList) {
            this.fileList = fileList;
        }
    }






}
