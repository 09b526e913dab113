/*
 * Holds the full detail of one demand order. It covers service type, times, place, remarks, wage
 * and travel expense fields, title rows, display text, many flag strings, two ReceiveMmatronBean
 * candidate lists, a SubsyInfo block and an ActionBtnSettings group. Every value is stored and
 * returned through plain accessors with no checks, defaults or conversion, and lists are kept by
 * reference. Only EmployerActions turns flags into booleans, treating exactly "1" as on. Fields
 * are declared in scattered places between the accessors, which Java allows, so a field's position
 * says nothing about its role.
 */
package com.alnorix.family.models;

import java.util.List;

public class DemandOrderDetailBean {

    private String isUseSubsyAddress;//是否使用服务商地址

    private String serviceTypeName;//服务类型
    /**
     * Kept as free text with no format check. Nothing here relates it to serviceBeginTime or
     * jobComeTime.
     */
    private String onDutyTime;//到岗时间

    /**
     * Like every flag in this outer class, it is a raw string with no boolean helper. Callers must
     * interpret the value themselves, since EmployerActions is the only place in this file that
     * maps "1" to true.
     */
    private String isShowDownBtn;//是否显示看业务下架按钮（供应商）


    /**
     * The main and sub title rows both use TitleBean, which pairs a left and a right text, each
     * with its own color. Either row is null until its setter runs.
     */
    private TitleBean titleMain;
    private TitleBean titleSub;


    private String isShowSubmissionBtn;//是否显示作为提交按钮：派单中的作为提交按钮（供应商）
    private String isShowOverBtn;//是否显示已结束按钮（供应商）
    /**
     * Further title rows, stored by reference. A caller that mutates the list returned by
     * getTitleList changes this bean's content as well.
     */
    private List<TitleBean> titleList;

    /**
     * These display strings are separate fields from the raw values declared further down, such as
     * serviceAddress, customerRemark and jobRemark. Setting one never updates the other.
     */
    private String serviceTimeText;
    private String serviceGradeText;
    private String serviceAddressText;
    private String customerRemarkText;
    private String jobRemarkText;
    private String travelExpenseText;
    private String saleDownText;//看业务下架客服提示文字（供应商）
    private String isShowDispatchBtn;//是否显示派单中按钮（供应商）
    /**
     * These outer edit and delete flags are distinct from the fields with the same names inside
     * EmployerActions. Setting one pair leaves the other pair unchanged.
     */
    private String isShowDelBtn;//是否显示删除按钮
    private String isShowEditBtn;//是否显示编辑按钮
    private String isShowSaveBtn;//是否显示保存按钮

    private String isShowOnlySaveBtn;//是否显示下架保存按钮（供应商）
    private List<String> gradeCodeList;//服务等级集合（供应商）
    /**
     * Price bounds kept as strings. No parsing and no ordering check happens here, so a min of
     * "500" with a max of "300" is stored as given.
     */
    private String tatalPriceMin;

    private String tatalPriceMax;

    /**
     * Stored separately from salaryRangeType. The class does not link the two values.
     */
    private String salaryType;

    private String serviceDays;//服务天数

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getOnDutyTime() {
        return onDutyTime;
    }

    public void setOnDutyTime(String onDutyTime) {
        this.onDutyTime = onDutyTime;
    }

    public String getIsShowDownBtn() {
        return isShowDownBtn;
    }

    public void setIsShowDownBtn(String isShowDownBtn) {
        this.isShowDownBtn = isShowDownBtn;
    }

    public TitleBean getTitleMain() {
        return titleMain;
    }

    public void setTitleMain(TitleBean titleMain) {
        this.titleMain = titleMain;
    }

    public TitleBean getTitleSub() {
        return titleSub;
    }

    public void setTitleSub(TitleBean titleSub) {
        this.titleSub = titleSub;
    }

    public String getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public String getTatalPriceMin() {
        return tatalPriceMin;
    }

    public void setTatalPriceMin(String tatalPriceMin) {
        this.tatalPriceMin = tatalPriceMin;
    }

    public String getTatalPriceMax() {
        return tatalPriceMax;
    }

    public void setTatalPriceMax(String tatalPriceMax) {
        this.tatalPriceMax = tatalPriceMax;
    }

    public List<String> getGradeCodeList() {
        return gradeCodeList;
    }

