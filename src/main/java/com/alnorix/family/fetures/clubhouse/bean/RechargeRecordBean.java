/*
 * Holds one recharge record as eight String fields plus its list of audit records, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * the same nine values in the same order, the eight Strings first and the audit list last. Adding,
 * removing or reordering a field means changing both places together, since a mismatch shifts
 * every later read onto the wrong value.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RechargeRecordBean implements Parcelable {

    /**
     * Android looks up this field by its exact name and modifiers when unmarshalling, and each
     * createFromParcel call reads one record through the protected constructor.
     */
    public static final Creator<RechargeRecordBean> CREATOR = new Creator<RechargeRecordBean>() {
        @Override
        public RechargeRecordBean createFromParcel(Parcel source) {
            return new RechargeRecordBean(source);
        }

        @Override
        public RechargeRecordBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, which the platform
            // fills afterwards.
            return new RechargeRecordBean[size];
        }
    };

    private String serialNo;
    private String operAmt;
    private String attachUrl;
    private String statusName;
    private String operUserName;
    private String crtTime;
    private String remark;
    private String operUserMobile;

    //审核记录
    private List<AuditOutputBean> subsyAccountRechargeApplyAuditOutputBeanList;

    public List<AuditOutputBean> getSubsyAccountRechargeApplyAuditOutputBeanList() {
        return subsyAccountRechargeApplyAuditOutputBeanList;
    }

    public void setSubsyAccountRechargeApplyAuditOutputBeanList(List<AuditOutputBean> subsyAccountRechargeApplyAuditOutputBeanList) {
        this.subsyAccountRechargeApplyAuditOutputBeanList = subsyAccountRechargeApplyAuditOutputBeanList;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getOperAmt() {
        return operAmt;
    }

    public void setOperAmt(String operAmt) {
        this.operAmt = operAmt;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperUserMobile() {
        return operUserMobile;
    }

    public void setOperUserMobile(String operUserMobile) {
        this.operUserMobile = operUserMobile;
    }

    @Override
    public int describeContents() {
        // Zero means none of the written values carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNo);
        dest.writeString(this.operAmt);
        dest.writeString(this.attachUrl);
        dest.writeString(this.statusName);
        dest.writeString(this.operUserName);
        dest.writeString(this.crtTime);
        dest.writeString(this.remark);
        dest.writeString(this.operUserMobile);
        // Requires AuditOutputBean to be Parcelable, and each element is written through its own
        // writeToParcel.
        dest.writeTypedList(this.subsyAccountRechargeApplyAuditOutputBeanList);
    }

    /**
     * Every field starts null here and is filled through the setters.
     */
    public RechargeRecordBean() {
    }

    protected RechargeRecordBean(Parcel in) {
        this.serialNo = in.readString();
        this.operAmt = in.readString();
        this.attachUrl = in.readString();
        this.statusName = in.readString();
        this.operUserName = in.readString();
        this.crtTime = in.readString();
        this.remark = in.readString();
        this.operUserMobile = in.readString();
        // Rebuilds the audit list with AuditOutputBean.CREATOR, so a list written as null comes
        // back null rather than empty.
        this.subsyAccountRechargeApplyAuditOutputBeanList = in.createTypedArrayList(AuditOutputBean.CREATOR);
    }
}
