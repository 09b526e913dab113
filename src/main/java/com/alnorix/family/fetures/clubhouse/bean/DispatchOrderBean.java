/*
 * Describes a dispatch order list reply: a MyResult whose payload is a list of DataBean rows. Each
 * row is a flat set of string fields with accessors and implements Parcelable, so a row can be
 * passed between Android components. writeToParcel writes 23 of the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order, with CREATOR tying the constructor to
 * the framework. Fields left out of that sequence come back null after a round trip, so a row
 * rebuilt from a parcel carries less than the one that was sent.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class DispatchOrderBean extends MyResult<List<DispatchOrderBean.DataBean>>{

    /**
     * A single dispatch order row; all 33 fields are Strings that start null, and prices,
     * salaries, day counts and dates are kept as raw text with no parsing here.
     */
    public static class DataBean implements Parcelable {

        private String auditUserName;
        /**
         * serviceDays1, mmatronCorpName, mmatronGradeName and mmatronSubsyCode are, like the
         * fields noted below, outside the parcel sequence, so a row recreated through CREATOR has
         * them null even if the sender set them.
         */
        private String serviceDays1;
        private String mmatronCorpName;
        private String mmatronGradeName;
        private String serviceBeginTime;
        /**
         * Stored as text; nothing here checks it against serviceBeginDate or serviceEndDate.
         */
        private String serviceDays;
        private String mmatronSalary;
        private String mmatronSalaryAdjust;
        private String serviceTypeName;
        /**
         * statusCode and statusName are kept side by side and both are parceled, but nothing here
         * keeps the two consistent.
         */
        private String statusCode;
        private String mmatronSubsyCode;
        private String chooseAuditorFlg;
        private String mmatronBaseCode;
        private String nurMngAuditFlg;
        private String mmatronName;
        /**
         * editFlg, auditFlg, changeFlg, nurMngAuditFlg and chooseAuditorFlg are held as text
         * rather than booleans, and all five are parceled.
         */
        private String editFlg;
        private String auditFlg;
        private String changeFlg;
        private String mmatronDispatchCode;
        private String orderNo;
        private String dispatchPrice;
        private String createUserName;
        private String createDate;
        private String statusName;
        private String avtrImgUrl;
        private String serviceBeginDate;
        private String serviceEndDate;
        private String resvUserName;
        /**
         * The list rows read these; like auditUserName they are not carried in the parcel.
         */
        private String serviceTimeTxt;
        private String subsyName;
        private String remark;
        private String resvUserImg;
        private String modelType;

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public String getServiceDays1() {
            return serviceDays1;
        }

        public void setServiceDays1(String serviceDays1) {
            this.serviceDays1 = serviceDays1;
        }

        public String getMmatronCorpName() {
            return mmatronCorpName;
        }

        public void setMmatronCorpName(String mmatronCorpName) {
            this.mmatronCorpName = mmatronCorpName;
        }

        public String getMmatronGradeName() {
            return mmatronGradeName;
        }

        public void setMmatronGradeName(String mmatronGradeName) {
            this.mmatronGradeName = mmatronGradeName;
        }

        public String getServiceBeginTime() {
            return serviceBeginTime;
        }

        public void setServiceBeginTime(String serviceBeginTime) {
            this.serviceBeginTime = serviceBeginTime;
        }

        public String getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(String serviceDays) {
            this.serviceDays = serviceDays;
        }

        public String getMmatronSalary() {
            return mmatronSalary;
        }

        public void setMmatronSalary(String mmatronSalary) {
            this.mmatronSalary = mmatronSalary;
        }

        public String getMmatronSalaryAdjust() {
            return mmatronSalaryAdjust;
        }

        public void setMmatronSalaryAdjust(String mmatronSalaryAdjust) {
            this.mmatronSalaryAdjust = mmatronSalaryAdjust;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getMmatronSubsyCode() {
            return mmatronSubsyCode;
        }

        public void setMmatronSubsyCode(String mmatronSubsyCode) {
            this.mmatronSubsyCode = mmatronSubsyCode;
        }

        public String getChooseAuditorFlg() {
            return chooseAuditorFlg;
        }

        public void setChooseAuditorFlg(String chooseAuditorFlg) {
            this.chooseAuditorFlg = chooseAuditorFlg;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getNurMngAuditFlg() {
            return nurMngAuditFlg;
        }

        public void setNurMngAuditFlg(String nurMngAuditFlg) {
            this.nurMngAuditFlg = nurMngAuditFlg;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getEditFlg() {
            return editFlg;
        }

        public void setEditFlg(String editFlg) {
            this.editFlg = editFlg;
        }

        public String getAuditFlg() {
            return auditFlg;
        }

        public void setAuditFlg(String auditFlg) {
            this.auditFlg = auditFlg;
        }

        public String getChangeFlg() {
            return changeFlg;
        }

        public void setChangeFlg(String changeFlg) {
            this.changeFlg = changeFlg;
        }

        public String getMmatronDispatchCode() {
            return mmatronDispatchCode;
        }

        public void setMmatronDispatchCode(String mmatronDispatchCode) {
            this.mmatronDispatchCode = mmatronDispatchCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getDispatchPrice() {
            return dispatchPrice;
        }

        public void setDispatchPrice(String dispatchPrice) {
            this.dispatchPrice = dispatchPrice;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getAvtrImgUrl() {
            return avtrImgUrl;
        }

        public void setAvtrImgUrl(String avtrImgUrl) {
            this.avtrImgUrl = avtrImgUrl;
        }

        public String getServiceBeginDate() {
            return serviceBeginDate;
        }

        public void setServiceBeginDate(String serviceBeginDate) {
            this.serviceBeginDate = serviceBeginDate;
        }

        public String getServiceEndDate() {
            return serviceEndDate;
        }

        public void setServiceEndDate(String serviceEndDate) {
            this.serviceEndDate = serviceEndDate;
        }

        public String getResvUserName() {
            return resvUserName;
        }

        public void setResvUserName(String resvUserName) {
            this.resvUserName = resvUserName;
        }

        /**
         * serviceTimeTxt, subsyName, resvUserImg and modelType have getters but no setters, and
         * the Parcel constructor skips them, so setter-based code cannot fill them.
         */
        public String getServiceTimeTxt() {
            return serviceTimeTxt;
        }

        public String getSubsyName() {
            return subsyName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getResvUserImg() {
            return resvUserImg;
        }

        public String getModelType() {
            return modelType;
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors, which a nonzero
         * bit would flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 23 strings in a fixed order that differs from the field declaration order, and
         * the flags argument is ignored. Parcel.writeString accepts null, so unset fields travel
         * as null rather than failing. Any field added here needs a matching read at the same
         * position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Position 1 of 23; for example, a row with orderNo set and mmatronDispatchCode null
            // writes a null first and the orderNo text second.
            dest.writeString(this.mmatronDispatchCode);
            dest.writeString(this.orderNo);
            dest.writeString(this.dispatchPrice);
            dest.writeString(this.createUserName);
            dest.writeString(this.createDate);
            dest.writeString(this.statusName);
            dest.writeString(this.avtrImgUrl);
            dest.writeString(this.serviceBeginDate);
            dest.writeString(this.serviceEndDate);
            dest.writeString(this.resvUserName);
            dest.writeString(this.editFlg);
            dest.writeString(this.auditFlg);
            dest.writeString(this.changeFlg);
            dest.writeString(this.nurMngAuditFlg);
            dest.writeString(this.mmatronName);
            dest.writeString(this.mmatronBaseCode);
            dest.writeString(this.chooseAuditorFlg);
            dest.writeString(this.statusCode);
            dest.writeString(this.serviceBeginTime);
            dest.writeString(this.serviceDays);
            dest.writeString(this.mmatronSalary);
            dest.writeString(this.mmatronSalaryAdjust);
            // Last of the 23 writes; anything appended after it must be read after serviceTypeName
            // in the constructor.
            dest.writeString(this.serviceTypeName);
        }

        /**
         * Leaves all fields null for filling through setters.
         */
        public DataBean() {
        }

        /**
         * Reads the 23 strings in exactly the order writeToParcel wrote them. Parcel values carry
         * no field names, so swapping two reads silently shifts data: reading orderNo before
         * mmatronDispatchCode would put the dispatch code into orderNo and the order number into
         * mmatronDispatchCode. Reading one fewer than was written leaves the last value unread,
         * and reading one more pulls in whatever follows in the parcel.
         */
        protected DataBean(Parcel in) {
            this.mmatronDispatchCode = in.readString();
            this.orderNo = in.readString();
            this.dispatchPrice = in.readString();
            this.createUserName = in.readString();
            this.createDate = in.readString();
            this.statusName = in.readString();
            this.avtrImgUrl = in.readString();
            this.serviceBeginDate = in.readString();
            this.serviceEndDate = in.readString();
            this.resvUserName = in.readString();
            this.editFlg = in.readString();
            this.auditFlg = in.readString();
            this.changeFlg = in.readString();
            this.nurMngAuditFlg = in.readString();
            this.mmatronName = in.readString();
            this.mmatronBaseCode = in.readString();
            this.chooseAuditorFlg = in.readString();
            this.statusCode = in.readString();
            this.serviceBeginTime = in.readString();
            this.serviceDays = in.readString();
            this.mmatronSalary = in.readString();
            this.mmatronSalaryAdjust = in.readString();
            this.serviceTypeName = in.readString();
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so
         * renaming it breaks unparceling of this type.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates to the protected Parcel constructor, which is the only path here that
                // restores field values from a parcel.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; nothing is read
                // from a parcel here.
                return new DataBean[size];
            }
        };
    }
}
