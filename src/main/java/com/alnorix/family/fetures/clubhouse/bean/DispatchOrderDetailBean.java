/*
 * Models the detail response for a dispatch order. DispatchOrderDetailBean fixes the payload type
 * of MyResult to DataBean, and the nested types describe parts of that payload. DataBean holds
 * order, mmatron, price, service date, comment and salary values plus string flags. It implements
 * Parcelable so that a subset of those values can pass through a Parcel. MmatronGrade and
 * AvaliableBean are also Parcelable and are written inside DataBean's parcel, while OrderAuditBean
 * is a plain bean held only in memory. Each Parcelable here depends on writeToParcel and its
 * Parcel constructor handling the same values in the same order.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.family.tools.network.MyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no members of its own: binding the type argument to DataBean is all it adds, so
 * whatever MyResult holds as its payload is typed as DataBean.
 */
public class DispatchOrderDetailBean extends MyResult<DispatchOrderDetailBean.DataBean> {

    /**
     * Carries every value of one dispatch order detail in flat fields with plain getters and
     * setters. Only the values listed in writeToParcel survive a parcel round trip. Every other
     * field, including all the comment, salary, taxation and audit fields, comes back null from
     * the Parcel constructor.
     */
    public static class DataBean implements Parcelable {

        /**
         * First value written to and first read from the parcel, so it anchors the whole read
         * sequence in the Parcel constructor.
         */
        private String mmatronDispatchCode;
        private String resvUserName;
        private String mmatronName;
        private String mmatronCode;
        private String mmatronGradeName;
        private String mmatronGrade;
        private String orderNo;
        private String dispatchPrice;
        private String servicePrice;
        private String serviceAddress;
        private String createDate;
        private String statusName;
        private String orderDate;
        private String serviceBeginDate;
        private String serviceEndDate;
        private String serviceTypeName;
        private String remark;
        private String mmatronCorpName;
        private String serviceDays;
        /**
         * These flag fields are Strings rather than booleans, so a value that was never set stays
         * null instead of defaulting to false; code reading them has to allow for null.
         */
        private String editFlg;
        private String auditFlg;
        private String changeFlg;
        private String chooseAuditorFlg;
        private String auditUserName;
        /**
         * Written to the parcel after auditUserName and before statusCode; the reader restores it
         * at the same position.
         */
        private String mmatronSubsyCode;
        private String statusCode;
        private String subsyCode;
        private String changeDateFlg;
        private String closeDispathOrder;// Y or N (是否已关闭派单)
        private String isShowTaxationCbx;
        private String isPayTaxPoint;
        private String taxationTip;
        private String isUsedRoomNight;
        private String isShowSaveButton;
        /**
         * Nested Parcelable written with writeParcelable, which records its class name ahead of
         * its contents. A null reference is written as a null marker and read back as null.
         */
        private AvaliableBean getAvaliableMmatronListInputBean;
        /**
         * Typed as ArrayList because createTypedArrayList in the Parcel constructor returns an
         * ArrayList; the setter takes the same type so the two stay assignable.
         */
        private ArrayList<MmatronNameListBean> mmatronNameList;
        /**
         * Last value in the parcel sequence, read back with MmatronGrade.CREATOR.
         */
        private ArrayList<MmatronGrade> mmatronGradeList;
        /**
         * OrderAuditBean does not implement Parcelable, and this list is not written in
         * writeToParcel, so it is always null after unparcelling.
         */
        private List<OrderAuditBean> mmatronDispatchOrderAuditList;
        private String orderCode;
        /**
         * Primitive long, so it is 0 when never set. It is the only value written with writeLong,
         * and the reader must call readLong at exactly that point in the sequence.
         */
        private long serviceMinutes;
        private String isEditMMatron;// Y表示可以修改派单阿姨 N 不可以
        private String isEditMMatronGrade;// Y或N （阿姨等级可以编辑）
        private String isShowChangeDataButton;// Y或N （是否显示变更期限按钮）
        private String commentStatus;//评论状态
        private String commentScore;//评论分数
        private String commentContent;//评论内容
        private String commentCrtDate;//评论时间
        private String commentAuditUserName;//审核人
        private String commentAuditOpinion;//审核意见
        private String commentAuditDate;//审核时间
        /**
         * Not parcelled, like the other comment fields declared alongside it.
         */
        private List<ResoBean> commentUrlList;//已经上传的图片
        private String exterUserMob;//会员电话
        private String orderServiceTxt; //联系人及其联系方式
        private String babyCount; //子女数
        private String createUserName; //会籍
        private String orderSubsyName; //子系统名称
        private String mmatronSalary; //阿姨基本工资
        private String managementPrice; //管理费用
        private String holidayPrice; //节日费用
        private String taxation; //税点
        /**
         * List of plain strings; not parcelled, so it is lost when the bean is sent through a
         * Parcel.
         */
        private List<String> mmatronSalaryFormationList; //工资构成
        private String orderServiceTxt2;//工资记录 联系人及其联系方式
        private String isShowMmatronSalaryPage;//工资
        private String isShowAddMmatronSalaryAdjustButton;//是否一键新增调整记录
        private String dispatchRemark; //客户备注
        private String mmatronRemark; // 阿姨备注

