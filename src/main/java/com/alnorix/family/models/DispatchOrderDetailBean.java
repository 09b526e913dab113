/*
 * Holds the details of one dispatch order as plain fields with getters and setters, plus three
 * nested record types for audit entries, related orders and salary lines. Each setter replaces one
 * field and each getter returns it, with no parsing, checks or derived values. No call order is
 * needed, and fields never set keep Java defaults: null for Strings and Lists, false for booleans
 * and 0 for the float price. The audit entry type also acts as an
 * OrderHistoryOptionsView.OrderHistoryOption by passing three of its own fields through that
 * interface's accessors. Lists are kept by reference, so the list a caller sets is the same object
 * later read back.
 */
package com.alnorix.family.models;

import com.alnorix.family.common.widget.OrderHistoryOptionsView;

import java.util.List;

/**
 * Mutable and unsynchronized: every field can be replaced at any time through its setter, so an
 * instance shared across threads needs outside locking around reads and writes.
 */
public class DispatchOrderDetailBean {

    /**
     * A public String constant, so compare codes against it with equals rather than ==; nothing in
     * this class reads it, so its use is decided by callers.
     */
    public static final String SHOW_SERVICE_TIME = "00810004";

    /**
     * Separate from statusCode below; setting one leaves the other unchanged, so code that needs
     * both must set both.
     */
    private String dispatchStatusCode;

    /**
     * A yes/no flag carried as a String rather than a boolean, so it holds whatever text was
     * stored, is null until set, and a caller must compare its text instead of testing it as a
     * boolean.
     */
    private String isShowMmatronSalaryPage; //是否展示员工薪酬页面

    private String statusIconUrl; //顶级状态icon

    private String weworkHelpServiceUrl; //钟点工查看服务时间求助链接

    private String contactsPhone;//联系电话

    private String processTitle; //转正流程标题

    /**
     * Null until setProcessList runs, not an empty list, so callers must null-check before
     * iterating.
     */
    private List<ProcessBean> processList; //转正流程

    /**
     * Independent of dispatchStatusCode above; the class never keeps the two in step.
     */
    private String statusCode;

    private String statusName;

    private String orderDesc; //解雇时备注

    private String statusNameDesc; //点击按钮时弹窗显示 调派单状态的备注

    /**
     * Kept apart from babyCountStr; neither is derived from the other, so they can disagree if set
     * from different sources.
     */
    private String babyCount;

    /**
     * The only numeric field in the class; it reads 0.0f until set, so a zero price cannot be told
     * apart from a price that was never stored.
     */
    private float dispatchPrice;

    private String resvUserName;

    private String orderCode;

    private String onDutyTime; //实际上岗时间

    private String serviceTimeStr; //调派服务时间的显示

    private String exterUserCode;//商户code

    private String exterUserMob; //商户电话

    /**
     * Plain display text, not computed from babyCount.
     */
    private String babyCountStr;

    private String babyStr; //有婴儿

    private String babyStrBgColor;//有婴儿字体背景颜色

    private String orderServiceTimeStr; //合同时间的大字体部分

    private String serviceType; //鉴权的服务类型

    private String mmatronRemark; //备注

    /**
     * With serviceEndTime, one of four begin/end pairs (service, original, confirmed, plus the
     * on-duty time) stored as text with no parsing or ordering check, so an end before its begin
     * is kept as given.
     */
    private String serviceBeginTime;

    private String serviceEndTime;

    /**
     * Stored beside serviceBeginTime rather than replacing it, so both the current and the
     * original period can be held at once.
     */
    private String originalServiceBeginTime; //原始合同服务开始时间

    private String originalServiceEndTime; //原始合同服务结束时间

    private String mmatronBaseCode;

    private String mmatronName;

    private String mmatronSubsyName;

    /**
     * Null until set; the getter returns the stored list itself, so changes made through it show
     * up in this bean.
     */
    private List<AuthGradeBean> mmatronGrades;

    private String mmatronImgUrl;

    private String statusNameColor;

    private String serviceAddress;//服务地址

    private String orderNo;

    private String serviceDays;

    /**
     * Another String-typed flag; null when unset, so a null check must come before comparing its
     * text.
     */
    private String isBtAuthenticate;

    private String mmatronServiceDaysDesc;

    /**
     * 服务项目(合同的)
     */
    private String serviceTypeName;

    /**
     * 服务项目字体颜色
     */
    private String serviceTypeNameColor;

    /**
     * 服务项目背景色
     */
    private String serviceTypeNameBgColor;

