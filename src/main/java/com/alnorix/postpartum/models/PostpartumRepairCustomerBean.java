/*
 * Holds one customer's intake profile as text fields and supplies the two strings
 * CustomerSearchEditText.QueryCustomerData asks for: one when the customer shows in the search
 * list and one once the customer is picked. Both are built the same way, from userLastName and mob
 * joined by a hyphen. No other field takes part in the display, and none is parsed or checked
 * here.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.CustomerSearchEditText;

/**
 * Does not implement Serializable, unlike the order detail models, so passing it to Java
 * serialization throws NotSerializableException.
 */
public class PostpartumRepairCustomerBean implements CustomerSearchEditText.QueryCustomerData{

    /**
     * Numeric measures such as age, height and the three weight fields are kept as text, so any
     * arithmetic between them, such as weight gain, needs parsing by the caller.
     */
    private String age;//	孕前年龄
    /**
     * The 1/2 health flags stay as raw text, and no helper here turns them into booleans. Each
     * paired *Remark field is stored on its own, with no rule tying a remark to its flag.
     */
    private String anemia;//	贫血	2=无 1=有
    private String antenatalCare;//	产检情况
    private String babyBornTypeCode;//	2=顺产 1=剖腹产
    private String babyBornTypeName;//	2=顺产 1=剖腹产
    private String cardiopathy;//	心脏病	2=无 1=有
    /**
     * Stored as one string; splitting on commas is left to the caller, and careAreasOtherRemark is
     * a separate field.
     */
    private String careAreas;//	所有关注-逗号分隔
    private String careAreasOtherRemark;
    private String childbirth;//	分娩时长
    private String exterUserCode;//	外部账号	是	C(50)	会员APP账户
    private String fertilityCondition;//	生育情况
    private String fibroma;//	子宫肌瘤	2=无 1=有
    private String height;//	身高
    private String lobularHyperplasia;//	乳腺小叶增生	2=无 1=有
    private String lochia;//	恶露
    private String maxWeight;//	最大体重
    /**
     * One of the two fields used by both display strings below.
     */
    private String mob;//	手机号码	是	C(15)
    private String otherIllnesses;//	其他病史	2=无 1=有
    private String otherIllnessesRemark;
    private String prepregnancyWeight;//	孕前体重
    private String remark;//	备注/其他
    private String thoracopathy;//	胸部疾病	2=无 1=有
    private String thoracopathyRemark;
    private String threeHighs;//	三高	2=无 1=有
    private String threeHighsRemark;
    private String url;
    private String userDob;//	出生日期
    private String userFirstName;//	姓	是	C(64)
    /**
     * The other field used by both display strings below.
     */
    private String userLastName;//	名称	是	C(64)	微信昵称
    private String weight;//	当前体重


    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAnemia() {
        return anemia;
    }

    public void setAnemia(String anemia) {
        this.anemia = anemia;
    }

    public String getAntenatalCare() {
        return antenatalCare;
    }

    public void setAntenatalCare(String antenatalCare) {
        this.antenatalCare = antenatalCare;
    }

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public String getBabyBornTypeName() {
        return babyBornTypeName;
    }

    public void setBabyBornTypeName(String babyBornTypeName) {
        this.babyBornTypeName = babyBornTypeName;
    }

    public String getCardiopathy() {
        return cardiopathy;
    }

    public void setCardiopathy(String cardiopathy) {
        this.cardiopathy = cardiopathy;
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

    public String getChildbirth() {
        return childbirth;
    }

    public void setChildbirth(String childbirth) {
        this.childbirth = childbirth;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getFertilityCondition() {
        return fertilityCondition;
    }

    public void setFertilityCondition(String fertilityCondition) {
        this.fertilityCondition = fertilityCondition;
    }

    public String getFibroma() {
        return fibroma;
    }

    public void setFibroma(String fibroma) {
        this.fibroma = fibroma;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLobularHyperplasia() {
        return lobularHyperplasia;
    }

    public void setLobularHyperplasia(String lobularHyperplasia) {
        this.lobularHyperplasia = lobularHyperplasia;
    }

    public String getLochia() {
        return lochia;
    }

    public void setLochia(String lochia) {
        this.lochia = lochia;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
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

    public String getPrepregnancyWeight() {
        return prepregnancyWeight;
    }

    public void setPrepregnancyWeight(String prepregnancyWeight) {
        this.prepregnancyWeight = prepregnancyWeight;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Joins the fields with a hyphen through string concatenation: userLastName "Li" and mob "123"
     * give "Li-123". A null part prints as "null", so a missing name gives "null-123".
     */
    @Override
    public String getListShowContent() {
        return userLastName+"-"+mob;
    }

    /**
     * Gives the same text as getListShowContent but builds it separately, so the entry reads the
     * same in the list and once chosen only while both methods are changed together.
     */
    @Override
    public String getSelectedShowContent() {
        return userLastName+"-"+mob;
    }
}
