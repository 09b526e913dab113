/*
 * Collects a user's health record as flat String fields: birth type and fertility details, body
 * measurements, a run of condition entries (some paired with a free-text remark), the care areas
 * with their own remark, and the subsystem and external user codes. Each getter and setter returns
 * or stores the value unchanged, with no validation or unit conversion, so any field never set
 * stays null. The class draws no link between a condition and its remark, or between any two
 * fields.
 */
package com.alnorix.family.models.request;

public class UserHealthRecordBody {
    private String babyBornTypeCode;// 宝宝出生类型代码
    private String fertilityCondition;// 生育情况
    /**
     * prepregnancyWeight, height, maxWeight and weight are all Strings. Units and numeric format
     * are not enforced here, and comparing them, for example the current weight against maxWeight,
     * needs parsing outside this class.
     */
    private String prepregnancyWeight;// 孕前体重
    private String antenatalCare; /* 孕期情况 */
    private String lochia; /* 产后恶露 */
    private String anemia; /* 贫血 */
    private String cardiopathy; /* 心脏病 */
    private String lobularHyperplasia; /* 乳腺小叶增生 */
    private String fibroma; /* 子宫肌瘤 */
    /**
     * threeHighs, thoracopathy and otherIllnesses each have a matching Remark field. Setting a
     * condition neither sets nor clears its remark, so the caller must keep each pair consistent.
     */
    private String threeHighs; /* 三高 */
    private String threeHighsRemark; /* 三高备注 */
    private String thoracopathy; /* 胸部病变 */
    private String thoracopathyRemark; /* 胸部病变备注 */
    private String otherIllnesses; /* 其他疾病 */
    private String otherIllnessesRemark; /* 其他疾病备注 */
    /**
     * careAreas holds one String however many areas it names, and its format is not checked.
     * careAreasOtherRemark is set independently of it.
     */
    private String careAreas; /* 照顾区域 */
    private String careAreasOtherRemark; /* 照顾区域 -其他，备注 */
    /**
     * remark is the note for the whole record and is separate from the per-condition remark fields
     * above.
     */
    private String remark;/* 备注 */

    /**
     * The two codes are stored and returned through the same plain accessors as the health data,
     * with no check that they are present.
     */
    private String subsyCode; /* 子系统代码 */
    private String exterUserCode;// 外部用户代码
    /**
     * The card number is stored as plain text, with no format check or masking.
     */
    private String card;// 卡号
    private String height;// 身高
    private String maxWeight;// 最重体重
    private String weight;// 现在体重

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public String getFertilityCondition() {
        return fertilityCondition;
    }

    public void setFertilityCondition(String fertilityCondition) {
        this.fertilityCondition = fertilityCondition;
    }

    public String getPrepregnancyWeight() {
        return prepregnancyWeight;
    }

    public void setPrepregnancyWeight(String prepregnancyWeight) {
        this.prepregnancyWeight = prepregnancyWeight;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * From here on, the accessors cover the condition and care-area fields in the order they are
     * declared, each a direct read or write of one field.
     */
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

}