    /**
     * 协议单价
     */
    private String aboutSalary;

    /**
     * 商家名称
     */
    private String subsyName;
    /**
     * Each entry is also an OrderHistoryOptionsView.OrderHistoryOption, so this list can feed that
     * view's entries once mapped to the interface type.
     */
    private List<MMatronDispatchOrderAuditBean> mmatronDispatchOrderAuditList;

    private String presenceText; //出勤提示文字

    private List<String> presenceList; //出勤图片列表
    /**
     * A single String, not a structured value; any fields inside it are for callers to pull apart.
     */
    private String dispatchOrderSubsyInfo; //保姆某天的薪酬和商家

    /**
     * Entries are the nested RelevanceDispatchOrderBean type, whose statusCode and mmatronName are
     * separate from this bean's fields of the same names.
     */
    private List<RelevanceDispatchOrderBean> relevanceDispatchOrderList; //关联调派单

    private String relevanceLeftText; //关联调派单标题

    /**
     * A primitive boolean, so it reads false until set and cannot be null, unlike the String flags
     * such as isShowMmatronSalaryPage.
     */
    private boolean isShowRevokeDispatchOrderBtn; //取消和更换按钮

    private boolean isShowEditDispatchOrderBtn; //编辑按钮

    private boolean isShowConfirmServiceTimeBtn; //修改服务时间按钮

    private boolean isShowSubsyEvaluateBtn; //评价按钮

    private String actServiceTimeStr;//合同时间上方文字显示

    /**
     * The confirmed times are stored beside serviceBeginTime and serviceEndTime and are never
     * copied into them.
     */
    private String confirmBeginTime;//预约的服务开始时间

    private String confirmEndTime;//预约的服务结束时间

    /**
     * Amounts here are Strings, unlike dispatchPrice, so their text and format arrive as set, with
     * no rounding here.
     */
    private String dispatchPriceAvgCurrentMonth; //本月日均工资

    private String dispatchPriceAvgCurrentMonthColor;

    private String dispatchPriceAvgNextMonth; //下月日均工资

    private String dispatchPriceAvgNextMonthColor;

    private String serviceDaysDesc; //合同服务天数显示

    /**
     * Holds MmatronSalaryBean lines; null until set, and each line's costDetailList may itself be
     * null.
     */
    private List<MmatronSalaryBean> mmatronSalaryList; //员工薪酬

    private String customerEvaluateScore; //客户评价评分

    private String customerEvaluateText; //客户评价标题

    private String customerEvaluateRemark; //客户评价备注

    private String originServiceDaysDesc; //原始合同服务天数

    /**
     * Stored as text only; nothing in this class compares or increments it.
     */
    private String verNum; //版本号

    private List<String> subsyEvaluateImgList; //商家评价图像地址

    private String subsyEvaluateText; //商家评价标题

    private String subsyEvaluateRemark; //商家评价备注

    private String subsyEvaluateScore; //商家评价评分

    /**
     * String-typed flag like isShowMmatronSalaryPage, so its values are text, not true/false.
     */
    private String isShowMmatronDataBtn;

    private String subsyServiceDaysDesc;

    /**
     * The field keeps the is prefix while its accessors follow the JavaBean boolean form
     * isShowWorkLog/setShowWorkLog, so a mapper working by field name sees isShowWorkLog and one
     * working by bean property sees showWorkLog.
     */
    private boolean isShowWorkLog;

    /**
     * Every accessor below is a direct read or write of one field, so a getter returns exactly
     * what the last setter stored, or the default if none ran.
     */
    public String getDispatchPriceAvgCurrentMonth() {
        return dispatchPriceAvgCurrentMonth;
    }

    public void setDispatchPriceAvgCurrentMonth(String dispatchPriceAvgCurrentMonth) {
        this.dispatchPriceAvgCurrentMonth = dispatchPriceAvgCurrentMonth;
    }

    public String getDispatchPriceAvgNextMonth() {
        return dispatchPriceAvgNextMonth;
    }

    public void setDispatchPriceAvgNextMonth(String dispatchPriceAvgNextMonth) {
        this.dispatchPriceAvgNextMonth = dispatchPriceAvgNextMonth;
    }

    public String getDispatchPriceAvgCurrentMonthColor() {
        return dispatchPriceAvgCurrentMonthColor;
    }

    public void setDispatchPriceAvgCurrentMonthColor(String dispatchPriceAvgCurrentMonthColor) {
        this.dispatchPriceAvgCurrentMonthColor = dispatchPriceAvgCurrentMonthColor;
    }

