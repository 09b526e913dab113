/*
 * Holds one customer's record as a mutable, serializable set of text fields, read and written
 * through plain getters and setters, plus a list of nested three-value entries. Every field is a
 * String or a list, so numbers, dates and flags such as age, weight, edd or isEdit are stored
 * exactly as the setter receives them. This class does no parsing, validation or defaulting.
 * Fields start as null and stay null until set. Several look alike (age and custAge; mob, mobNum
 * and custMobNum; custSource and custSourceName), but each is a separate slot, and setting one
 * never updates another.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves every field
 * null. No serialVersionUID is declared either, so Java derives one from the class's shape.
 * Adding, removing or retyping a field changes that value, and data serialized under the old shape
 * then fails to deserialize with an InvalidClassException.
 */
public class PostpartumRepairCustomerBean implements Serializable{

    private String remark;
    /**
     * Kept as text; this class does not check or convert the date, so its format is whatever the
     * code filling the bean supplies.
     */
    private String cbirthDate;
    private String userDesc;
    private String cardNo;
    private String edd;
    /**
     * Null until setCrtUserHealthRecordSubOutputBean is called. For the whole bean to serialize,
     * the element type must be serializable, and so must the runtime list class (as ArrayList is).
     */
    private List<CrtUserHealthRecordSubOutputBeanBean> crtUserHealthRecordSubOutputBean;
    private String fertilityCondition;
    private String prepregnancyWeight;
    private String url;
    private String userLastName;
    private String userFirstName;
    private String userDob;
    /**
     * Separate from the age field below; nothing here keeps the two in step, so a reader must know
     * which one its source filled.
     */
    private String custAge;
    private String loctProvName;
    private String loctCityName;
    private String loctAddr;
    private String loctMatnyHsptlName;
    private String loctHsptlRoomNum;
    private String contactName;
    private String contactPhone;
    private String salesName;
    /**
     * Code and name pairs such as custStatusCode and custStatusName are set independently.
     * Changing a code does not change the matching name, so a caller that updates one must update
     * the other itself.
     */
    private String custStatusCode;
    private String custStatusName;
    private String custSourceCode;
    private String custSource;
    private String exterUserCode;
    /**
     * A String rather than a boolean, so it can be null or any text; this class gives no meaning
     * to its values.
     */
    private String isEdit;

    private String custIntentCode;
    private String custIntentName;
    private String custLastName;
    private String custFirstName;
    /**
     * custMobNum, mobNum and the mob field further down are three distinct slots, each with its
     * own accessor.
     */
    private String custMobNum;
    private String mobNum;
    private String wechatNum;
    private String qqNum;
    private String childbirth;
    private String eml;
    private String workDesc;
    private String age;
    private String height;
    private String maxWeight;
    private String weight;
    private String antenatalCare;
    private String lochia;
    private String anemia;
    private String cardiopathy;
    private String lobularHyperplasia;
    private String fibroma;
    /**
     * Each of these condition fields is paired with a Remark field (threeHighsRemark,
     * thoracopathyRemark, otherIllnessesRemark, careAreasOtherRemark). The class stores both
     * halves but applies no rule linking the remark to the condition value.
     */
    private String threeHighs;
    private String threeHighsRemark;
    private String thoracopathy;
    private String thoracopathyRemark;
    private String otherIllnesses;
    private String otherIllnessesRemark;
    private String careAreas;
    private String careAreasOtherRemark;
    private String custSourceName;
    private String babyBornTypeCode;

    /**
     * Declared before the mob field it reads; field order does not matter to methods in Java, so
     * the accessor compiles and behaves the same.
     */
    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    private String mob;

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this bean's list too.
     */
    public List<CrtUserHealthRecordSubOutputBeanBean> getCrtUserHealthRecordSubOutputBean() {
        return crtUserHealthRecordSubOutputBean;
    }

    /**
     * Stores the given reference by plain assignment, with no copy; passing null clears the list,
     * and later getter calls then return null.
     */
    public void setCrtUserHealthRecordSubOutputBean(List<CrtUserHealthRecordSubOutputBeanBean> crtUserHealthRecordSubOutputBean) {
        this.crtUserHealthRecordSubOutputBean = crtUserHealthRecordSubOutputBean;
    }

    public String getPrepregnancyWeight() {
        return prepregnancyWeight;
    }

    public void setPrepregnancyWeight(String prepregnancyWeight) {
        this.prepregnancyWeight = prepregnancyWeight;
    }

    public String getFertilityCondition() {
        return fertilityCondition;
    }

