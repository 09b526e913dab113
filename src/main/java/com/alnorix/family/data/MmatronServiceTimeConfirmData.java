/*
 * Builds the model for a service-time confirmation screen from one
 * MmatronConfirmServiceTimeDetailBean. The outer convertData fills the customer fields. It hands
 * the person-related fields to MmatronData.convertData on the same bean. It then wraps the
 * requested time range and dispatch price in the nested time and amount holders. MmatronData
 * attaches a MmatronSubmitTimeData only when the bean carries both confirm times, so readers must
 * allow that reference to be null. The other members are plain accessors with no checks, and the
 * converters here never set modeType, title or remark.
 */
package com.alnorix.family.data;

import android.text.TextUtils;
import android.util.Pair;

import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.MmatronConfirmServiceTimeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MmatronServiceTimeConfirmData {
    private String customerName;
    /**
     * Text joined from the bean's ExterUserMob and BabyCountStr values; after convertData it is an
     * empty string, not null, when both are empty.
     */
    private String customerAppendInfo;
    private String serviceAddress;
    private MmatronData mmatronData;
    private DispatchOrderServiceTimeData dispatchOrderServiceTimeData;
    private DispatchOrderAmountData dispatchOrderAmountData;
    private String modeType;
    private String onDutyTime;
    private String verNum;

    /**
     * The bean must not be null, because its getters are called directly. Each call builds new
     * objects and keeps no shared state.
     */
    public static MmatronServiceTimeConfirmData convertData(MmatronConfirmServiceTimeDetailBean detailBean) {
        MmatronServiceTimeConfirmData data = new MmatronServiceTimeConfirmData();
        data.setCustomerName(detailBean.getResvUserName());
        data.setServiceAddress(detailBean.getServiceAddress());
        StringBuilder builder = new StringBuilder();
        // Example: ExterUserMob "A" and BabyCountStr "B" give "A，B". With only BabyCountStr set
        // the result is "B", because the length check below sees an empty builder and adds no
        // leading separator.
        if (!TextUtils.isEmpty(detailBean.getExterUserMob()))
            builder.append(detailBean.getExterUserMob());
        if (!TextUtils.isEmpty(detailBean.getBabyCountStr())) {
            if (builder.length() > 0)
                builder.append("，");
            builder.append(detailBean.getBabyCountStr());
        }
        data.setCustomerAppendInfo(builder.toString());
        // MmatronData reads the same bean; its converter builds the grade list and the optional
        // submit-time block.
        data.setMmatronData(MmatronData.convertData(detailBean));

        DispatchOrderServiceTimeData dispatchOrderServiceTimeData = new DispatchOrderServiceTimeData();
        dispatchOrderServiceTimeData.setStartTime(detailBean.getServiceBeginTime());
        dispatchOrderServiceTimeData.setEndTime(detailBean.getServiceEndTime());
        dispatchOrderServiceTimeData.setServiceDays(detailBean.getServiceTimeStr());
        data.setDispatchOrderServiceTimeData(dispatchOrderServiceTimeData);

        DispatchOrderAmountData amountData = new DispatchOrderAmountData();
        // The editable and original amounts both start at the dispatch price, so the difference
        // starts at zero; a price of 300 gives 300, 300 and 0. setEditAmount does not change
        // diffAmount, so code that edits one must keep the other in step.
        amountData.setEditAmount(detailBean.getDispatchPrice());
        amountData.setOriginalAmount(detailBean.getDispatchPrice());
        amountData.setDiffAmount(0);
        data.setDispatchOrderAmountData(amountData);
        // On-duty time and verNum are copied as given, with no empty check.
        data.setOnDutyTime(detailBean.getOnDutyTime());
        data.setVerNum(detailBean.getVerNum());
        return data;
    }

    public String getVerNum() {
        return verNum;
    }

    public void setVerNum(String verNum) {
        this.verNum = verNum;
    }

    public String getOnDutyTime() {
        return onDutyTime;
    }

    public void setOnDutyTime(String onDutyTime) {
        this.onDutyTime = onDutyTime;
    }

    public DispatchOrderAmountData getDispatchOrderAmountData() {
        return dispatchOrderAmountData;
    }

    public void setDispatchOrderAmountData(DispatchOrderAmountData dispatchOrderAmountData) {
        this.dispatchOrderAmountData = dispatchOrderAmountData;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAppendInfo() {
        return customerAppendInfo;
    }

    public void setCustomerAppendInfo(String customerAppendInfo) {
        this.customerAppendInfo = customerAppendInfo;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public MmatronData getMmatronData() {
        return mmatronData;
    }

    public void setMmatronData(MmatronData mmatronData) {
        this.mmatronData = mmatronData;
    }

    public DispatchOrderServiceTimeData getDispatchOrderServiceTimeData() {
        return dispatchOrderServiceTimeData;
    }

    public void setDispatchOrderServiceTimeData(DispatchOrderServiceTimeData dispatchOrderServiceTimeData) {
        this.dispatchOrderServiceTimeData = dispatchOrderServiceTimeData;
    }

    /**
     * Three independent float fields; diffAmount is stored, not worked out from the other two.
     */
    public static class DispatchOrderAmountData {
        private float originalAmount;
        private float editAmount;
        private float diffAmount;

        public float getDiffAmount() {
            return diffAmount;
        }

        public void setDiffAmount(float diffAmount) {
            this.diffAmount = diffAmount;
        }

        public float getEditAmount() {
            return editAmount;
        }

        public void setEditAmount(float editAmount) {
            this.editAmount = editAmount;
        }

        public float getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(float originalAmount) {
            this.originalAmount = originalAmount;
        }
    }

    /**
     * Start, end and day text are kept as the strings received, with no parsing and no check that
     * start comes before end. convertData does not set title.
     */
    public static class DispatchOrderServiceTimeData {
        private String title;
        private String startTime;
        private String endTime;
        private String serviceDays;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(String serviceDays) {
            this.serviceDays = serviceDays;
        }
    }

    /**
     * Person details, (type, grade) pairs and an optional submit-time block, all filled from the
     * same detail bean.
     */
    public static class MmatronData {
        private String mmatronAvaUrl;
        private String mmatronBaseCode;
        private String mmatronName;
        private boolean isBaitian;
        /**
         * Each pair is (service type name, grade name) in the bean's order; after convertData the
         * list is empty, never null.
         */
        private List<Pair<String, String>> mmatronGradeList;
        private String subsyName;
        private MmatronSubmitTimeData mmatronSubmitTimeData;

        public static MmatronData convertData(MmatronConfirmServiceTimeDetailBean bean) {
            MmatronData data = new MmatronData();
            // Only the exact string "1" gives true; null, "0" or any other value gives false, and
            // calling equals on the literal avoids a null dereference.
            data.setBaitian("1".equals(bean.getIsBtAuthenticate()));
            data.setMmatronAvaUrl(bean.getMmatronImgUrl());
            data.setMmatronName(bean.getMmatronName());
            data.setSubsyName(bean.getMmatronSubsyName());
            data.setMmatronBaseCode(bean.getMmatronBaseCode());
            List<Pair<String, String>> mmatronGradeList = new ArrayList<>();
            // A null or empty grade list from the bean leaves the new list empty.
            if (bean.getMmatronGrades() != null && bean.getMmatronGrades().size() > 0) {
                for (AuthGradeBean grade : bean.getMmatronGrades()) {
                    mmatronGradeList.add(new Pair<>(grade.getServiceTypeName(), grade.getMmatronGradeName()));
                }
            }
            data.setMmatronGradeList(mmatronGradeList);

            // Both confirm times must be non-empty. If either is missing, mmatronSubmitTimeData
            // stays null and its getter returns null. Service days and the warning are copied
            // without checks and may be null.
            if (!TextUtils.isEmpty(bean.getConfirmBeginTime()) && !TextUtils.isEmpty(bean.getConfirmEndTime())) {
                MmatronSubmitTimeData mmatronSubmitTimeData = new MmatronSubmitTimeData();
                mmatronSubmitTimeData.setMmatronStartTime(bean.getConfirmBeginTime());
                mmatronSubmitTimeData.setMmatronEndTime(bean.getConfirmEndTime());
                mmatronSubmitTimeData.setMmatronServiceDays(bean.getMmatronServiceTimeStr());
                mmatronSubmitTimeData.setWarningMsg(bean.getWarningMsg());
                data.setMmatronSubmitTimeData(mmatronSubmitTimeData);
            }
            return data;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronAvaUrl() {
            return mmatronAvaUrl;
        }

        public void setMmatronAvaUrl(String mmatronAvaUrl) {
            this.mmatronAvaUrl = mmatronAvaUrl;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public boolean isBaitian() {
            return isBaitian;
        }

        public void setBaitian(boolean baitian) {
            isBaitian = baitian;
        }

        public List<Pair<String, String>> getMmatronGradeList() {
            return mmatronGradeList;
        }

        public void setMmatronGradeList(List<Pair<String, String>> mmatronGradeList) {
            this.mmatronGradeList = mmatronGradeList;
        }

        public String getSubsyName() {
            return subsyName;
        }

        public void setSubsyName(String subsyName) {
            this.subsyName = subsyName;
        }

        public MmatronSubmitTimeData getMmatronSubmitTimeData() {
            return mmatronSubmitTimeData;
        }

        public void setMmatronSubmitTimeData(MmatronSubmitTimeData mmatronSubmitTimeData) {
            this.mmatronSubmitTimeData = mmatronSubmitTimeData;
        }
    }

    /**
     * Plain string holder; the converter sets warning, start, end and days but never remark.
     */
    public static class MmatronSubmitTimeData {
        private String warningMsg;
        private String mmatronStartTime;
        private String mmatronEndTime;
        private String mmatronServiceDays;
        private String remark;

        public String getWarningMsg() {
            return warningMsg;
        }

        public void setWarningMsg(String warningMsg) {
            this.warningMsg = warningMsg;
        }

        public String getMmatronStartTime() {
            return mmatronStartTime;
        }

        public void setMmatronStartTime(String mmatronStartTime) {
            this.mmatronStartTime = mmatronStartTime;
        }

        public String getMmatronEndTime() {
            return mmatronEndTime;
        }

        public void setMmatronEndTime(String mmatronEndTime) {
            this.mmatronEndTime = mmatronEndTime;
        }

        public String getMmatronServiceDays() {
            return mmatronServiceDays;
        }

        public void setMmatronServiceDays(String mmatronServiceDays) {
            this.mmatronServiceDays = mmatronServiceDays;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
