/*
 * Describes a list of nurse leave requests, each with its dates, status, attachments, remark and a
 * list of audit records, and lets a DataBean cross Android component boundaries as a Parcel. The
 * outer class only fixes MyResult's type argument to a list of DataBean. DataBean.writeToParcel
 * and the DataBean(Parcel) constructor must handle the same fields in the same order. OptionRecord
 * keeps the same contract for its four fields and is nested inside DataBean's parcel through
 * writeList. Each CREATOR is what the platform calls to rebuild an object or allocate a typed
 * array.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class NurseLeaveBean extends MyResult<List<NurseLeaveBean.DataBean>>{


    /**
     * Every field starts as null. Text such as leaveDays and beginToEnd is stored as given, with
     * no check that it agrees with beginDate and endDate.
     */
    public static class DataBean implements Parcelable{
        private String mmatronLeaveCode;
        private String mmatronName;
        private String mmatronBaseCode;
        private String beginDate;
        private String endDate;
        private String beginToEnd;
        private String leaveDays;
        private String statusName;
        private String crtTime;
        private String mmatronPicUrl;
        private String[] attachUrls;
        private String auditFlg;
        private String remark;

        /**
         * The field name itself begins with get, which is why its accessors read getGet and
         * setGet; renaming the field changes both accessor names.
         */
        private List<OptionRecord> getMmatronLeaveAuditOutputBeanList;

        /**
         * Returns the stored list, not a copy.
         */
        public List<OptionRecord> getGetMmatronLeaveAuditOutputBeanList() {
            return getMmatronLeaveAuditOutputBeanList;
        }

        public void setGetMmatronLeaveAuditOutputBeanList(List<OptionRecord> getMmatronLeaveAuditOutputBeanList) {
            this.getMmatronLeaveAuditOutputBeanList = getMmatronLeaveAuditOutputBeanList;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAuditFlg() {
            return auditFlg;
        }

        public void setAuditFlg(String auditFlg) {
            this.auditFlg = auditFlg;
        }

        public String getMmatronLeaveCode() {
            return mmatronLeaveCode;
        }

        public void setMmatronLeaveCode(String mmatronLeaveCode) {
            this.mmatronLeaveCode = mmatronLeaveCode;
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

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getBeginToEnd() {
            return beginToEnd;
        }

        public void setBeginToEnd(String beginToEnd) {
            this.beginToEnd = beginToEnd;
        }

        public String getLeaveDays() {
            return leaveDays;
        }

        public void setLeaveDays(String leaveDays) {
            this.leaveDays = leaveDays;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getMmatronPicUrl() {
            return mmatronPicUrl;
        }

        public void setMmatronPicUrl(String mmatronPicUrl) {
            this.mmatronPicUrl = mmatronPicUrl;
        }

        public String[] getAttachUrls() {
            return attachUrls;
        }

        public void setAttachUrls(String[] attachUrls) {
            this.attachUrls = attachUrls;
        }

        @Override
        public int describeContents() {
            // Zero marks that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the wire format, and the constructor below reads in exactly this
            // sequence. Moving, adding or removing a line here without the same change there
            // shifts every later field into the wrong slot.
            dest.writeString(this.mmatronLeaveCode);
            dest.writeString(this.mmatronName);
            dest.writeString(this.mmatronBaseCode);
            dest.writeString(this.beginDate);
            dest.writeString(this.endDate);
            dest.writeString(this.beginToEnd);
            dest.writeString(this.leaveDays);
            dest.writeString(this.statusName);
            dest.writeString(this.crtTime);
            dest.writeString(this.mmatronPicUrl);
            // A null array is written as length -1 and read back by createStringArray as null, so
            // nulls survive the round trip.
            dest.writeStringArray(this.attachUrls);
            dest.writeString(this.auditFlg);
            dest.writeString(this.remark);
            // writeList stores each element with its class name and writes -1 for a null list.
            // readArrayList turns that back into null and uses the given class loader to find
            // OptionRecord and its CREATOR.
            dest.writeList(this.getMmatronLeaveAuditOutputBeanList);
        }

        /**
         * Declaring DataBean(Parcel) removes Java's implicit no-argument constructor, so this one
         * keeps new DataBean() available.
         */
        public DataBean() {
        }

        /**
         * Mirror of writeToParcel. Being protected, it is reached from outside the package and its
         * subclasses only through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.mmatronLeaveCode = in.readString();
            this.mmatronName = in.readString();
            this.mmatronBaseCode = in.readString();
            this.beginDate = in.readString();
            this.endDate = in.readString();
            this.beginToEnd = in.readString();
            this.leaveDays = in.readString();
            this.statusName = in.readString();
            this.crtTime = in.readString();
            this.mmatronPicUrl = in.readString();
            this.attachUrls = in.createStringArray();
            this.auditFlg = in.readString();
            this.remark = in.readString();
            // The loader must be able to see OptionRecord; OptionRecord's own class loader always
            // can.
            this.getMmatronLeaveAuditOutputBeanList = in.readArrayList(OptionRecord.class.getClassLoader());
        }

        /**
         * Required by Parcelable: the platform looks up this public static field by the name
         * CREATOR to rebuild DataBean instances, so renaming it breaks unparcelling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates the array; every slot stays null.
                return new DataBean[size];
            }
        };
    }

    /**
     * One audit entry of a leave request. Its only constructor takes a Parcel, so new
     * OptionRecord() does not compile, and in the shown code instances come from CREATOR.
     */
    public static class OptionRecord implements Parcelable {
        private String auditUserName;
        private String remark;
        private String auditTime;
        private String verifyReason;

        public String getVerifyReason() {
            return verifyReason;
        }

        public void setVerifyReason(String verifyReason) {
            this.verifyReason = verifyReason;
        }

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

        /**
         * Reads the four strings in the order writeToParcel writes them: auditUserName, remark,
         * auditTime, verifyReason.
         */
        protected OptionRecord(Parcel in) {
            this.auditUserName = in.readString();
            this.remark = in.readString();
            this.auditTime = in.readString();
            this.verifyReason = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.auditUserName);
            dest.writeString(this.remark);
            dest.writeString(this.auditTime);
            dest.writeString(this.verifyReason);
        }

        public static final Creator<OptionRecord> CREATOR = new Creator<OptionRecord>() {
            @Override
            public OptionRecord createFromParcel(Parcel source) {
                return new OptionRecord(source);
            }

            @Override
            public OptionRecord[] newArray(int size) {
                return new OptionRecord[size];
            }
        };
    }


}
