/*
 * Holds one demand order as a summary record: an order code, four flag strings, a status flag with
 * its icon URL, a two-part title, daily salary, service address, a list of body lines and a nested
 * Foot. Every field is stored and returned through plain accessors, with no validation, defaults
 * or conversion. Each of the four flags can be read two ways: the getter returns the raw string,
 * and a boolean helper reports whether it is on.
 */
package com.alnorix.family.models;

import java.util.List;

public class DemandOrderBean {

    /**
     * Public string constants for callers to compare against. String.equals is case-sensitive, so
     * for example "expire" does not equal FLAG_EXPIRE.
     */
    public static final String FLAG_EXPIRE = "Expire";
    public static final String FLAG_UNPUBLISH = "Unpublish";

    private String demandOrderCode;

    /**
     * Raw flag string with null as its default. Only the exact value "1" makes the matching
     * boolean helper return true.
     */
    private String isShowApplyBtn;

    private String isShowUnpublishBtn;

    private String isShowEditBtn;

    private String isShowDelBtn;

    /**
     * The flag and the icon URL below are independent fields. Nothing here keeps them consistent,
     * so a caller that changes one must set the other itself.
     */
    private String demandOrderSealStatusFlg;

    private String demandOrderSealStatusIconUrl;

    private String titleLeft;
    private String titleRight;

    private String dailySalary;

    private String serviceAddress;

    /**
     * setBody stores the given list reference as is, and getBody returns that same object. A
     * change made through either side is therefore visible to the other. Null is accepted and
     * returned unchanged.
     */
    private List<String> body;

    private Foot foot;

    public String getDemandOrderCode() {
        return demandOrderCode;
    }

    public void setDemandOrderCode(String demandOrderCode) {
        this.demandOrderCode = demandOrderCode;
    }

    public String getIsShowApplyBtn() {
        return isShowApplyBtn;
    }

    /**
     * Returns true only for exactly "1". A null field, "0", " 1" or "true" all give false. Calling
     * equals on the literal means a null field never throws.
     */
    public boolean isShowApplyBtn() {
        return "1".equals(isShowApplyBtn);
    }

    public void setIsShowApplyBtn(String isShowApplyBtn) {
        this.isShowApplyBtn = isShowApplyBtn;
    }

    public String getIsShowUnpublishBtn() {
        return isShowUnpublishBtn;
    }

    public void setIsShowUnpublishBtn(String isShowUnpublishBtn) {
        this.isShowUnpublishBtn = isShowUnpublishBtn;
    }

    /**
     * Same "1"-only rule as isShowApplyBtn. getIsShowUnpublishBtn above returns the raw string
     * instead.
     */
    public boolean isShowUnpublishBtn() {
        return "1".equals(isShowUnpublishBtn);
    }

    public String getIsShowEditBtn() {
        return isShowEditBtn;
    }

    public void setIsShowEditBtn(String isShowEditBtn) {
        this.isShowEditBtn = isShowEditBtn;
    }

    public boolean isShowEditBtn() {
        return "1".equals(isShowEditBtn);
    }

    public String getIsShowDelBtn() {
        return isShowDelBtn;
    }

    public void setIsShowDelBtn(String isShowDelBtn) {
        this.isShowDelBtn = isShowDelBtn;
    }

    public boolean isShowDelBtn() {
        return "1".equals(isShowDelBtn);
    }

    public String getDemandOrderSealStatusFlg() {
        return demandOrderSealStatusFlg;
    }

    public void setDemandOrderSealStatusFlg(String demandOrderSealStatusFlg) {
        this.demandOrderSealStatusFlg = demandOrderSealStatusFlg;
    }

    public String getDemandOrderSealStatusIconUrl() {
        return demandOrderSealStatusIconUrl;
    }

    public void setDemandOrderSealStatusIconUrl(String demandOrderSealStatusIconUrl) {
        this.demandOrderSealStatusIconUrl = demandOrderSealStatusIconUrl;
    }

    public String getTitleLeft() {
        return titleLeft;
    }

    public void setTitleLeft(String titleLeft) {
        this.titleLeft = titleLeft;
    }

    public String getTitleRight() {
        return titleRight;
    }

    public void setTitleRight(String titleRight) {
        this.titleRight = titleRight;
    }

    public String getDailySalary() {
        return dailySalary;
    }

    public void setDailySalary(String dailySalary) {
        this.dailySalary = dailySalary;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public List<String> getBody() {
        return body;
    }

    public void setBody(List<String> body) {
        this.body = body;
    }

    public Foot getFoot() {
        return foot;
    }

    public void setFoot(Foot foot) {
        this.foot = foot;
    }

    /**
     * Footer styling with two independent sides. Each side has its text, font color, background
     * color, background type and icon list. Color and type strings are kept exactly as given and
     * never parsed.
     */
    public static class Foot {
        private String leftText;
        private String leftTextFontColor;
        private String leftTextBgColor;
        private String leftTextBackGroundType;
        /**
         * Icon lists are held by reference, just like body, so mutating the returned list changes
         * this object. A null list stays null.
         */
        private List<String> leftIconList;
        private String rightText;
        private String rightTextFontColor;
        private String rightTextBgColor;
        private String rightTextBackGroundType;
        private List<String> rightIconList;

        public String getLeftText() {
            return leftText;
        }

        public void setLeftText(String leftText) {
            this.leftText = leftText;
        }

        public String getLeftTextFontColor() {
            return leftTextFontColor;
        }

        public void setLeftTextFontColor(String leftTextFontColor) {
            this.leftTextFontColor = leftTextFontColor;
        }

        public String getLeftTextBgColor() {
            return leftTextBgColor;
        }

        public void setLeftTextBgColor(String leftTextBgColor) {
            this.leftTextBgColor = leftTextBgColor;
        }

        public String getLeftTextBackGroundType() {
            return leftTextBackGroundType;
        }

        public void setLeftTextBackGroundType(String leftTextBackGroundType) {
            this.leftTextBackGroundType = leftTextBackGroundType;
        }

        public List<String> getLeftIconList() {
            return leftIconList;
        }

        public void setLeftIconList(List<String> leftIconList) {
            this.leftIconList = leftIconList;
        }

        public String getRightText() {
            return rightText;
        }

        public void setRightText(String rightText) {
            this.rightText = rightText;
        }

        public String getRightTextFontColor() {
            return rightTextFontColor;
        }

        public void setRightTextFontColor(String rightTextFontColor) {
            this.rightTextFontColor = rightTextFontColor;
        }

        public String getRightTextBgColor() {
            return rightTextBgColor;
        }

        public void setRightTextBgColor(String rightTextBgColor) {
            this.rightTextBgColor = rightTextBgColor;
        }

        public String getRightTextBackGroundType() {
            return rightTextBackGroundType;
        }

        public void setRightTextBackGroundType(String rightTextBackGroundType) {
            this.rightTextBackGroundType = rightTextBackGroundType;
        }

        public List<String> getRightIconList() {
            return rightIconList;
        }

        public void setRightIconList(List<String> rightIconList) {
            this.rightIconList = rightIconList;
        }
    }
}
