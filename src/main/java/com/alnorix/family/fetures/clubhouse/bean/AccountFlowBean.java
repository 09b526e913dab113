/*
 * Holds one account-flow entry as strings: amount, remark, creation time, operation type,
 * operator, deposit status and bank account. It can also carry a nested record of the dispatch
 * order the entry relates to, which may be absent. Both classes implement Parcelable so they can
 * travel in an Intent or Bundle. writeToParcel writes each field in a fixed order, and the Parcel
 * constructor reads them back in that same order, with CREATOR calling that constructor. The outer
 * class hands the nested record to writeParcelable and restores it with readParcelable.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账户流水的bean
 */

public class AccountFlowBean implements Parcelable {


    /**
     * subsyAccountFlowCode : 12222
     * operAmt : 30000.0
     * rmk : 在线充值
     * crtTime : 1499759239496
     * operTypeName : 充值
     * operType : 1
     * operUserName : 测试
     * depositStatusName : 可使用
     * depositStatusColor : 0
     * accountFlowDispatchOrderDtlOuptputBean : {"dispathOrderCode":"67545644","dispatchOrderPrice":"4978.0","subsyName":"北京朝阳区","mmatronBaseCode":"545435"}
     */

    private String subsyAccountFlowCode;
    /**
     * Amount is text, as in the sample 30000.0, so callers must parse it before doing arithmetic.
     */
    private String operAmt;
    private String rmk;
    /**
     * Creation time is text; in the sample it is a string of digits.
     */
    private String crtTime;
    private String operTypeName;
    private String operType;
    private String operUserName;
    /**
     * operUserMobile and bankAccount are not in the sample above but are parcelled like the other
     * fields.
     */
    private String operUserMobile;
    private String depositStatusName;
    private String depositStatusColor;
    private String bankAccount;
    /**
     * May be null; writeParcelable writes a null marker in that case, and readParcelable returns
     * null on the way back.
     */
    private AccountFlowDispatchOrderDtlOuptputBeanBean accountFlowDispatchOrderDtlOuptputBean;

