/*
 * Holds a contract list result: a count string, a button-type code string and a list of
 * ContractItem rows. Each row carries display text together with matching font colour, font size
 * or background colour strings, plus a selection flag. Every value is kept as a String, including
 * counts, sizes and colours, so parsing and null handling fall to the code that reads these beans.
 * Only the isCheck flag on ContractItem is a primitive; it starts false and changes only through
 * setCheck.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class ContractBeanList {


    /**
     * Kept as a String rather than a number, and nothing here checks it against the size of the
     * list below. Callers must parse it and handle null or non-numeric text themselves.
     */
    private String                 count;

    /**
     * Null until the setter runs. The setter stores the given reference and the getter returns
     * that same reference, so changes made to the list elsewhere show through this bean.
     */
    private List<ContractItem> employAgreementMmatronListDtoList;
    /**
     * Raw code string that this class stores as given; it has no default and is not checked
     * against any set of allowed values.
     */
    private String  showButonTypeCode;


    public String getShowButonTypeCode() {
        return showButonTypeCode;
    }

    public void setShowButonTypeCode(String showButonTypeCode) {
        this.showButonTypeCode = showButonTypeCode;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ContractItem> getEmployAgreementMmatronListDtoList() {
        return employAgreementMmatronListDtoList;
    }

    public void setEmployAgreementMmatronListDtoList(List<ContractItem> employAgreementMmatronListDtoList) {
        this.employAgreementMmatronListDtoList = employAgreementMmatronListDtoList;
    }

    /**
     * One row of the list. Its string fields come in groups: a text value followed by its own font
     * colour and font size, or by a background colour. Each field is read and written
     * independently, so nothing here ties a text to its styling or supplies a default when a style
     * string is null.
     */
    public static class ContractItem {

        private String avtrImgUrl;
        private String mmatronName;
        private String mmatronGradeName;
        private String mmatronDescribe;
        private String mmatronAgreementTypeName;
        private String mmatronBaseCode;
        private String mmatronAgreementType;
        private String mmatronActionMsg;
        private String mmatronActionMsgFontColor;


        private String mmatronActionMsgFontSize;

        private String employAgreementBaseCode;
        private String mmatronGradeFontColor;
        private String mmatronDescribeFontColor;
        private String mmatronDescribeFontSize;

        /**
         * Stored as a String, not a boolean, and never interpreted in this class. Any comparison
         * against a code value, and any handling of null, falls to the caller.
         */
        private String isSend;




        //月嫂合同类型颜色
        private String mmatronAgreementTypeFontColor;
        /**
         * A plain colour string, paired with the type font colour above. Neither is format-checked
         * here, so an empty or malformed value reaches the reader unchanged.
         */
        private String mmatronAgreementTypeBgColor;


        private String mmatronNameFontColor;
        private String mmatronNameFontSize;

        public String getMmatronNameFontColor() {
            return mmatronNameFontColor;
        }

        public void setMmatronNameFontColor(String mmatronNameFontColor) {
            this.mmatronNameFontColor = mmatronNameFontColor;
        }

        public String getMmatronNameFontSize() {
            return mmatronNameFontSize;
        }

        public void setMmatronNameFontSize(String mmatronNameFontSize) {
            this.mmatronNameFontSize = mmatronNameFontSize;
        }

        public String getAvtrImgUrl() {
            return avtrImgUrl;
        }

        public void setAvtrImgUrl(String avtrImgUrl) {
            this.avtrImgUrl = avtrImgUrl;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getMmatronGradeName() {
            return mmatronGradeName;
        }

        public void setMmatronGradeName(String mmatronGradeName) {
            this.mmatronGradeName = mmatronGradeName;
        }

        public String getMmatronDescribe() {
            return mmatronDescribe;
        }

        public void setMmatronDescribe(String mmatronDescribe) {
            this.mmatronDescribe = mmatronDescribe;
        }

        /**
         * Unlike the string fields, this is a primitive that defaults to false and so is never
         * null. It is the only field in ContractItem with an initial value, and it is declared
         * among the methods rather than with the other fields.
         */
        private boolean isCheck = false;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Overwrites the flag with no other side effect, so the selection state lives only in this
         * object and is not reflected in any string field.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getMmatronAgreementTypeName() {
            return mmatronAgreementTypeName;
        }

        public void setMmatronAgreementTypeName(String mmatronAgreementTypeName) {
            this.mmatronAgreementTypeName = mmatronAgreementTypeName;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronAgreementType() {
            return mmatronAgreementType;
        }

        public void setMmatronAgreementType(String mmatronAgreementType) {
            this.mmatronAgreementType = mmatronAgreementType;
        }

        public String getMmatronActionMsg() {
            return mmatronActionMsg;
        }

        public void setMmatronActionMsg(String mmatronActionMsg) {
            this.mmatronActionMsg = mmatronActionMsg;
        }

        public String getMmatronActionMsgFontColor() {
            return mmatronActionMsgFontColor;
        }

        public void setMmatronActionMsgFontColor(String mmatronActionMsgFontColor) {
            this.mmatronActionMsgFontColor = mmatronActionMsgFontColor;
        }

        public String getMmatronActionMsgFontSize() {
            return mmatronActionMsgFontSize;
        }

        public void setMmatronActionMsgFontSize(String mmatronActionMsgFontSize) {
            this.mmatronActionMsgFontSize = mmatronActionMsgFontSize;
        }

        public String getEmployAgreementBaseCode() {
            return employAgreementBaseCode;
        }

        public void setEmployAgreementBaseCode(String employAgreementBaseCode) {
            this.employAgreementBaseCode = employAgreementBaseCode;
        }

        public String getMmatronGradeFontColor() {
            return mmatronGradeFontColor;
        }

        public void setMmatronGradeFontColor(String mmatronGradeFontColor) {
            this.mmatronGradeFontColor = mmatronGradeFontColor;
        }

        public String getMmatronDescribeFontColor() {
            return mmatronDescribeFontColor;
        }

        public void setMmatronDescribeFontColor(String mmatronDescribeFontColor) {
            this.mmatronDescribeFontColor = mmatronDescribeFontColor;
        }

        public String getMmatronDescribeFontSize() {
            return mmatronDescribeFontSize;
        }

        public void setMmatronDescribeFontSize(String mmatronDescribeFontSize) {
            this.mmatronDescribeFontSize = mmatronDescribeFontSize;
        }

        public String getIsSend() {
            return isSend;
        }

        public void setIsSend(String isSend) {
            this.isSend = isSend;
        }

        public String getMmatronAgreementTypeFontColor() {
            return mmatronAgreementTypeFontColor;
        }

        public void setMmatronAgreementTypeFontColor(String mmatronAgreementTypeFontColor) {
            this.mmatronAgreementTypeFontColor = mmatronAgreementTypeFontColor;
        }

        public String getMmatronAgreementTypeBgColor() {
            return mmatronAgreementTypeBgColor;
        }

        public void setMmatronAgreementTypeBgColor(String mmatronAgreementTypeBgColor) {
            this.mmatronAgreementTypeBgColor = mmatronAgreementTypeBgColor;
        }
    }
}
