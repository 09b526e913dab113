/*
 * Holds an audit result as strings: the auditor's name, the remark and the audit time. It
 * implements Parcelable so it can travel in an Intent or Bundle.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditOutputBean implements Parcelable {

    /**
     * remark : 可以啊哥们
     * auditTime : 1499759289675
     */

    private String auditUserName;
    private String remark;
    /**
     * auditTime is text; the sample holds a string of digits.
     */
    private String auditTime;

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is auditUserName, remark, auditTime; the Parcel constructor reads in
        // that same order, so both sides must change together.
        dest.writeString(this.auditUserName);
        dest.writeString(this.remark);
        dest.writeString(this.auditTime);
    }

    public AuditOutputBean() {
    }

    /**
     * Mirrors writeToParcel read for read; a mismatch would put values into the wrong fields.
     */
    protected AuditOutputBean(Parcel in) {
        this.auditUserName = in.readString();
        this.remark = in.readString();
        this.auditTime = in.readString();
    }

    public static final Creator<AuditOutputBean> CREATOR = new Creator<AuditOutputBean>() {
        @Override
        public AuditOutputBean createFromParcel(Parcel source) {
            return new AuditOutputBean(source);
        }

        @Override
        public AuditOutputBean[] newArray(int size) {
            return new AuditOutputBean[size];
        }
    };
}
