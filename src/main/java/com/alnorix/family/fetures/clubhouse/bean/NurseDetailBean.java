/*
 * Carries one nurse's profile as a flat set of text fields plus a list of ShareInfo entries. Each
 * field has a plain getter and setter, with no checks or conversion in between. Every value is
 * kept as a String, including scores, prices, ages, heights and counts, so parsing and null
 * handling fall to whoever reads it. The class and each nested type implement Serializable, which
 * lets a filled instance travel as one object graph. RegionAreaBean and CfgRegionBean expose
 * getters only, so the shown code gives no setter path for filling them.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No field has an initializer, so every field starts as null, and a getter called before its
 * setter returns null rather than an empty string.
 */
public class NurseDetailBean implements Serializable{

    /**
     * Kept as a String rather than a boolean, so a test on it compares text with equals and must
     * allow for null.
     */
    private String isOnlySelfMMatron;
    /**
     * The file code and the URL below are stored independently; setting one does not update the
     * other.
     */
    private String mmatronShortVideoFileCode;
    private String mmatronShortVideoFileUrl;
    /**
     * Score kept as text; reading it as a number needs a parse that copes with null or non-numeric
     * input.
     */
    private String mmatronServScore;
    /**
     * Held as one String even though the name is plural; the bean does no splitting of its own.
     */
    private String servCityNames;
    private String mmatronServSpeciDesc;
    private String mmatronBelongCorpName;
    /**
     * Price kept as text, so no rounding or currency handling happens here, and arithmetic on it
     * needs a parse first.
     */
    private String mmatronServPrice;
    private String mmatronGradeName;
    private String mmatronBaseCode;
    private String mmatronName;
    /**
     * A single String; as with servCityNames, any list inside it is left unparsed.
     */
    private String mmatronLicenses;
    private String ghetto;
    private String bankName;
    private String urgentContactPhone;
    private String urgentContact;
    private String mmatronMobNum;
    private String mmatronNativeName;
    private String birthday;
    private String mmatronSex;
    private String introducer;
    private String nation;
    /**
     * Stored and returned exactly as set; the bean does no masking or formatting of the number.
     */
    private String bankCardNo;
    private String bankAccountName;
    /**
     * Free text with no unit attached and no range check, so the unit must be agreed with whatever
     * sets it.
     */
    private String height;
    private String majored;
    private String politicalStatus;
    private String bloodType;
    /**
     * Same as height: text with no unit or range check.
     */
    private String weight;
    private String graduateFrom;
    private String maritalStatus;
    private String gradeName;
    private String mmatronStatusName;
    /**
     * Set independently of birthday; the bean never derives one from the other, so the two can
     * disagree.
     */
    private String mmatronAge;
    private String mmatronEducatName;
    private String mmatronTranSpeciDesc;
    private String mmatronIndivSpeciDesc;
    private String constellation;
    private String zodiac;
    /**
     * A count kept as text, where null and "0" remain different states.
     */
    private String servTimes;

    private String avtrImgUrl;
    /**
     * Holds the caller's List reference directly. Serializing the bean succeeds only if that list
     * implementation and every element are serializable, which is why ShareInfo implements
     * Serializable.
     */
    private List<ShareInfo> shareInfoList;
    /**
     * Years and months arrive as separate strings, and the bean never combines or normalises them.
     */
    private String workingYear;
    private String workingMonth;
    private String workExperience;
    private String idCardNumImg;
    /**
     * A count kept as text like the other numeric-looking fields.
     */
    private String dispatchUpLevelCount;


    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean. The result is null until setShareInfoList is called.
     */
    public List<ShareInfo> getShareInfoList() {
        return shareInfoList;
    }

    /**
     * Keeps the given reference, so later changes the caller makes to that list show up through
     * the getter.
     */
    public void setShareInfoList(List<ShareInfo> shareInfoList) {
        this.shareInfoList = shareInfoList;
    }

    public String getDispatchUpLevelCount() {
        return dispatchUpLevelCount;
    }

    public void setDispatchUpLevelCount(String dispatchUpLevelCount) {
        this.dispatchUpLevelCount = dispatchUpLevelCount;
    }

    public String getIdCardNumImg() {
        return idCardNumImg;
    }

    public void setIdCardNumImg(String idCardNumImg) {
        this.idCardNumImg = idCardNumImg;
    }

    public String getWorkingYear() {
        return workingYear;
    }

    public void setWorkingYear(String workingYear) {
        this.workingYear = workingYear;
    }

    public String getWorkingMonth() {
        return workingMonth;
    }

