/*
 * Carries a list of nurse records. NurseBean fixes MyResult's payload to a List of DataBean, so
 * one result holds many entries. Each DataBean has two groups of String fields. The first group
 * has getters and setters; the second group, from dispatchReson on, declares getters only. No
 * accessor converts or checks its value, so figures such as age, price, count and score are text
 * and may be null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Unlike NormalTaskDetailBean and NowLiveRoomsBean, the payload here is a collection of DataBean
 * entries rather than one object.
 */
public class NurseBean extends MyResult<List<NurseBean.DataBean>>{


    /**
     * Every field is a String that defaults to null. Nothing is computed from another field, so
     * each value is exactly what was stored.
     */
    public static class DataBean {
        private String mmatronCode;
        private String mmatronName;
        private String mmatronStatusCode;
        private String mmatronStatusName;
        private String mmatronGradeName;
        private String mmatronTranSpeciDesc;
        private String avtrImgUrl;

        public String getMmatronCode() {
            return mmatronCode;
        }

        public void setMmatronCode(String mmatronCode) {
            this.mmatronCode = mmatronCode;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getMmatronStatusCode() {
            return mmatronStatusCode;
        }

        public void setMmatronStatusCode(String mmatronStatusCode) {
            this.mmatronStatusCode = mmatronStatusCode;
        }

        public String getMmatronStatusName() {
            return mmatronStatusName;
        }

        public void setMmatronStatusName(String mmatronStatusName) {
            this.mmatronStatusName = mmatronStatusName;
        }

        public String getMmatronGradeName() {
            return mmatronGradeName;
        }

        public void setMmatronGradeName(String mmatronGradeName) {
            this.mmatronGradeName = mmatronGradeName;
        }

        public String getMmatronTranSpeciDesc() {
            return mmatronTranSpeciDesc;
        }

        public void setMmatronTranSpeciDesc(String mmatronTranSpeciDesc) {
            this.mmatronTranSpeciDesc = mmatronTranSpeciDesc;
        }

        public String getAvtrImgUrl() {
            return avtrImgUrl;
        }

        public void setAvtrImgUrl(String avtrImgUrl) {
            this.avtrImgUrl = avtrImgUrl;
        }

        /**
         * The card of the nurse lists reads these; the agreement span shows when its flag is "1".
         */
        private String dispatchReson;
        /**
         * Like the other figures in this group, the age is text. Callers parse it and must cope
         * with null or non-numeric input.
         */
        private String mmatronAge;
        private String zodiac;
        private String mmatronCertifDesc;
        /**
         * Price, service count and score are separate strings. Summing or ranking them needs
         * parsing first, and this class guarantees no format.
         */
        private String mmatronServPrice;
        private String mmatronNativeName;
        private String mmatronServCount;
        private String mmatronServScore;
        private String mmatronServSpeciDesc;
        private String mmatronWorkYearMonth;
        private String isShowUnSignedAgreementSpan;
        private String unSignedAgreementSpanText;
        /**
         * Color and font size arrive as text. Turning them into a color int or a pixel size, and
         * handling a malformed value, is left to whoever reads the bean.
         */
        private String unSignedAgreementSpanBgColor;
        private String unSignedAgreementSpanTextFontColor;
        private String unSignedAgreementSpanTextFontSize;

        /**
         * No setter is declared for this group, so within this class these values cannot be
         * changed through a method.
         */
        public String getDispatchReson() {
            return dispatchReson;
        }

        public String getMmatronAge() {
            return mmatronAge;
        }

        public String getZodiac() {
            return zodiac;
        }

        public String getMmatronCertifDesc() {
            return mmatronCertifDesc;
        }

        public String getMmatronServPrice() {
            return mmatronServPrice;
        }

        public String getMmatronNativeName() {
            return mmatronNativeName;
        }

        public String getMmatronServCount() {
            return mmatronServCount;
        }

        public String getMmatronServScore() {
            return mmatronServScore;
        }

        public String getMmatronServSpeciDesc() {
            return mmatronServSpeciDesc;
        }

        public String getMmatronWorkYearMonth() {
            return mmatronWorkYearMonth;
        }

        public String getIsShowUnSignedAgreementSpan() {
            return isShowUnSignedAgreementSpan;
        }

        public String getUnSignedAgreementSpanText() {
            return unSignedAgreementSpanText;
        }

        public String getUnSignedAgreementSpanBgColor() {
            return unSignedAgreementSpanBgColor;
        }

        public String getUnSignedAgreementSpanTextFontColor() {
            return unSignedAgreementSpanTextFontColor;
        }

        public String getUnSignedAgreementSpanTextFontSize() {
            return unSignedAgreementSpanTextFontSize;
        }
    }
}