    public void setGradeCodeList(List<String> gradeCodeList) {
        this.gradeCodeList = gradeCodeList;
    }

    public String getIsShowOnlySaveBtn() {
        return isShowOnlySaveBtn;
    }

    public void setIsShowOnlySaveBtn(String isShowOnlySaveBtn) {
        this.isShowOnlySaveBtn = isShowOnlySaveBtn;
    }

    /**
     * Reads isShowPublishBtn, which is declared further down. Java resolves fields regardless of
     * declaration order, so this returns null until the setter is called.
     */
    public String getIsShowPublishBtn() {
        return isShowPublishBtn;
    }

    public void setIsShowPublishBtn(String isShowPublishBtn) {
        this.isShowPublishBtn = isShowPublishBtn;
    }

    public String getIsShowSaveBtn() {
        return isShowSaveBtn;
    }

    public void setIsShowSaveBtn(String isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
    }

    public List<TitleBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<TitleBean> titleList) {
        this.titleList = titleList;
    }

    public String getServiceTimeText() {
        return serviceTimeText;
    }

    public void setServiceTimeText(String serviceTimeText) {
        this.serviceTimeText = serviceTimeText;
    }

    public String getServiceGradeText() {
        return serviceGradeText;
    }

    public void setServiceGradeText(String serviceGradeText) {
        this.serviceGradeText = serviceGradeText;
    }

    public String getServiceAddressText() {
        return serviceAddressText;
    }

    public void setServiceAddressText(String serviceAddressText) {
        this.serviceAddressText = serviceAddressText;
    }

    public String getCustomerRemarkText() {
        return customerRemarkText;
    }

    public void setCustomerRemarkText(String customerRemarkText) {
        this.customerRemarkText = customerRemarkText;
    }

    public String getJobRemarkText() {
        return jobRemarkText;
    }

    public void setJobRemarkText(String jobRemarkText) {
        this.jobRemarkText = jobRemarkText;
    }

    public String getTravelExpenseText() {
        return travelExpenseText;
    }

    public void setTravelExpenseText(String travelExpenseText) {
        this.travelExpenseText = travelExpenseText;
    }

    public String getPublishInfo() {
        return publishInfo;
    }

    public void setPublishInfo(String publishInfo) {
        this.publishInfo = publishInfo;
    }

    /**
     * Placed after its accessors, which changes nothing at runtime. With no initializer, it starts
     * as null like every other field here.
     */
    private String publishInfo;//顶部发布信息

    public String getIsShowOverTimer() {
        return isShowOverTimer;
    }

    public void setIsShowOverTimer(String isShowOverTimer) {
        this.isShowOverTimer = isShowOverTimer;
    }

    public SubsyInfo getSubsyInfo() {
        return subsyInfo;
    }

    public void setSubsyInfo(SubsyInfo subsyInfo) {
        this.subsyInfo = subsyInfo;
    }

    private String isShowApplyBtn;

    public String getIsShowApplyBtn() {
        return isShowApplyBtn;
    }

    public void setIsShowApplyBtn(String isShowApplyBtn) {
        this.isShowApplyBtn = isShowApplyBtn;
    }

    private String isShowKeepBtn;//看业务保密

    private String isShowOverTimer;
    /**
     * The SubsyInfo block starts as null. Code that reads its name or phone through getSubsyInfo()
     * must check for null first.
     */
    private SubsyInfo subsyInfo;

    public String getIsShowKeepBtn() {
        return isShowKeepBtn;
    }

    public void setIsShowKeepBtn(String isShowKeepBtn) {
        this.isShowKeepBtn = isShowKeepBtn;
    }

    public String getIsShowOverBtn() {
        return isShowOverBtn;
    }

    public void setIsShowOverBtn(String isShowOverBtn) {
        this.isShowOverBtn = isShowOverBtn;
    }

    public String getIsShowSubmissionBtn() {
        return isShowSubmissionBtn;
    }

    public void setIsShowSubmissionBtn(String isShowSubmissionBtn) {
        this.isShowSubmissionBtn = isShowSubmissionBtn;
    }

    public String getIsShowEditBtn() {
        return isShowEditBtn;
    }

    public void setIsShowEditBtn(String isShowEditBtn) {
        this.isShowEditBtn = isShowEditBtn;
    }

    public String getIsShowDelBtn() {
        return isShowDelBtn;
    }

    public void setIsShowDelBtn(String isShowDelBtn) {
        this.isShowDelBtn = isShowDelBtn;
    }

    public String getIsShowDispatchBtn() {
        return isShowDispatchBtn;
    }

    public void setIsShowDispatchBtn(String isShowDispatchBtn) {
        this.isShowDispatchBtn = isShowDispatchBtn;
    }

    public String getSaleDownText() {
        return saleDownText;
    }

    public void setSaleDownText(String saleDownText) {
        this.saleDownText = saleDownText;
    }

    private String isShowPublishBtn;

    public String getDemandOrderCode() {
        return demandOrderCode;
    }

    //按钮组实体类
    private ActionBtnSettings actionBtnSettings;

    public void setDemandOrderCode(String demandOrderCode) {
        this.demandOrderCode = demandOrderCode;
    }

    public ActionBtnSettings getActionBtnSettings() {
        return actionBtnSettings;
    }

    public void setActionBtnSettings(ActionBtnSettings actionBtnSettings) {
        this.actionBtnSettings = actionBtnSettings;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceBeginTime() {
        return serviceBeginTime;
    }

    public void setServiceBeginTime(String serviceBeginTime) {
        this.serviceBeginTime = serviceBeginTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public String getServiceProvince() {
        return serviceProvince;
    }

    public void setServiceProvince(String serviceProvince) {
        this.serviceProvince = serviceProvince;
    }

    /**
     * Both candidate lists hold ReceiveMmatronBean items and are stored by reference. The setters
     * accept null and an empty list alike, so callers must tell those two cases apart themselves.
     */
    public List<ReceiveMmatronBean> getToSubmissionList() {
        return toSubmissionList;
    }

    public void setToSubmissionList(List<ReceiveMmatronBean> toSubmissionList) {
        this.toSubmissionList = toSubmissionList;
    }

    public List<ReceiveMmatronBean> getFromSubmissionList() {
        return fromSubmissionList;
    }

    public void setFromSubmissionList(List<ReceiveMmatronBean> fromSubmissionList) {
        this.fromSubmissionList = fromSubmissionList;
    }

    public String getServiceCity() {
        return serviceCity;
    }

    public void setServiceCity(String serviceCity) {
        this.serviceCity = serviceCity;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getIsUseSubsyAddress() {
        return isUseSubsyAddress;
    }

    public void setIsUseSubsyAddress(String isUseSubsyAddress) {
        this.isUseSubsyAddress = isUseSubsyAddress;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public String getJobRemark() {
        return jobRemark;
    }

    public void setJobRemark(String jobRemark) {
        this.jobRemark = jobRemark;
    }

    public String getJoinOverTime() {
        return joinOverTime;
    }

    public void setJoinOverTime(String joinOverTime) {
        this.joinOverTime = joinOverTime;
    }

    public String getJobComeTime() {
        return jobComeTime;
    }

    public void setJobComeTime(String jobComeTime) {
        this.jobComeTime = jobComeTime;
    }

    public String getSalaryRangeType() {
        return salaryRangeType;
    }

    public void setSalaryRangeType(String salaryRangeType) {
        this.salaryRangeType = salaryRangeType;
    }

    public String getDailyWageMin() {
        return dailyWageMin;
    }

    public void setDailyWageMin(String dailyWageMin) {
        this.dailyWageMin = dailyWageMin;
    }

    public String getDailyWageMax() {
        return dailyWageMax;
    }

    public void setDailyWageMax(String dailyWageMax) {
        this.dailyWageMax = dailyWageMax;
    }

    public String getTravelExpenseType() {
        return travelExpenseType;
    }

    public void setTravelExpenseType(String travelExpenseType) {
        this.travelExpenseType = travelExpenseType;
    }

    public String getTravelExpense() {
        return travelExpense;
    }

    public void setTravelExpense(String travelExpense) {
        this.travelExpense = travelExpense;
    }

    /**
     * The raw order fields below all start as null. Numeric-looking values such as dailyWageMin,
     * dailyWageMax and travelExpense are strings, so any arithmetic needs parsing by the caller.
     */
    private String demandOrderCode;

    private String serviceType;
    private String serviceBeginTime;
    private String serviceEndTime;
    private String serviceProvince;
    private List<ReceiveMmatronBean> toSubmissionList;//作为提交建议中候选阿姨集合
    private List<ReceiveMmatronBean> fromSubmissionList;//接受提交候选阿姨集合
    private String serviceCity;
    private String serviceAddress;
    private String customerRemark;
    private String jobRemark;
    private String joinOverTime;
    private String jobComeTime;
    private String salaryRangeType;//是否是薪资区间 1-是
    /**
     * When salaryRangeType is "1", these two bounds form a range, per the comment above. The pair
     * is not checked, so "300" and "200" are both kept exactly as set.
     */
    private String dailyWageMin;
    private String dailyWageMax;
    /**
     * Type and amount are independent strings. Setting travelExpense leaves travelExpenseType as
     * it was, and the reverse is also true.
     */
    private String travelExpenseType;
    private String travelExpense;

    //按钮组实体类
    public static class ActionBtnSettings {
        private String actionType;//客户提供按钮组展开类型：0-展开 1-收起
        /**
         * The employer and supplier groups are separate objects, and each starts as null.
         * getEmployerActions() therefore returns null when nothing was set, and callers must check
         * before calling its helpers.
         */
        private EmployerActions employerActions;
        private SupplierActions supplierActions;

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public EmployerActions getEmployerActions() {
            return employerActions;
        }

        public void setEmployerActions(EmployerActions employerActions) {
            this.employerActions = employerActions;
        }

        public SupplierActions getSupplierActions() {
            return supplierActions;
        }

        public void setSupplierActions(SupplierActions supplierActions) {
            this.supplierActions = supplierActions;
        }
    }

    //供应商按钮
    public static class SupplierActions {

    }

    //雇主按钮
    public static class EmployerActions {
        private String isShowRetractBtn;//是否显示收回按钮
        private String retractTipText;//收回按钮说明文本
        private String isShowEditBtn;
        private String isShowDelBtn;

        public String getIsShowEditBtn() {
            return isShowEditBtn;
        }

        public void setIsShowEditBtn(String isShowEditBtn) {
            this.isShowEditBtn = isShowEditBtn;
        }

        /**
         * Returns true only for exactly "1". Null, "0", "true" or " 1" all yield false. Calling
         * equals on the literal avoids a NullPointerException when the field was never set.
         */
        public boolean isShowEditBtn() {
            return "1".equals(isShowEditBtn);
        }

        public String getIsShowDelBtn() {
            return isShowDelBtn;
        }

        /**
         * Same "1"-only rule as isShowEditBtn. getIsShowDelBtn above returns the raw string
         * instead.
         */
        public boolean isShowDelBtn() {
            return "1".equals(isShowDelBtn);
        }

        public void setIsShowDelBtn(String isShowDelBtn) {
            this.isShowDelBtn = isShowDelBtn;
        }

        public String getIsShowRetractBtn() {
            return isShowRetractBtn;
        }

        /**
         * Same rule for the retract flag. retractTipText is held separately and is not cleared
         * when this flag reads false.
         */
        public boolean isShowRetractBtn() {
            return "1".equals(isShowRetractBtn);
        }

        public void setIsShowRetractBtn(String isShowRetractBtn) {
            this.isShowRetractBtn = isShowRetractBtn;
        }

        public String getRetractTipText() {
            return retractTipText;
        }

        public void setRetractTipText(String retractTipText) {
            this.retractTipText = retractTipText;
        }
    }

    /**
     * Four string fields with plain accessors and no checks. An absent phone or avatar URL simply
     * stays null.
     */
    public static class SubsyInfo {
        private String subsyCode;
        private String avtrUrl;
        private String name;
        private String phone;

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One row of two texts, each paired with a color string. Colors are not parsed, so whatever
     * format the caller supplies is returned unchanged.
     */
    public static class TitleBean {

        private String leftText;
        private String leftColor;
        private String rightText;
        private String rightColor;

        public String getLeftText() {
            return leftText;
        }

        public void setLeftText(String leftText) {
            this.leftText = leftText;
        }

        public String getLeftColor() {
            return leftColor;
        }

        public void setLeftColor(String leftColor) {
            this.leftColor = leftColor;
        }

        public String getRightText() {
            return rightText;
        }

        public void setRightText(String rightText) {
            this.rightText = rightText;
        }

        public String getRightColor() {
            return rightColor;
        }

        public void setRightColor(String rightColor) {
            this.rightColor = rightColor;
        }
    }
}