    public void setFertilityCondition(String fertilityCondition) {
        this.fertilityCondition = fertilityCondition;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getCustAge() {
        return custAge;
    }

    public void setCustAge(String custAge) {
        this.custAge = custAge;
    }

    public String getLoctAddr() {
        return loctAddr;
    }

    public void setLoctAddr(String loctAddr) {
        this.loctAddr = loctAddr;
    }

    public String getLoctMatnyHsptlName() {
        return loctMatnyHsptlName;
    }

    public void setLoctMatnyHsptlName(String loctMatnyHsptlName) {
        this.loctMatnyHsptlName = loctMatnyHsptlName;
    }

    public String getLoctHsptlRoomNum() {
        return loctHsptlRoomNum;
    }

    public void setLoctHsptlRoomNum(String loctHsptlRoomNum) {
        this.loctHsptlRoomNum = loctHsptlRoomNum;
    }

    public String getCustIntentCode() {
        return custIntentCode;
    }

    public void setCustIntentCode(String custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public String getCustIntentName() {
        return custIntentName;
    }

    public void setCustIntentName(String custIntentName) {
        this.custIntentName = custIntentName;
    }

    public String getCustStatusName() {
        return custStatusName;
    }

    public void setCustStatusName(String custStatusName) {
        this.custStatusName = custStatusName;
    }


    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getCustSource() {
        return custSource;
    }

    public void setCustSource(String custSource) {
        this.custSource = custSource;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }


    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getQqNum() {
        return qqNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }


    public String getEml() {
        return eml;
    }

    public void setEml(String eml) {
        this.eml = eml;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }


    public String getLoctProvName() {
        return loctProvName;
    }

    public void setLoctProvName(String loctProvName) {
        this.loctProvName = loctProvName;
    }

    public String getLoctCityName() {
        return loctCityName;
    }

    public void setLoctCityName(String loctCityName) {
        this.loctCityName = loctCityName;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }


    public String getCbirthDate() {
        return cbirthDate;
    }

    public void setCbirthDate(String cbirthDate) {
        this.cbirthDate = cbirthDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }


    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public String getCustMobNum() {
        return custMobNum;
    }

    public void setCustMobNum(String custMobNum) {
        this.custMobNum = custMobNum;
    }

    public String getCustStatusCode() {
        return custStatusCode;
    }

    public void setCustStatusCode(String custStatusCode) {
        this.custStatusCode = custStatusCode;
    }


    /**
     * Returns the raw text; a caller testing it must handle null as well as any value the source
     * sends.
     */
    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getChildbirth() {
        return childbirth;
    }

    public void setChildbirth(String childbirth) {
        this.childbirth = childbirth;
    }

    /**
     * Independent of custSource and custSourceCode; each of the three keeps whatever its own
     * setter last received.
     */
    public String getCustSourceName() {
        return custSourceName;
    }

    public void setCustSourceName(String custSourceName) {
        this.custSourceName = custSourceName;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    /**
     * weight, maxWeight, height and prepregnancyWeight are text, so any arithmetic or comparison
     * needs the caller to parse them and to handle null or non-numeric input.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAntenatalCare() {
        return antenatalCare;
    }

    public void setAntenatalCare(String antenatalCare) {
        this.antenatalCare = antenatalCare;
    }

    public String getLochia() {
        return lochia;
    }

    public void setLochia(String lochia) {
        this.lochia = lochia;
    }

    public String getAnemia() {
        return anemia;
    }

    public void setAnemia(String anemia) {
        this.anemia = anemia;
    }

    public String getCardiopathy() {
        return cardiopathy;
    }

    public void setCardiopathy(String cardiopathy) {
        this.cardiopathy = cardiopathy;
    }

    public String getLobularHyperplasia() {
        return lobularHyperplasia;
    }

    public void setLobularHyperplasia(String lobularHyperplasia) {
        this.lobularHyperplasia = lobularHyperplasia;
    }

    public String getFibroma() {
        return fibroma;
    }

    public void setFibroma(String fibroma) {
        this.fibroma = fibroma;
    }

    public String getThreeHighs() {
        return threeHighs;
    }

    public void setThreeHighs(String threeHighs) {
        this.threeHighs = threeHighs;
    }

    public String getThreeHighsRemark() {
        return threeHighsRemark;
    }

    public void setThreeHighsRemark(String threeHighsRemark) {
        this.threeHighsRemark = threeHighsRemark;
    }

    public String getThoracopathy() {
        return thoracopathy;
    }

    public void setThoracopathy(String thoracopathy) {
        this.thoracopathy = thoracopathy;
    }

    public String getThoracopathyRemark() {
        return thoracopathyRemark;
    }

    public void setThoracopathyRemark(String thoracopathyRemark) {
        this.thoracopathyRemark = thoracopathyRemark;
    }

    public String getOtherIllnesses() {
        return otherIllnesses;
    }

    public void setOtherIllnesses(String otherIllnesses) {
        this.otherIllnesses = otherIllnesses;
    }

    public String getOtherIllnessesRemark() {
        return otherIllnessesRemark;
    }

    public void setOtherIllnessesRemark(String otherIllnessesRemark) {
        this.otherIllnessesRemark = otherIllnessesRemark;
    }

    public String getCareAreas() {
        return careAreas;
    }

    public void setCareAreas(String careAreas) {
        this.careAreas = careAreas;
    }

    public String getCareAreasOtherRemark() {
        return careAreasOtherRemark;
    }

    public void setCareAreasOtherRemark(String careAreasOtherRemark) {
        this.careAreasOtherRemark = careAreasOtherRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads the age field, not custAge; the two can differ, or be null, independently.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    /**
     * Static nested type, so instances hold no reference to an outer bean and can be created on
     * their own. It implements Serializable so the entries in the outer list can be written along
     * with the outer object.
     */
    public static class CrtUserHealthRecordSubOutputBeanBean implements Serializable{

        /**
         * The three slots have no names beyond their position, and this class attaches no meaning
         * to them, so the code that fills them and the code that reads them must agree on which
         * value goes where.
         */
        private String value1;
        private String value2;
        private String value3;

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue3() {
            return value3;
        }

        /**
         * Like every other setter here, accepts null or any text without checks.
         */
        public void setValue3(String value3) {
            this.value3 = value3;
        }
    }

}
