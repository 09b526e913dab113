/*
 * Holds one detail record as a plain mutable data object: each member is a private field reached
 * through a getter and a setter, and no method computes, checks or converts anything. The values
 * are personal and contact text, bank details, grade codes and names, service areas, recent
 * orders, upgrade history, and boolean flags named for showing buttons and sections. Order,
 * comment, grade and certificate beans from other classes are held by reference, and the inner
 * UnSignedAgreement class carries text settings for a notice bar and its send button. Reference
 * fields start as null and booleans as false until a setter runs, so readers must allow for both.
 */
package com.alnorix.family.models;

import com.alnorix.family.fetures.clubhouse.bean.CommentTotalOutputBean;
import com.alnorix.family.fetures.clubhouse.bean.DispatchOrderBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.UpGradeMmatronInfoBean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled one
 * setter at a time; no setter rejects null, blank or malformed values, and nothing keeps related
 * fields such as a grade code and its grade name in step.
 */
public class MmatronDetailBean {

    private String mmatronServSpeciDesc;//专长
    private String mmatronTranSpeciDesc;//语言
    private String mmatronIndivSpeciDesc;//特长
    /**
     * Every list field is kept by reference: the setter stores the caller's list and the getter
     * hands back that same list, so changes made through either side show up on the other.
     */
    private List<String> tagList;//标签
    /**
     * Items here are PlatOrderBean, a different element type from fiveOrderRecently further down,
     * so the two lists cannot be swapped or merged without converting their items.
     */
    private List<PlatOrderBean> dispatchOrderList;//调度信息

    /**
     * Stays null unless set, so code that reads the notice settings must check this reference
     * before calling any of its getters.
     */
    private UnSignedAgreement unSignedAgreement;

    /**
     * The belong pair and the authentication pair are separate code and name pairs, and each code
     * is set apart from its name, so a code can be present while its name is null, or the other
     * way round.
     */
    private String mmatronBelongInterUserCode;//关联员工工号志愿者可以打电话有用
    private String mmatronAuthenticationInterUserCode;//员工认证工号
    private String mmatronAuthenticationInterUserName;//员工认证姓名
    private String mmatronBelongInterUserName;//关联员工用户名

    private String mmatronNativeName;//祖籍
    private String sourceName;//来源
    private String urgentContact;//紧急联系人
    private String urgentContactPhone;//紧急联系人电话
    private String graduateFrom;//毕业院校
    private String idCardImg;
    //认证情况
    private String certificationStatus;
    /**
     * risk and riskDesc are set separately, and the class keeps no mapping from a code to its
     * description.
     */
    private String risk;//存量阿姨风险等级码OZHB
    private String riskDesc;//存量阿姨风险等级说明

    /**
     * A boolean field whose name starts with is gets the accessors isBaitian() and setBaitian(),
     * so a mapper that derives names from accessors sees the property baitian, while one that
     * reads fields sees isBaitian.
     */
    private boolean isBaitian;//是否为百天育儿师

    public String getMmatronAuthenticationInterUserName() {
        return mmatronAuthenticationInterUserName;
    }

    public void setMmatronAuthenticationInterUserName(String mmatronAuthenticationInterUserName) {
        this.mmatronAuthenticationInterUserName = mmatronAuthenticationInterUserName;
    }

    private List<ShareInfo> shareInfoList;//分享信息

    /**
     * Despite the is prefix this is a String, not a boolean, with the accessors
     * getIsOneSelfMmatron and setIsOneSelfMmatron; compare it as text, for example
     * "1".equals(value), which also gives false for null.
     */
    private String isOneSelfMmatron;//是否一方自聘阿姨标识 1:是 0:不是

    private String bankBranchName;
    private String bankCardNo;
    private String bankAccountName;
    private String bankName;
    /**
     * Service length is kept as text in three forms: months here, plus serviceTotalYear and
     * serviceTotalYearStr below. None is derived from another inside this class, so each must be
     * set on its own, and a caller that needs a number must parse it and handle non-numeric input.
     */
    private String serviceTotalMonth;//服务时长月份
    private String ghetto;
    private String mmatronEducatName;//学历
    private String politicalStatus;//党派成员
    private String maritalStatus;//婚姻状况
    private String bloodType;//血型
    private String zodiac;//生肖
    private String styleVideoUrl;
    private String thumbnailUrl;
    private String autoLevelSwitch;
    /**
     * The grade is a String here, and mmatronGradeName and dispGrade are set on their own, so
     * changing one of the three leaves the others as they were.
     */
    private String mmatronGrade;//阿姨等级数字
    private String dispGrade;//快速选择下单时使用
    private String mmatronGradeName;//阿姨等级中文名