        public String getOrderServiceTxt2() {
            return orderServiceTxt2;
        }

        public void setOrderServiceTxt2(String orderServiceTxt2) {
            this.orderServiceTxt2 = orderServiceTxt2;
        }

        public String getDispatchRemark() {
            return dispatchRemark;
        }

        public void setDispatchRemark(String dispatchRemark) {
            this.dispatchRemark = dispatchRemark;
        }

        public String getMmatronRemark() {
            return mmatronRemark;
        }

        public void setMmatronRemark(String mmatronRemark) {
            this.mmatronRemark = mmatronRemark;
        }

        public String getTaxationTip() {
            return taxationTip;
        }

        public void setTaxationTip(String taxationTip) {
            this.taxationTip = taxationTip;
        }

        public String getIsShowTaxationCbx() {
            return isShowTaxationCbx;
        }

        public void setIsShowTaxationCbx(String isShowTaxationCbx) {
            this.isShowTaxationCbx = isShowTaxationCbx;
        }

        public String getIsPayTaxPoint() {
            return isPayTaxPoint;
        }

        public void setIsPayTaxPoint(String isPayTaxPoint) {
            this.isPayTaxPoint = isPayTaxPoint;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        /**
         * Declared among the accessors rather than with the other fields, but it behaves like
         * them; it is not part of the parcel sequence.
         */
        private String mmatronDispatchCommentCode;//评论ID

        public String getMmatronDispatchCommentCode() {
            return mmatronDispatchCommentCode;
        }

        public void setMmatronDispatchCommentCode(String mmatronDispatchCommentCode) {
            this.mmatronDispatchCommentCode = mmatronDispatchCommentCode;
        }

        public String getCommentScore() {
            return commentScore;
        }

        public void setCommentScore(String commentScore) {
            this.commentScore = commentScore;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentCrtDate() {
            return commentCrtDate;
        }

        public void setCommentCrtDate(String commentCrtDate) {
            this.commentCrtDate = commentCrtDate;
        }

        public String getCommentAuditUserName() {
            return commentAuditUserName;
        }

        public void setCommentAuditUserName(String commentAuditUserName) {
            this.commentAuditUserName = commentAuditUserName;
        }

        public String getCommentAuditOpinion() {
            return commentAuditOpinion;
        }

        public void setCommentAuditOpinion(String commentAuditOpinion) {
            this.commentAuditOpinion = commentAuditOpinion;
        }

        public String getCommentAuditDate() {
            return commentAuditDate;
        }

        public void setCommentAuditDate(String commentAuditDate) {
            this.commentAuditDate = commentAuditDate;
        }

        public List<ResoBean> getCommentUrlList() {
            return commentUrlList;
        }

        public void setCommentUrlList(List<ResoBean> commentUrlList) {
            this.commentUrlList = commentUrlList;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getExterUserMob() {
            return exterUserMob;
        }

        public void setExterUserMob(String exterUserMob) {
            this.exterUserMob = exterUserMob;
        }

        public String getOrderServiceTxt() {
            return orderServiceTxt;
        }

        public void setOrderServiceTxt(String orderServiceTxt) {
            this.orderServiceTxt = orderServiceTxt;
        }

        public String getBabyCount() {
            return babyCount;
        }

        public void setBabyCount(String babyCount) {
            this.babyCount = babyCount;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getOrderSubsyName() {
            return orderSubsyName;
        }

        public void setOrderSubsyName(String orderSubsyName) {
            this.orderSubsyName = orderSubsyName;
        }

        /**
         * Returns the stored list reference itself, so changes made through it are visible in this
         * bean.
         */
        public List<OrderAuditBean> getMmatronDispatchOrderAuditList() {
            return mmatronDispatchOrderAuditList;
        }

        public void setMmatronDispatchOrderAuditList(List<OrderAuditBean> mmatronDispatchOrderAuditList) {
            this.mmatronDispatchOrderAuditList = mmatronDispatchOrderAuditList;
        }

        public String getMmatronSalary() {
            return mmatronSalary;
        }

        public void setMmatronSalary(String mmatronSalary) {
            this.mmatronSalary = mmatronSalary;
        }

        public String getManagementPrice() {
            return managementPrice;
        }

        public void setManagementPrice(String managementPrice) {
            this.managementPrice = managementPrice;
        }

        public String getHolidayPrice() {
            return holidayPrice;
        }

        public void setHolidayPrice(String holidayPrice) {
            this.holidayPrice = holidayPrice;
        }

        public String getTaxation() {
            return taxation;
        }

        public void setTaxation(String taxation) {
            this.taxation = taxation;
        }

        public List<String> getMmatronSalaryFormationList() {
            return mmatronSalaryFormationList;
        }

        public void setMmatronSalaryFormationList(List<String> mmatronSalaryFormationList) {
            this.mmatronSalaryFormationList = mmatronSalaryFormationList;
        }

        public String getIsShowMmatronSalaryPage() {
            return isShowMmatronSalaryPage;
        }

        public void setIsShowMmatronSalaryPage(String isShowMmatronSalaryPage) {
            this.isShowMmatronSalaryPage = isShowMmatronSalaryPage;
        }

        public String getIsShowAddMmatronSalaryAdjustButton() {
            return isShowAddMmatronSalaryAdjustButton;
        }

        public void setIsShowAddMmatronSalaryAdjustButton(String isShowAddMmatronSalaryAdjustButton) {
            this.isShowAddMmatronSalaryAdjustButton = isShowAddMmatronSalaryAdjustButton;
        }

        /**
         * Declared here, but in the parcel it sits between isEditMMatronGrade and
         * mmatronGradeList. Only the order inside writeToParcel and the Parcel constructor
         * matters, not where a field is declared.
         */
        private String mmatronGradeDetail;

        public String getMmatronGradeDetail() {
            return mmatronGradeDetail;
        }

        public void setMmatronGradeDetail(String mmatronGradeDetail) {
            this.mmatronGradeDetail = mmatronGradeDetail;
        }

        /**
         * Version of the dispatch order sent back with changes; not carried in the parcel.
         */
        private String verNum;

        public String getVerNum() {
            return verNum;
        }

        public void setVerNum(String verNum) {
            this.verNum = verNum;
        }

        /**
         * Returns the stored ArrayList itself, not a copy, so adding or removing grades through it
         * changes this bean's list.
         */
        public ArrayList<MmatronGrade> getMmatronGradeList() {
            return mmatronGradeList;
        }

        public void setMmatronGradeList(ArrayList<MmatronGrade> mmatronGradeList) {
            this.mmatronGradeList = mmatronGradeList;
        }

        public String getIsEditMMatronGrade() {
            return isEditMMatronGrade;
        }

        public void setIsEditMMatronGrade(String isEditMMatronGrade) {
            this.isEditMMatronGrade = isEditMMatronGrade;
        }

        public String getIsEditMMatron() {
            return isEditMMatron;
        }

        public void setIsEditMMatron(String isEditMMatron) {
            this.isEditMMatron = isEditMMatron;
        }

        public String getIsShowChangeDataButton() {
            return isShowChangeDataButton;
        }

        public void setIsShowChangeDataButton(String isShowChangeDataButton) {
            this.isShowChangeDataButton = isShowChangeDataButton;
        }

        /**
         * Returns 0 when the value was never set, because the field is a primitive.
         */
        public long getServiceMinutes() {
            return serviceMinutes;
        }

        public void setServiceMinutes(long serviceMinutes) {
            this.serviceMinutes = serviceMinutes;
        }

        /**
         * Returns null unless the nested bean was set, or was read back from a parcel that held
         * one.
         */
        public AvaliableBean getGetAvaliableMmatronListInputBean() {
            return getAvaliableMmatronListInputBean;
        }

        public void setGetAvaliableMmatronListInputBean(AvaliableBean getAvaliableMmatronListInputBean) {
            this.getAvaliableMmatronListInputBean = getAvaliableMmatronListInputBean;
        }

        public String getIsShowSaveButton() {
            return isShowSaveButton;
        }

        public void setIsShowSaveButton(String isShowSaveButton) {
            this.isShowSaveButton = isShowSaveButton;
        }

        public String getIsUsedRoomNight() {
            return isUsedRoomNight;
        }

        public void setIsUsedRoomNight(String isUsedRoomNight) {
            this.isUsedRoomNight = isUsedRoomNight;
        }

        public String getCloseDispathOrder() {
            return closeDispathOrder;
        }

        public void setCloseDispathOrder(String closeDispathOrder) {
            this.closeDispathOrder = closeDispathOrder;
        }

        public String getChangeDateFlg() {
            return changeDateFlg;
        }

        public void setChangeDateFlg(String changeDateFlg) {
            this.changeDateFlg = changeDateFlg;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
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

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public String getChooseAuditorFlg() {
            return chooseAuditorFlg;
        }

        public void setChooseAuditorFlg(String chooseAuditorFlg) {
            this.chooseAuditorFlg = chooseAuditorFlg;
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

        public String getResvUserName() {
            return resvUserName;
        }

        public void setResvUserName(String resvUserName) {
            this.resvUserName = resvUserName;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getMmatronCode() {
            return mmatronCode;
        }

        public void setMmatronCode(String mmatronCode) {
            this.mmatronCode = mmatronCode;
        }

        public String getMmatronGradeName() {
            return mmatronGradeName;
        }

        public void setMmatronGradeName(String mmatronGradeName) {
            this.mmatronGradeName = mmatronGradeName;
        }

        public String getMmatronGrade() {
            return mmatronGrade;
        }

        public void setMmatronGrade(String mmatronGrade) {
            this.mmatronGrade = mmatronGrade;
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

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(String serviceAddress) {
            this.serviceAddress = serviceAddress;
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

        public Object getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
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

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMmatronCorpName() {
            return mmatronCorpName;
        }

        public void setMmatronCorpName(String mmatronCorpName) {
            this.mmatronCorpName = mmatronCorpName;
        }

        public String getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(String serviceDays) {
            this.serviceDays = serviceDays;
        }

        public ArrayList<MmatronNameListBean> getMmatronNameList() {
            return mmatronNameList;
        }

        public void setMmatronNameList(ArrayList<MmatronNameListBean> mmatronNameList) {
            this.mmatronNameList = mmatronNameList;
        }

        /**
         * Returns 0 because none of the values written hold file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mmatronDispatchCode);
            dest.writeString(this.resvUserName);
            dest.writeString(this.mmatronName);
            dest.writeString(this.mmatronCode);
            dest.writeString(this.mmatronGradeName);
            dest.writeString(this.mmatronGrade);
            dest.writeString(this.orderNo);
            dest.writeString(this.dispatchPrice);
            dest.writeString(this.servicePrice);
            dest.writeString(this.serviceAddress);
            dest.writeString(this.createDate);
            dest.writeString(this.statusName);
            // The field is a String and is written as one, even though its getter is declared to
            // return Object.
            dest.writeString(this.orderDate);
            dest.writeString(this.serviceBeginDate);
            dest.writeString(this.serviceEndDate);
            dest.writeString(this.serviceTypeName);
            dest.writeString(this.remark);
            dest.writeString(this.mmatronCorpName);
            dest.writeString(this.serviceDays);
            // writeTypedList writes the element count followed by each element's own writeToParcel
            // output. A null list writes -1, which createTypedArrayList turns back into null
            // rather than an empty list.
            dest.writeTypedList(this.mmatronNameList);
            dest.writeString(this.editFlg);
            dest.writeString(this.auditFlg);
            dest.writeString(this.changeFlg);
            dest.writeString(this.chooseAuditorFlg);
            dest.writeString(this.auditUserName);
            dest.writeString(this.mmatronSubsyCode);
            dest.writeString(this.statusCode);
            dest.writeString(this.subsyCode);
            dest.writeString(this.changeDateFlg);
            dest.writeString(this.closeDispathOrder);
            dest.writeString(this.isUsedRoomNight);
            dest.writeString(this.isShowSaveButton);
            // Flags of 0 pass no write options to the nested bean. writeParcelable stores the
            // class name first so readParcelable can find the matching CREATOR.
            dest.writeParcelable(this.getAvaliableMmatronListInputBean, 0);
            // The only non-string scalar in the sequence; it occupies 8 bytes, so the reader must
            // consume it with readLong at the same point.
            dest.writeLong(this.serviceMinutes);
            dest.writeString(this.isEditMMatron);
            dest.writeString(this.isEditMMatronGrade);
            dest.writeString(this.mmatronGradeDetail);
            // Written last; a reader that stops early would leave this list null.
            dest.writeTypedList(this.mmatronGradeList);
        }

        /**
         * Leaves every reference field null and serviceMinutes at 0; the setters then fill it in
         * field by field.
         */
        public DataBean() {
        }

        /**
         * Reads the values in exactly the order writeToParcel wrote them. A swapped pair of
         * readString calls does not fail; it silently exchanges values, so mmatronName would
         * receive the mmatronCode text. A misplaced typed-list or long read consumes bytes meant
         * for other values and shifts every later field.
         */
        protected DataBean(Parcel in) {
            this.mmatronDispatchCode = in.readString();
            this.resvUserName = in.readString();
            this.mmatronName = in.readString();
            this.mmatronCode = in.readString();
            this.mmatronGradeName = in.readString();
            this.mmatronGrade = in.readString();
            this.orderNo = in.readString();
            this.dispatchPrice = in.readString();
            this.servicePrice = in.readString();
            this.serviceAddress = in.readString();
            this.createDate = in.readString();
            this.statusName = in.readString();
            this.orderDate = in.readString();
            this.serviceBeginDate = in.readString();
            this.serviceEndDate = in.readString();
            this.serviceTypeName = in.readString();
            this.remark = in.readString();
            this.mmatronCorpName = in.readString();
            this.serviceDays = in.readString();
            // MmatronNameListBean.CREATOR rebuilds each element; a stored count of -1 yields null
            // here.
            this.mmatronNameList = in.createTypedArrayList(MmatronNameListBean.CREATOR);
            this.editFlg = in.readString();
            this.auditFlg = in.readString();
            this.changeFlg = in.readString();
            this.chooseAuditorFlg = in.readString();
            this.auditUserName = in.readString();
            this.mmatronSubsyCode = in.readString();
            this.statusCode = in.readString();
            this.subsyCode = in.readString();
            this.changeDateFlg = in.readString();
            this.closeDispathOrder = in.readString();
            this.isUsedRoomNight = in.readString();
            this.isShowSaveButton = in.readString();
            // The class loader of AvaliableBean is passed so readParcelable can resolve the class
            // name written by writeParcelable; a null marker yields null.
            this.getAvaliableMmatronListInputBean = in.readParcelable(AvaliableBean.class.getClassLoader());
            this.serviceMinutes = in.readLong();
            this.isEditMMatron = in.readString();
            this.isEditMMatronGrade = in.readString();
            this.mmatronGradeDetail = in.readString();
            // Last read, matching the last write in writeToParcel.
            this.mmatronGradeList = in.createTypedArrayList(MmatronGrade.CREATOR);
        }

        /**
         * The Android Parcelable contract requires a public static field named CREATOR; Parcel
         * methods use it to rebuild a DataBean from its bytes through the protected constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }


    /**
     * One selectable grade: a code paired with a display name. It appears as the element type of
     * DataBean.mmatronGradeList and is parcelled inside that list.
     */
    public static class MmatronGrade implements Parcelable {

        private String grade;
        private String gradeName;

        /**
         * Leaves both fields null for filling through the setters.
         */
        public MmatronGrade() {

        }

        /**
         * Reads grade and then gradeName, the same order writeToParcel uses; swapping the two
         * reads would swap code and name.
         */
        public MmatronGrade(Parcel in) {
            this.grade = in.readString();
            this.gradeName = in.readString();
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.grade);
            dest.writeString(this.gradeName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in DataBean's Parcel constructor to build each list
         * element.
         */
        public static final Creator<MmatronGrade> CREATOR = new Creator<MmatronGrade>() {
            @Override
            public MmatronGrade createFromParcel(Parcel source) {
                return new MmatronGrade(source);
            }

            @Override
            public MmatronGrade[] newArray(int size) {
                return new MmatronGrade[size];
            }
        };
    }

    /**
     * One entry in an order's audit history: action, user, remark and creation time. It does not
     * implement Parcelable, which matches DataBean leaving its audit list out of the parcel.
     */
    public static class OrderAuditBean {

        private String actionName;
        private String auditUserName;
        private String remark;
        private String crtTime;

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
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

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }
    }

    /**
     * A begin date, an end date and a dispatch code stored together as one object. DataBean
     * parcels it as a nested object with writeParcelable.
     */
    public static class AvaliableBean implements Parcelable {

        private String beginDate;
        private String endDate;
        private String dispatchCode;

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

        public String getDispatchCode() {
            return dispatchCode;
        }

        public void setDispatchCode(String dispatchCode) {
            this.dispatchCode = dispatchCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.beginDate);
            dest.writeString(this.endDate);
            dest.writeString(this.dispatchCode);
        }

        /**
         * Leaves all three fields null; the setters fill them.
         */
        public AvaliableBean() {
        }

        /**
         * Public, unlike DataBean's Parcel constructor. It reads beginDate, endDate and
         * dispatchCode in the same order they were written.
         */
        public AvaliableBean(Parcel in) {
            this.beginDate = in.readString();
            this.endDate = in.readString();
            this.dispatchCode = in.readString();
        }

        /**
         * Found by readParcelable in DataBean's Parcel constructor through the class name written
         * by writeParcelable.
         */
        public static final Creator<AvaliableBean> CREATOR = new Creator<AvaliableBean>() {
            @Override
            public AvaliableBean createFromParcel(Parcel source) {
                return new AvaliableBean(source);
            }

            @Override
            public AvaliableBean[] newArray(int size) {
                return new AvaliableBean[size];
            }
        };
    }
}