    public String getDispatchPriceAvgNextMonthColor() {
        return dispatchPriceAvgNextMonthColor;
    }

    public void setDispatchPriceAvgNextMonthColor(String dispatchPriceAvgNextMonthColor) {
        this.dispatchPriceAvgNextMonthColor = dispatchPriceAvgNextMonthColor;
    }

    public String getVerNum() {
        return verNum;
    }

    public void setVerNum(String verNum) {
        this.verNum = verNum;
    }

    /**
     * Returns the String flag unchanged, possibly null, so callers testing it should compare with
     * the constant first, e.g. "x".equals(value), to avoid a NullPointerException.
     */
    public String getIsShowMmatronDataBtn() {
        return isShowMmatronDataBtn;
    }

    public void setIsShowMmatronDataBtn(String isShowMmatronDataBtn) {
        this.isShowMmatronDataBtn = isShowMmatronDataBtn;
    }

    public String getCustomerEvaluateText() {
        return customerEvaluateText;
    }

    public void setCustomerEvaluateText(String customerEvaluateText) {
        this.customerEvaluateText = customerEvaluateText;
    }

    public String getCustomerEvaluateScore() {
        return customerEvaluateScore;
    }

    public void setCustomerEvaluateScore(String customerEvaluateScore) {
        this.customerEvaluateScore = customerEvaluateScore;
    }

    public String getCustomerEvaluateRemark() {
        return customerEvaluateRemark;
    }

    public void setCustomerEvaluateRemark(String customerEvaluateRemark) {
        this.customerEvaluateRemark = customerEvaluateRemark;
    }

    /**
     * Shares its name with the field; Java keeps methods and fields in separate namespaces, so
     * this compiles and simply returns the field.
     */
    public boolean isShowWorkLog() {
        return isShowWorkLog;
    }

    /**
     * The parameter name lacks the is prefix, so the bare assignment targets the field; if the
     * parameter were renamed to isShowWorkLog it would shadow the field and this line would need
     * this.
     */
    public void setShowWorkLog(boolean showWorkLog) {
        isShowWorkLog = showWorkLog;
    }

    public String getSubsyServiceDaysDesc() {
        return subsyServiceDaysDesc;
    }

    public void setSubsyServiceDaysDesc(String subsyServiceDaysDesc) {
        this.subsyServiceDaysDesc = subsyServiceDaysDesc;
    }

    public String getDispatchStatusCode() {
        return dispatchStatusCode;
    }

    public void setDispatchStatusCode(String dispatchStatusCode) {
        this.dispatchStatusCode = dispatchStatusCode;
    }

    public String getIsShowMmatronSalaryPage() {
        return isShowMmatronSalaryPage;
    }

    /**
     * Same shadowing rule as setShowWorkLog: the parameter is named showMmatronSalaryPage, so the
     * unqualified name on the left resolves to the field.
     */
    public void setIsShowMmatronSalaryPage(String showMmatronSalaryPage) {
        isShowMmatronSalaryPage = showMmatronSalaryPage;
    }

    public String getStatusIconUrl() {
        return statusIconUrl;
    }

    public void setStatusIconUrl(String statusIconUrl) {
        this.statusIconUrl = statusIconUrl;
    }

    public String getWeworkHelpServiceUrl() {
        return weworkHelpServiceUrl;
    }