    public AccountFlowBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field.
     */
    protected AccountFlowBean(Parcel in) {
        subsyAccountFlowCode = in.readString();
        operAmt = in.readString();
        rmk = in.readString();
        crtTime = in.readString();
        operTypeName = in.readString();
        operType = in.readString();
        operUserName = in.readString();
        operUserMobile = in.readString();
        depositStatusName = in.readString();
        depositStatusColor = in.readString();
        bankAccount = in.readString();
        // The nested class's loader is passed so that its CREATOR can be found when the parcel is
        // read.
        accountFlowDispatchOrderDtlOuptputBean = in.readParcelable(AccountFlowDispatchOrderDtlOuptputBeanBean.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this static field; the framework looks it up to rebuild
     * single instances and arrays.
     */
    public static final Creator<AccountFlowBean> CREATOR = new Creator<AccountFlowBean>() {
        @Override
        public AccountFlowBean createFromParcel(Parcel in) {
            return new AccountFlowBean(in);
        }

        @Override
        public AccountFlowBean[] newArray(int size) {
            return new AccountFlowBean[size];
        }
    };

    public String getDepositStatusColor() {
        return depositStatusColor;
    }

    public void setDepositStatusColor(String depositStatusColor) {
        this.depositStatusColor = depositStatusColor;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getSubsyAccountFlowCode() {
        return subsyAccountFlowCode;
    }

    public void setSubsyAccountFlowCode(String subsyAccountFlowCode) {
        this.subsyAccountFlowCode = subsyAccountFlowCode;
    }

    public String getDepositStatusName() {
        return depositStatusName;
    }

    public void setDepositStatusName(String depositStatusName) {
        this.depositStatusName = depositStatusName;
    }

    public String getOperAmt() {
        return operAmt;
    }

    public void setOperAmt(String operAmt) {
        this.operAmt = operAmt;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getOperTypeName() {
        return operTypeName;
    }

    public void setOperTypeName(String operTypeName) {
        this.operTypeName = operTypeName;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public String getOperUserMobile() {
        return operUserMobile;
    }

    public void setOperUserMobile(String operUserMobile) {
        this.operUserMobile = operUserMobile;
    }

    public AccountFlowDispatchOrderDtlOuptputBeanBean getAccountFlowDispatchOrderDtlOuptputBean() {
        return accountFlowDispatchOrderDtlOuptputBean;
    }

    public void setAccountFlowDispatchOrderDtlOuptputBean(AccountFlowDispatchOrderDtlOuptputBeanBean accountFlowDispatchOrderDtlOuptputBean) {
        this.accountFlowDispatchOrderDtlOuptputBean = accountFlowDispatchOrderDtlOuptputBean;
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subsyAccountFlowCode);
        dest.writeString(operAmt);
        dest.writeString(rmk);
        dest.writeString(crtTime);
        dest.writeString(operTypeName);
        dest.writeString(operType);
        dest.writeString(operUserName);
        dest.writeString(operUserMobile);
        dest.writeString(depositStatusName);
        dest.writeString(depositStatusColor);
        dest.writeString(bankAccount);
        // Written last, matching the last read in the constructor; flags are passed through
        // unchanged.
        dest.writeParcelable(accountFlowDispatchOrderDtlOuptputBean, flags);
    }

    /**
     * Dispatch-order record that is parcelled on its own and embedded in the outer flow entry.
     */
    public static class AccountFlowDispatchOrderDtlOuptputBeanBean implements Parcelable {
        /**
         * dispathOrderCode : 67545644
         * dispatchOrderPrice : 4978.0
         * subsyName : 北京朝阳区
         * mmatronBaseCode : 545435
         */

        private String dispathOrderCode;
        /**
         * Price is text, as in the sample 4978.0.
         */
        private String dispatchOrderPrice;
        private String subsyName;
        /**
         * mmatronName is not in the sample above; it is parcelled between subsyName and
         * mmatronBaseCode.
         */
        private String mmatronName;
        private String mmatronBaseCode;

        public AccountFlowDispatchOrderDtlOuptputBeanBean() {
        }

        /**
         * Same ordering rule as the outer class: these five reads mirror the five writes in
         * writeToParcel.
         */
        protected AccountFlowDispatchOrderDtlOuptputBeanBean(Parcel in) {
            dispathOrderCode = in.readString();
            dispatchOrderPrice = in.readString();
            subsyName = in.readString();
            mmatronName = in.readString();
            mmatronBaseCode = in.readString();
        }

        public static final Creator<AccountFlowDispatchOrderDtlOuptputBeanBean> CREATOR = new Creator<AccountFlowDispatchOrderDtlOuptputBeanBean>() {
            @Override
            public AccountFlowDispatchOrderDtlOuptputBeanBean createFromParcel(Parcel in) {
                return new AccountFlowDispatchOrderDtlOuptputBeanBean(in);
            }

            @Override
            public AccountFlowDispatchOrderDtlOuptputBeanBean[] newArray(int size) {
                return new AccountFlowDispatchOrderDtlOuptputBeanBean[size];
            }
        };

        public String getDispathOrderCode() {
            return dispathOrderCode;
        }

        public void setDispathOrderCode(String dispathOrderCode) {
            this.dispathOrderCode = dispathOrderCode;
        }

        public String getDispatchOrderPrice() {
            return dispatchOrderPrice;
        }

        public void setDispatchOrderPrice(String dispatchOrderPrice) {
            this.dispatchOrderPrice = dispatchOrderPrice;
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

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(dispathOrderCode);
            dest.writeString(dispatchOrderPrice);
            dest.writeString(subsyName);
            dest.writeString(mmatronName);
            dest.writeString(mmatronBaseCode);

        }
    }
}
