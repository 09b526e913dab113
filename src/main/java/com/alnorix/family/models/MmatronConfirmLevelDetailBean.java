/*
 * Carries the details shown when confirming a Mmatron's level: store, identity, contact, personal
 * profile text, service skills and cities, and whether to show the confirm button. Every value
 * except that flag is a String stored as given, including age and birthday, so any formatting or
 * date handling happens elsewhere. Each getter and setter reads or writes one field directly.
 */
package com.alnorix.family.models;

public class MmatronConfirmLevelDetailBean {

    /**
     * 所属门店编号
     */
    private String subsyCode;
    /**
     * 所属门店名称
     */
    private String subsyName;
    /**
     * 身份证图片
     */
    private String idCardImg;
    /**
     * 阿姨档案编号
     */
    private String mmatronBaseCode;
    /**
     * 阿姨图片Url
     */
    private String mmatronPicUrl;
    /**
     * 阿姨姓名
     */
    private String mmatronName;
    /**
     * 身份证号码
     */
    private String idCardNum;
    /**
     * 手机号
     */
    private String mmatronMobNum;
    /**
     * 性别
     */
    private String gender;
    /**
     * 年龄
     */
    private String mmatronAge;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 星座
     */
    private String constellation;
    /**
     * 属相
     */
    private String zodiac;
    /**
     * 服务技能
     */
    private String mmatronServSpeciDesc;
    /**
     * 服务城市
     */
    private String servCityNames;
    /**
     * 是否显示确认按钮
     */
    private boolean isShowConfirmLevelBtn;

    /**
     * The accessors are named getIsShowConfirmLevelBtn and setIsShowConfirmLevelBtn instead of the
     * usual is-prefix form. Bean tools that derive properties from accessors see a property called
     * isShowConfirmLevelBtn, so renaming them changes that property name. The flag reads false
     * when never set.
     */
    public boolean getIsShowConfirmLevelBtn() {
        return isShowConfirmLevelBtn;
    }

    public void setIsShowConfirmLevelBtn(boolean showConfirmLevelBtn) {
        isShowConfirmLevelBtn = showConfirmLevelBtn;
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

    /**
     * Returns the ID card image value as stored, with no check of its format.
     */
    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Age and birthday are separate strings, and nothing in this class keeps them consistent with
     * each other.
     */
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

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getMmatronServSpeciDesc() {
        return mmatronServSpeciDesc;
    }

    public void setMmatronServSpeciDesc(String mmatronServSpeciDesc) {
        this.mmatronServSpeciDesc = mmatronServSpeciDesc;
    }

    /**
     * Service cities arrive as one string rather than a list, so any splitting into single cities
     * happens outside this class.
     */
    public String getServCityNames() {
        return servCityNames;
    }

    public void setServCityNames(String servCityNames) {
        this.servCityNames = servCityNames;
    }
}