    public void setWorkingMonth(String workingMonth) {
        this.workingMonth = workingMonth;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getIsOnlySelfMMatron() {
        return isOnlySelfMMatron;
    }

    public void setIsOnlySelfMMatron(String isOnlySelfMMatron) {
        this.isOnlySelfMMatron = isOnlySelfMMatron;
    }

    public String getMmatronShortVideoFileCode() {
        return mmatronShortVideoFileCode;
    }

    public void setMmatronShortVideoFileCode(String mmatronShortVideoFileCode) {
        this.mmatronShortVideoFileCode = mmatronShortVideoFileCode;
    }

    public String getMmatronShortVideoFileUrl() {
        return mmatronShortVideoFileUrl;
    }

    public void setMmatronShortVideoFileUrl(String mmatronShortVideoFileUrl) {
        this.mmatronShortVideoFileUrl = mmatronShortVideoFileUrl;
    }

    public String getMmatronServScore() {
        return mmatronServScore;
    }

    public void setMmatronServScore(String mmatronServScore) {
        this.mmatronServScore = mmatronServScore;
    }

    public String getServCityNames() {
        return servCityNames;
    }

    public void setServCityNames(String servCityNames) {
        this.servCityNames = servCityNames;
    }

    public String getMmatronServSpeciDesc() {
        return mmatronServSpeciDesc;
    }

    public void setMmatronServSpeciDesc(String mmatronServSpeciDesc) {
        this.mmatronServSpeciDesc = mmatronServSpeciDesc;
    }

    public String getMmatronBelongCorpName() {
        return mmatronBelongCorpName;
    }

    public void setMmatronBelongCorpName(String mmatronBelongCorpName) {
        this.mmatronBelongCorpName = mmatronBelongCorpName;
    }

    public String getMmatronServPrice() {
        return mmatronServPrice;
    }

    public void setMmatronServPrice(String mmatronServPrice) {
        this.mmatronServPrice = mmatronServPrice;
    }

    public String getMmatronGradeName() {
        return mmatronGradeName;
    }

    public void setMmatronGradeName(String mmatronGradeName) {
        this.mmatronGradeName = mmatronGradeName;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getMmatronLicenses() {
        return mmatronLicenses;
    }

    public void setMmatronLicenses(String mmatronLicenses) {
        this.mmatronLicenses = mmatronLicenses;
    }

    public String getGhetto() {
        return ghetto;
    }

    public void setGhetto(String ghetto) {
        this.ghetto = ghetto;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUrgentContactPhone() {
        return urgentContactPhone;
    }

    public void setUrgentContactPhone(String urgentContactPhone) {
        this.urgentContactPhone = urgentContactPhone;
    }

    public String getUrgentContact() {
        return urgentContact;
    }

    public void setUrgentContact(String urgentContact) {
        this.urgentContact = urgentContact;
    }

    public String getMmatronMobNum() {
        return mmatronMobNum;
    }

    public void setMmatronMobNum(String mmatronMobNum) {
        this.mmatronMobNum = mmatronMobNum;
    }

    public String getMmatronNativeName() {
        return mmatronNativeName;
    }

    public void setMmatronNativeName(String mmatronNativeName) {
        this.mmatronNativeName = mmatronNativeName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMmatronSex() {
        return mmatronSex;
    }

    public void setMmatronSex(String mmatronSex) {
        this.mmatronSex = mmatronSex;
    }

    public String getIntroducer() {
        return introducer;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMajored() {
        return majored;
    }

    public void setMajored(String majored) {
        this.majored = majored;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGraduateFrom() {
        return graduateFrom;
    }

    public void setGraduateFrom(String graduateFrom) {
        this.graduateFrom = graduateFrom;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getMmatronStatusName() {
        return mmatronStatusName;
    }

    public void setMmatronStatusName(String mmatronStatusName) {
        this.mmatronStatusName = mmatronStatusName;
    }

    public String getMmatronAge() {
        return mmatronAge;
    }

    public void setMmatronAge(String mmatronAge) {
        this.mmatronAge = mmatronAge;
    }

    public String getMmatronEducatName() {
        return mmatronEducatName;
    }

    public void setMmatronEducatName(String mmatronEducatName) {
        this.mmatronEducatName = mmatronEducatName;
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

    public String getServTimes() {
        return servTimes;
    }

    public void setServTimes(String servTimes) {
        this.servTimes = servTimes;
    }

    public String getAvtrImgUrl() {
        return avtrImgUrl;
    }

    public void setAvtrImgUrl(String avtrImgUrl) {
        this.avtrImgUrl = avtrImgUrl;
    }
    /**
     * One share entry. It must stay Serializable because the outer bean holds a List of it, and
     * serializing the outer object would otherwise throw NotSerializableException. Being static,
     * it can be created without an enclosing NurseDetailBean.
     */
    public static class ShareInfo implements Serializable{

        private String shareTitle;
        private String shareText;
        /**
         * A String flag, not a boolean, stored independently of warningText, so either one can be
         * set without the other.
         */
        private String isWarning;
        private String shareUrl;
        private String menuTitle;
        private String warningText;

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public String getIsWarning() {
            return isWarning;
        }

        public void setIsWarning(String isWarning) {
            this.isWarning = isWarning;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getMenuTitle() {
            return menuTitle;
        }

        public void setMenuTitle(String menuTitle) {
            this.menuTitle = menuTitle;
        }

        public String getWarningText() {
            return warningText;
        }

        public void setWarningText(String warningText) {
            this.warningText = warningText;
        }
    }

    /**
     * One service area of a nurse and the regions it covers.
     */
    public static class RegionAreaBean implements Serializable {

        /**
         * There is no setter and no initializer, so this stays null unless the field is written
         * directly, for example by a reflection-based parser.
         */
        private String areaName;
        /**
         * Null when nothing was written, so getCfgRegionEntityList needs a null check before
         * iteration.
         */
        private List<CfgRegionBean> cfgRegionEntityList;

        public String getAreaName() {
            return areaName;
        }

        /**
         * Hands out the stored list itself; changes made through it alter this object.
         */
        public List<CfgRegionBean> getCfgRegionEntityList() {
            return cfgRegionEntityList;
        }
    }

    /**
     * One region of a service area.
     */
    public static class CfgRegionBean implements Serializable {

        /**
         * Like the fields of RegionAreaBean, it has only a getter, so its value comes from a
         * direct field write.
         */
        private String regionName;

        public String getRegionName() {
            return regionName;
        }
    }
}