    public void setWeworkHelpServiceUrl(String weworkHelpServiceUrl) {
        this.weworkHelpServiceUrl = weworkHelpServiceUrl;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getProcessTitle() {
        return processTitle;
    }

    public void setProcessTitle(String processTitle) {
        this.processTitle = processTitle;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getStatusNameDesc() {
        return statusNameDesc;
    }

    public void setStatusNameDesc(String statusNameDesc) {
        this.statusNameDesc = statusNameDesc;
    }

    public boolean isShowRevokeDispatchOrderBtn() {
        return isShowRevokeDispatchOrderBtn;
    }

    /**
     * Assigns the field directly because the differently named parameter does not shadow it.
     */
    public void setShowRevokeDispatchOrderBtn(boolean showRevokeDispatchOrderBtn) {
        isShowRevokeDispatchOrderBtn = showRevokeDispatchOrderBtn;
    }

    public boolean isShowEditDispatchOrderBtn() {
        return isShowEditDispatchOrderBtn;
    }

    public void setShowEditDispatchOrderBtn(boolean showEditDispatchOrderBtn) {
        isShowEditDispatchOrderBtn = showEditDispatchOrderBtn;
    }

    public boolean isShowConfirmServiceTimeBtn() {
        return isShowConfirmServiceTimeBtn;
    }

    public void setShowConfirmServiceTimeBtn(boolean showConfirmServiceTimeBtn) {
        isShowConfirmServiceTimeBtn = showConfirmServiceTimeBtn;
    }

    public boolean isShowSubsyEvaluateBtn() {
        return isShowSubsyEvaluateBtn;
    }

    public void setShowSubsyEvaluateBtn(boolean showSubsyEvaluateBtn) {
        isShowSubsyEvaluateBtn = showSubsyEvaluateBtn;
    }

    public String getActServiceTimeStr() {
        return actServiceTimeStr;
    }

    public void setActServiceTimeStr(String actServiceTimeStr) {
        this.actServiceTimeStr = actServiceTimeStr;
    }

    public List<ProcessBean> getProcessList() {
        return processList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list are seen through getProcessList.
     */
    public void setProcessList(List<ProcessBean> processList) {
        this.processList = processList;
    }

    public String getDispatchOrderSubsyInfo() {
        return dispatchOrderSubsyInfo;
    }

    public void setDispatchOrderSubsyInfo(String dispatchOrderSubsyInfo) {
        this.dispatchOrderSubsyInfo = dispatchOrderSubsyInfo;
    }

    public String getAboutSalary() {
        return aboutSalary;
    }

    public void setAboutSalary(String aboutSalary) {
        this.aboutSalary = aboutSalary;
    }

    public String getServiceTimeStr() {
        return serviceTimeStr;
    }

    public void setServiceTimeStr(String serviceTimeStr) {
        this.serviceTimeStr = serviceTimeStr;
    }

    public String getBabyStr() {
        return babyStr;
    }

    public void setBabyStr(String babyStr) {
        this.babyStr = babyStr;
    }

    public String getBabyStrBgColor() {
        return babyStrBgColor;
    }

    public void setBabyStrBgColor(String babyStrBgColor) {
        this.babyStrBgColor = babyStrBgColor;
    }

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getStatusNameColor() {
        return statusNameColor;
    }

    public void setStatusNameColor(String statusNameColor) {
        this.statusNameColor = statusNameColor;
    }

    /**
     * Returns the stored list itself; adding or removing entries through it changes this bean's
     * history directly.
     */
    public List<MMatronDispatchOrderAuditBean> getMmatronDispatchOrderAuditList() {
        return mmatronDispatchOrderAuditList;
    }

    public void setMmatronDispatchOrderAuditList(List<MMatronDispatchOrderAuditBean> mmatronDispatchOrderAuditList) {
        this.mmatronDispatchOrderAuditList = mmatronDispatchOrderAuditList;
    }

    public String getPresenceText() {
        return presenceText;
    }

    public void setPresenceText(String presenceText) {
        this.presenceText = presenceText;
    }

    public List<String> getPresenceList() {
        return presenceList;
    }

    /**
     * Keeps the passed reference; passing null clears the field back to its unset state.
     */
    public void setPresenceList(List<String> presenceList) {
        this.presenceList = presenceList;
    }

    public String getSubsyEvaluateText() {
        return subsyEvaluateText;
    }

    public void setSubsyEvaluateText(String subsyEvaluateText) {
        this.subsyEvaluateText = subsyEvaluateText;
    }

    public String getSubsyEvaluateRemark() {
        return subsyEvaluateRemark;
    }

    public void setSubsyEvaluateRemark(String subsyEvaluateRemark) {
        this.subsyEvaluateRemark = subsyEvaluateRemark;
    }

    public String getSubsyEvaluateScore() {
        return subsyEvaluateScore;
    }

    public void setSubsyEvaluateScore(String subsyEvaluateScore) {
        this.subsyEvaluateScore = subsyEvaluateScore;
    }

    /**
     * Returns the live list reference, or null when no images were set.
     */
    public List<String> getSubsyEvaluateImgList() {
        return subsyEvaluateImgList;
    }

    public void setSubsyEvaluateImgList(List<String> subsyEvaluateImgList) {
        this.subsyEvaluateImgList = subsyEvaluateImgList;
    }

    public String getOriginalServiceBeginTime() {
        return originalServiceBeginTime;
    }

    public void setOriginalServiceBeginTime(String originalServiceBeginTime) {
        this.originalServiceBeginTime = originalServiceBeginTime;
    }

    public String getOriginalServiceEndTime() {
        return originalServiceEndTime;
    }

    public void setOriginalServiceEndTime(String originalServiceEndTime) {
        this.originalServiceEndTime = originalServiceEndTime;
    }

    public String getOriginServiceDaysDesc() {
        return originServiceDaysDesc;
    }

    public void setOriginServiceDaysDesc(String originServiceDaysDesc) {
        this.originServiceDaysDesc = originServiceDaysDesc;
    }

    public String getServiceDaysDesc() {
        return serviceDaysDesc;
    }

    public void setServiceDaysDesc(String serviceDaysDesc) {
        this.serviceDaysDesc = serviceDaysDesc;
    }

    public String getConfirmBeginTime() {
        return confirmBeginTime;
    }

    public void setConfirmBeginTime(String confirmBeginTime) {
        this.confirmBeginTime = confirmBeginTime;
    }

    public String getConfirmEndTime() {
        return confirmEndTime;
    }

    public void setConfirmEndTime(String confirmEndTime) {
        this.confirmEndTime = confirmEndTime;
    }

    public String getMmatronServiceDaysDesc() {
        return mmatronServiceDaysDesc;
    }

    public void setMmatronServiceDaysDesc(String mmatronServiceDaysDesc) {
        this.mmatronServiceDaysDesc = mmatronServiceDaysDesc;
    }

    public String getRelevanceLeftText() {
        return relevanceLeftText;
    }

    public void setRelevanceLeftText(String relevanceLeftText) {
        this.relevanceLeftText = relevanceLeftText;
    }

    public List<RelevanceDispatchOrderBean> getRelevanceDispatchOrderList() {
        return relevanceDispatchOrderList;
    }

    /**
     * Replaces the whole list; there is no method that appends to the existing one.
     */
    public void setRelevanceDispatchOrderList(List<RelevanceDispatchOrderBean> relevanceDispatchOrderList) {
        this.relevanceDispatchOrderList = relevanceDispatchOrderList;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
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

    public List<AuthGradeBean> getMmatronGrades() {
        return mmatronGrades;
    }

    public void setMmatronGrades(List<AuthGradeBean> mmatronGrades) {
        this.mmatronGrades = mmatronGrades;
    }

    public String getMmatronImgUrl() {
        return mmatronImgUrl;
    }

    public void setMmatronImgUrl(String mmatronImgUrl) {
        this.mmatronImgUrl = mmatronImgUrl;
    }

    public String getMmatronSubsyName() {
        return mmatronSubsyName;
    }

    public void setMmatronSubsyName(String mmatronSubsyName) {
        this.mmatronSubsyName = mmatronSubsyName;
    }

    public String getIsBtAuthenticate() {
        return isBtAuthenticate;
    }

    public void setIsBtAuthenticate(String isBtAuthenticate) {
        this.isBtAuthenticate = isBtAuthenticate;
    }

    public String getOnDutyTime() {
        return onDutyTime;
    }

    public void setOnDutyTime(String onDutyTime) {
        this.onDutyTime = onDutyTime;
    }

    public float getDispatchPrice() {
        return dispatchPrice;
    }

    /**
     * Accepts any float, including negative values or NaN, since there is no range check.
     */
    public void setDispatchPrice(float dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    public List<MmatronSalaryBean> getMmatronSalaryList() {
        return mmatronSalaryList;
    }

    /**
     * Kept by reference like the other list setters; the nested MmatronSalaryBean entries are not
     * copied either.
     */
    public void setMmatronSalaryList(List<MmatronSalaryBean> mmatronSalaryList) {
        this.mmatronSalaryList = mmatronSalaryList;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getServiceTypeNameColor() {
        return serviceTypeNameColor;
    }

    public void setServiceTypeNameColor(String serviceTypeNameColor) {
        this.serviceTypeNameColor = serviceTypeNameColor;
    }

    public String getServiceTypeNameBgColor() {
        return serviceTypeNameBgColor;
    }

    public void setServiceTypeNameBgColor(String serviceTypeNameBgColor) {
        this.serviceTypeNameBgColor = serviceTypeNameBgColor;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserMob() {
        return exterUserMob;
    }

    public void setExterUserMob(String exterUserMob) {
        this.exterUserMob = exterUserMob;
    }

    public String getBabyCountStr() {
        return babyCountStr;
    }

    public void setBabyCountStr(String babyCountStr) {
        this.babyCountStr = babyCountStr;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderServiceTimeStr() {
        return orderServiceTimeStr;
    }

    public void setOrderServiceTimeStr(String orderServiceTimeStr) {
        this.orderServiceTimeStr = orderServiceTimeStr;
    }

    public String getMmatronRemark() {
        return mmatronRemark;
    }

    public void setMmatronRemark(String mmatronRemark) {
        this.mmatronRemark = mmatronRemark;
    }

    /**
     * Declared before its field; Java permits using a field before its declaration inside methods,
     * so this order has no effect on behaviour.
     */
    public boolean isShowDispatchBtn() {
        return isShowDispatchBtn;
    }

    public void setShowDispatchBtn(boolean showDispatchBtn) {
        isShowDispatchBtn = showDispatchBtn;
    }

    /**
     * Defaults to false, so the related button state reads as off until setShowDispatchBtn(true)
     * is called.
     */
    private boolean isShowDispatchBtn;

    public String getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
    }

    /**
     * A static nested class, so instances hold no reference to an outer DispatchOrderDetailBean
     * and can be built or kept on their own.
     */
    public static class MMatronDispatchOrderAuditBean implements OrderHistoryOptionsView.OrderHistoryOption {

        private String auditUserName;

        private String remark;

        private String crtTime;

        /**
         * With toStatusCode, records the status move for one audit entry; neither is checked
         * against the outer bean's status fields.
         */
        private String fromStatusCode;

        private String toStatusCode;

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

        public String getFromStatusCode() {
            return fromStatusCode;
        }

        public void setFromStatusCode(String fromStatusCode) {
            this.fromStatusCode = fromStatusCode;
        }

        public String getToStatusCode() {
            return toStatusCode;
        }

        public void setToStatusCode(String toStatusCode) {
            this.toStatusCode = toStatusCode;
        }

        /**
         * The interface accessors expose the same three fields under other names: the audit user
         * becomes the operator, crtTime the operation time and remark the description, so changing
         * a setter here also changes what the history view reads.
         */
        @Override
        public String getOperateUserName() {
            // Returns auditUserName as is, so a null audit user reaches the history view as a null
            // operator name.
            return auditUserName;
        }

        @Override
        public String getOperateTime() {
            // Passes crtTime through unformatted; any date formatting is left to whoever displays
            // it.
            return crtTime;
        }

        @Override
        public String getOperateDesc() {
            // Returns remark, so the history description and getRemark always give the same value.
            return remark;
        }

    }

    /**
     * Static nested record for a related dispatch order; its fields are independent of the outer
     * bean's fields that share names, such as statusCode and mmatronImgUrl.
     */
    public static class RelevanceDispatchOrderBean {
        /**
         * Identifies the related order; the outer bean does not look up or load the order behind
         * this code.
         */
        private String dispatchOrderCode; //调派单编码

        private String modelType; //类型

        private String statusCode; //状态

        private String mmatronName; //保姆名称

        private String mmatronCode; //保姆code

        private String mmatronImgUrl; //保姆头像

        /**
         * Text only, separate from the outer bean's serviceTimeStr even though both carry the same
         * name.
         */
        private String serviceTimeStr; //调派单时间

        public String getDispatchOrderCode() {
            return dispatchOrderCode;
        }

        public void setDispatchOrderCode(String dispatchOrderCode) {
            this.dispatchOrderCode = dispatchOrderCode;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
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

        public String getMmatronImgUrl() {
            return mmatronImgUrl;
        }

        public void setMmatronImgUrl(String mmatronImgUrl) {
            this.mmatronImgUrl = mmatronImgUrl;
        }

        public String getServiceTimeStr() {
            return serviceTimeStr;
        }

        public void setServiceTimeStr(String serviceTimeStr) {
            this.serviceTimeStr = serviceTimeStr;
        }
    }

    /**
     * Static nested record for one salary line; costPrice is a String, so amounts arrive as text
     * with no arithmetic done here.
     */
    public static class MmatronSalaryBean {

        private String costName;

        private String costPrice;

        /**
         * Null until setCostDetailList runs, and kept by reference once set, so callers must
         * null-check before iterating.
         */
        private List<String> costDetailList;

        private String costDesc;

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getCostDesc() {
            return costDesc;
        }

        public void setCostDesc(String costDesc) {
            this.costDesc = costDesc;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public List<String> getCostDetailList() {
            return costDetailList;
        }

        /**
         * Replaces the detail list reference; the previous list, if any, is no longer held by this
         * bean.
         */
        public void setCostDetailList(List<String> costDetailList) {
            this.costDetailList = costDetailList;
        }
    }
}