    /**
     * Service areas come both as a list of NurseDetailBean.RegionAreaBean and as the single
     * servCityNames string; the class stores them apart and never rebuilds one from the other.
     */
    private List<NurseDetailBean.RegionAreaBean> regionAreaBeanList;//阿姨服务区域
    private String servCityNames;//服务城市

    private List<AuthGradeBean> mmatronGrades;//等级 权限
    /**
     * Another String flag with an is prefix, read through getIsCollect and written through
     * setIsCollect, unlike the boolean flags next to it.
     */
    private String isCollect;

    //显示关联信息
    private boolean isShowSubsyViewBtn;

    //是否显示关联会员信息
    private boolean isMmatronMobNum;

    //是否显示服务资源项
    private boolean isShowResourcesInfo;

    private String mmatronBaseCode;

    //返回月/年
    private String serviceTotalYear;
    private String serviceTotalYearStr;

    //育儿嫂
    private List<CertDetailBean.WorkExprienceBean> workExpriences;
    private List<CertDetailBean.Licenses> licenses;

    //最近五调信息
    private String validOrderCountStr;
    /**
     * Holds whatever list is set; nothing here limits it to five entries, and validOrderCountStr
     * is a separate text count that is not taken from this list's size.
     */
    private List<DispatchOrderBean.DataBean> fiveOrderRecently;
    //阿姨升级记录
    private List<UpGradeMmatronInfoBean> upGradeHistory;

    //操作按钮标识
    private boolean showTakeDownMmatron;//显示下架阿姨
    private boolean showShelfMmatron;//显示上架阿姨
    private boolean showPhoneContact;//显示联系电话
    private boolean showDispatchMmatron;//显示推送这个阿姨
    private boolean showGoConfirmGrade;//是否显示确定等级按钮 调单认证用

    //上述逻辑处理在MoreOperateBtnBean,所有按钮显示逻辑在此定义
    private List<MoreOperateBtnBean> moreOperateBtnBeans;

    public boolean isShowSubsyViewBtn() {
        return isShowSubsyViewBtn;
    }

    public void setShowSubsyViewBtn(boolean showSubsyViewBtn) {
        isShowSubsyViewBtn = showSubsyViewBtn;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isMmatronMobNum() {
        return isMmatronMobNum;
    }

    public void setMmatronMobNum(boolean mmatronMobNum) {
        isMmatronMobNum = mmatronMobNum;
    }

    public boolean isShowResourcesInfo() {
        return isShowResourcesInfo;
    }

    public void setShowResourcesInfo(boolean showResourcesInfo) {
        isShowResourcesInfo = showResourcesInfo;
    }

    public UnSignedAgreement getUnSignedAgreement() {
        return unSignedAgreement;
    }

    public void setUnSignedAgreement(UnSignedAgreement unSignedAgreement) {
        this.unSignedAgreement = unSignedAgreement;
    }

    public List<PlatOrderBean> getDispatchOrderList() {
        return dispatchOrderList;
    }

    public void setDispatchOrderList(List<PlatOrderBean> dispatchOrderList) {
        this.dispatchOrderList = dispatchOrderList;
    }

    public String getSubsyThumbUrl() {
        return subsyThumbUrl;
    }

    public void setSubsyThumbUrl(String subsyThumbUrl) {
        this.subsyThumbUrl = subsyThumbUrl;
    }

    /**
     * Declared after the accessors that use it; Java lets methods refer to a field declared later
     * in the class body, and the same holds for mmatronCommentTotalOutputBean, subsyName,
     * subsyCode, homeSalary, subsySalary and resItem.
     */
    private String subsyThumbUrl;//附属阿姨头像

    public List<String> getPresenceList() {
        return presenceList;
    }

    public void setPresenceList(List<String> presenceList) {
        this.presenceList = presenceList;
    }

    private List<String> presenceList;//出勤日条数


    public String getMmatronBelongInterUserName() {
        return mmatronBelongInterUserName;
    }

    public void setMmatronBelongInterUserName(String mmatronBelongInterUserName) {
        this.mmatronBelongInterUserName = mmatronBelongInterUserName;
    }

    public List<ShareInfo> getShareInfoList() {
        return shareInfoList;
    }

    public String getIsOneSelfMmatron() {
        return isOneSelfMmatron;
    }

    public void setIsOneSelfMmatron(String isOneSelfMmatron) {
        this.isOneSelfMmatron = isOneSelfMmatron;
    }

    public void setShareInfoList(List<ShareInfo> shareInfoList) {
        this.shareInfoList = shareInfoList;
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

    public String getRiskDesc() {
        return riskDesc;
    }

    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
    }

    public List<MoreOperateBtnBean> getMoreOperateBtnBeans() {
        return moreOperateBtnBeans;
    }

    public void setMoreOperateBtnBeans(List<MoreOperateBtnBean> moreOperateBtnBeans) {
        this.moreOperateBtnBeans = moreOperateBtnBeans;
    }

    public String getGraduateFrom() {
        return graduateFrom;
    }

    public void setGraduateFrom(String graduateFrom) {
        this.graduateFrom = graduateFrom;
    }

    public String getServCityNames() {
        return servCityNames;
    }

    public void setServCityNames(String servCityNames) {
        this.servCityNames = servCityNames;
    }

    public List<NurseDetailBean.RegionAreaBean> getRegionAreaBeanList() {
        return regionAreaBeanList;
    }

    public void setRegionAreaBeanList(List<NurseDetailBean.RegionAreaBean> regionAreaBeanList) {
        this.regionAreaBeanList = regionAreaBeanList;
    }

    public boolean isBaitian() {
        return isBaitian;
    }

    public void setBaitian(boolean baitian) {
        isBaitian = baitian;
    }

    /**
     * Returns the comment summary object by reference; it is null until set, so callers should
     * check it before reading its contents.
     */
    public CommentTotalOutputBean getMmatronCommentTotalOutputBean() {
        return mmatronCommentTotalOutputBean;
    }

    public void setMmatronCommentTotalOutputBean(CommentTotalOutputBean mmatronCommentTotalOutputBean) {
        this.mmatronCommentTotalOutputBean = mmatronCommentTotalOutputBean;
    }

    //月嫂评价
    private CommentTotalOutputBean mmatronCommentTotalOutputBean;


    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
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

    private String subsyName;

    private String subsyCode;

    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }

    /**
     * Three image references are kept apart, mmatronPicUrl, thumbnailUrl and subsyThumbUrl, and
     * none falls back to another when it is null.
     */
    private String mmatronPicUrl;//阿姨图片标识
    public String getMmatronPicUrl() {
        return mmatronPicUrl;
    }

    public void setMmatronPicUrl(String mmatronPicUrl) {
        this.mmatronPicUrl = mmatronPicUrl;
    }
    private String mmatronName;//阿姨名
    private String idCardNum;//阿姨身份证
    private String mmatronMobNum;//阿姨手机号码
    /**
     * Age is held as text, not a number, so parse it with handling for null and non-digit values
     * before doing arithmetic or comparisons.
     */
    private String mmatronAge;// 阿姨年龄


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

    /**
     * Overload of the boolean setMmatronMobNum above, and the argument's type decides which field
     * changes; a null argument can only match this String version, since the other takes a
     * primitive boolean.
     */
    public void setMmatronMobNum(String mmatronMobNum) {
        this.mmatronMobNum = mmatronMobNum;
    }

    public String getMmatronAge() {
        return mmatronAge;
    }

    public void setMmatronAge(String mmatronAge) {
        this.mmatronAge = mmatronAge;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getServiceTotalMonth() {
        return serviceTotalMonth;
    }

    public void setServiceTotalMonth(String serviceTotalMonth) {
        this.serviceTotalMonth = serviceTotalMonth;
    }

    public String getServiceTotalYearStr() {
        return serviceTotalYearStr;
    }

    public void setServiceTotalYearStr(String serviceTotalYearStr) {
        this.serviceTotalYearStr = serviceTotalYearStr;
    }

    public String getServiceTotalYear() {
        return serviceTotalYear;
    }

    public void setServiceTotalYear(String serviceTotalYear) {
        this.serviceTotalYear = serviceTotalYear;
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

    public String getMmatronGrade() {
        return mmatronGrade;
    }

    public void setMmatronGrade(String mmatronGrade) {
        this.mmatronGrade = mmatronGrade;
    }

    public String getDispGrade() {
        return dispGrade;
    }

    public void setDispGrade(String dispGrade) {
        this.dispGrade = dispGrade;
    }

    public List<AuthGradeBean> getMmatronGrades() {
        return mmatronGrades;
    }

    public void setMmatronGrades(List<AuthGradeBean> mmatronGrades) {
        this.mmatronGrades = mmatronGrades;
    }

    public String getHomeSalary() {
        return homeSalary;
    }

    public void setHomeSalary(String homeSalary) {
        this.homeSalary = homeSalary;
    }

    public String getSubsySalary() {
        return subsySalary;
    }

    public void setSubsySalary(String subsySalary) {
        this.subsySalary = subsySalary;
    }

    /**
     * homeSalary, subsySalary and resItem share names with fields of MmatronGradeBean, but nothing
     * here copies values between the two classes.
     */
    private String homeSalary;
    private String subsySalary;

    public String getResItem() {
        return resItem;
    }

    public void setResItem(String resItem) {
        this.resItem = resItem;
    }

    private String resItem;

    public String getAutoLevelSwitch() {
        return autoLevelSwitch;
    }

    public void setAutoLevelSwitch(String autoLevelSwitch) {
        this.autoLevelSwitch = autoLevelSwitch;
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

    /**
     * The four bank fields are independent strings; nothing ties card number, account name, bank
     * and branch together, and no formatting happens here.
     */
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

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getStyleVideoUrl() {
        return styleVideoUrl;
    }

    public void setStyleVideoUrl(String styleVideoUrl) {
        this.styleVideoUrl = styleVideoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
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

    public String getMmatronAuthenticationInterUserCode() {
        return mmatronAuthenticationInterUserCode;
    }

    public void setMmatronAuthenticationInterUserCode(String mmatronAuthenticationInterUserCode) {
        this.mmatronAuthenticationInterUserCode = mmatronAuthenticationInterUserCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * The element types are nested classes of CertDetailBean, so the items have the same shape as
     * certificate detail data; the list is stored by reference like the other lists.
     */
    public List<CertDetailBean.WorkExprienceBean> getWorkExpriences() {
        return workExpriences;
    }

    public void setWorkExpriences(List<CertDetailBean.WorkExprienceBean> workExpriences) {
        this.workExpriences = workExpriences;
    }

    public List<CertDetailBean.Licenses> getLicenses() {
        return licenses;
    }

    public void setLicenses(List<CertDetailBean.Licenses> licenses) {
        this.licenses = licenses;
    }

    public String getValidOrderCountStr() {
        return validOrderCountStr;
    }

    public void setValidOrderCountStr(String validOrderCountStr) {
        this.validOrderCountStr = validOrderCountStr;
    }

    public List<DispatchOrderBean.DataBean> getFiveOrderRecently() {
        return fiveOrderRecently;
    }

    public void setFiveOrderRecently(List<DispatchOrderBean.DataBean> fiveOrderRecently) {
        this.fiveOrderRecently = fiveOrderRecently;
    }

    public List<UpGradeMmatronInfoBean> getUpGradeHistory() {
        return upGradeHistory;
    }

    public void setUpGradeHistory(List<UpGradeMmatronInfoBean> upGradeHistory) {
        this.upGradeHistory = upGradeHistory;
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

    public boolean isShowPhoneContact() {
        return showPhoneContact;
    }

    public void setShowPhoneContact(boolean showPhoneContact) {
        this.showPhoneContact = showPhoneContact;
    }

    public boolean isShowDispatchMmatron() {
        return showDispatchMmatron;
    }

    public void setShowDispatchMmatron(boolean showDispatchMmatron) {
        this.showDispatchMmatron = showDispatchMmatron;
    }

    public boolean isShowGoConfirmGrade() {
        return showGoConfirmGrade;
    }

    public void setShowGoConfirmGrade(boolean showGoConfirmGrade) {
        this.showGoConfirmGrade = showGoConfirmGrade;
    }

    /**
     * Every attribute is a String, including the flags, sizes and colours; the class converts
     * nothing and applies no default, so a null size or colour stays null here and any default has
     * to come from the reader.
     */
    public static class UnSignedAgreement {
        /**
         * 是否显示提示框 1是
         */
        private String isShowUnSignedAgreementSpan;
        /**
         * 提示栏背景颜色
         */
        private String showUnSignedAgreementSpanBgColor;
        /**
         * 提示栏文本显示
         */
        private String unSignedAgreementSpanText;
        /**
         * 提示栏文本字体大小(单位sp,默认16)
         */
        private String unSignedAgreementSpanTextFontSize;
        /**
         * 提示栏文本字颜色(单位sp,默认黑色)
         */
        private String unSignedAgreementSpanTextFontColor;
        /**
         * 是否显示发送协议按钮，1是
         */
        private String isShowUnSignedAgreementSpanSendBtn;
        /**
         * 发送协议按钮背景色
         */
        private String unSignedAgreementSpanSendBtnBgColor;
        /**
         * 发送协议按钮文字描述
         */
        private String unSignedAgreementSpanSendBtnText;
        /**
         * 发送协议按钮文字大小（sp）默认14
         */
        private String unSignedAgreementSpanSendBtnFontSize;
        /**
         * 发送协议按钮文字颜色（默认白色） 16进制
         */
        private String unSignedAgreementSpanSendBtnFontColor;

        /**
         * A text flag: "1".equals(getIsShowUnSignedAgreementSpan()) is a test that tolerates null
         * and gives false for any other value, including null.
         */
        public String getIsShowUnSignedAgreementSpan() {
            return isShowUnSignedAgreementSpan;
        }

        public void setIsShowUnSignedAgreementSpan(String isShowUnSignedAgreementSpan) {
            this.isShowUnSignedAgreementSpan = isShowUnSignedAgreementSpan;
        }

        /**
         * Colours are kept as raw text; turning them into a colour value, and handling an empty or
         * malformed string, is left to whoever reads them.
         */
        public String getShowUnSignedAgreementSpanBgColor() {
            return showUnSignedAgreementSpanBgColor;
        }

        public void setShowUnSignedAgreementSpanBgColor(String showUnSignedAgreementSpanBgColor) {
            this.showUnSignedAgreementSpanBgColor = showUnSignedAgreementSpanBgColor;
        }

        public String getUnSignedAgreementSpanText() {
            return unSignedAgreementSpanText;
        }

        public void setUnSignedAgreementSpanText(String unSignedAgreementSpanText) {
            this.unSignedAgreementSpanText = unSignedAgreementSpanText;
        }

        /**
         * Font size is text such as "16"; parse it with a fallback, since Integer.parseInt throws
         * NumberFormatException on null or non-digit input.
         */
        public String getUnSignedAgreementSpanTextFontSize() {
            return unSignedAgreementSpanTextFontSize;
        }

        public void setUnSignedAgreementSpanTextFontSize(String unSignedAgreementSpanTextFontSize) {
            this.unSignedAgreementSpanTextFontSize = unSignedAgreementSpanTextFontSize;
        }

        public String getUnSignedAgreementSpanTextFontColor() {
            return unSignedAgreementSpanTextFontColor;
        }

        public void setUnSignedAgreementSpanTextFontColor(String unSignedAgreementSpanTextFontColor) {
            this.unSignedAgreementSpanTextFontColor = unSignedAgreementSpanTextFontColor;
        }

        /**
         * The button flag is read the same way as the span flag but is stored apart from it, so
         * the button can be flagged while the span flag is not.
         */
        public String getIsShowUnSignedAgreementSpanSendBtn() {
            return isShowUnSignedAgreementSpanSendBtn;
        }

        public void setIsShowUnSignedAgreementSpanSendBtn(String isShowUnSignedAgreementSpanSendBtn) {
            this.isShowUnSignedAgreementSpanSendBtn = isShowUnSignedAgreementSpanSendBtn;
        }

        public String getUnSignedAgreementSpanSendBtnBgColor() {
            return unSignedAgreementSpanSendBtnBgColor;
        }

        public void setUnSignedAgreementSpanSendBtnBgColor(String unSignedAgreementSpanSendBtnBgColor) {
            this.unSignedAgreementSpanSendBtnBgColor = unSignedAgreementSpanSendBtnBgColor;
        }

        public String getUnSignedAgreementSpanSendBtnText() {
            return unSignedAgreementSpanSendBtnText;
        }

        public void setUnSignedAgreementSpanSendBtnText(String unSignedAgreementSpanSendBtnText) {
            this.unSignedAgreementSpanSendBtnText = unSignedAgreementSpanSendBtnText;
        }

        /**
         * Button font size is text and needs the same guarded parsing as the span text size.
         */
        public String getUnSignedAgreementSpanSendBtnFontSize() {
            return unSignedAgreementSpanSendBtnFontSize;
        }

        public void setUnSignedAgreementSpanSendBtnFontSize(String unSignedAgreementSpanSendBtnFontSize) {
            this.unSignedAgreementSpanSendBtnFontSize = unSignedAgreementSpanSendBtnFontSize;
        }

        public String getUnSignedAgreementSpanSendBtnFontColor() {
            return unSignedAgreementSpanSendBtnFontColor;
        }

        public void setUnSignedAgreementSpanSendBtnFontColor(String unSignedAgreementSpanSendBtnFontColor) {
            this.unSignedAgreementSpanSendBtnFontColor = unSignedAgreementSpanSendBtnFontColor;
        }
    }
}
