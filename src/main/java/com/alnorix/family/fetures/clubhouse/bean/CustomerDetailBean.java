/*
 * Models a customer-detail result whose payload is a single DataBean. That bean holds many String
 * fields for contact, location, source, sales and status data, plus two lists: one of
 * TaskRemindInfo and one of LostCustomerBean. Values are filled through setters and read back
 * unchanged, and no accessor derives or checks anything. Flags such as isEdit, isEditSales,
 * isEditSource and isShowLostCustomerButtom are short strings, not booleans, so callers compare
 * text. The outer class, DataBean and LostCustomerBean all implement Serializable, so a filled
 * instance can pass through Java serialization as long as every object it references is
 * serializable too.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested types, so the JVM derives one from each
 * class's shape. Adding or removing a field changes that value, and data serialized from the
 * earlier shape will then fail to read back.
 */
public class CustomerDetailBean extends MyResult<CustomerDetailBean.DataBean> implements Serializable {

    /**
     * Getters and setters sit both above and below the field declarations. Java resolves fields
     * regardless of where they are declared, so accessor placement has no effect; each field here
     * has one getter and one setter.
     */
    public static class DataBean implements Serializable {

        public String getCustActDate() {
            return custActDate;
        }

        public void setCustActDate(String custActDate) {
            this.custActDate = custActDate;
        }

        /**
         * Age is stored as text (the sample shows 23), so any arithmetic or comparison by age
         * needs parsing and handling for empty or null input.
         */
        public String getCustAge() {
            return custAge;
        }

        public void setCustAge(String custAge) {
            this.custAge = custAge;
        }

        public String getCustIntentName() {
            return custIntentName;
        }

        public void setCustIntentName(String custIntentName) {
            this.custIntentName = custIntentName;
        }

        public String getCustSource() {
            return custSource;
        }

        public void setCustSource(String custSource) {
            this.custSource = custSource;
        }

        /**
         * edd and edd1 are separate strings with no link between them. The sample gives them
         * different values, and setting one leaves the other unchanged.
         */
        public String getEdd() {
            return edd;
        }

        public void setEdd(String edd) {
            this.edd = edd;
        }

        public String getEml() {
            return eml;
        }

        public void setEml(String eml) {
            this.eml = eml;
        }

        public String getLoctAddr() {
            return loctAddr;
        }

        public void setLoctAddr(String loctAddr) {
            this.loctAddr = loctAddr;
        }

        public String getLoctCityName() {
            return loctCityName;
        }

        public void setLoctCityName(String loctCityName) {
            this.loctCityName = loctCityName;
        }

        public String getLoctHsptlRoomNum() {
            return loctHsptlRoomNum;
        }

        public void setLoctHsptlRoomNum(String loctHsptlRoomNum) {
            this.loctHsptlRoomNum = loctHsptlRoomNum;
        }

        public String getLoctMatnyHsptlName() {
            return loctMatnyHsptlName;
        }

        public void setLoctMatnyHsptlName(String loctMatnyHsptlName) {
            this.loctMatnyHsptlName = loctMatnyHsptlName;
        }

        public String getLoctProvName() {
            return loctProvName;
        }

        public void setLoctProvName(String loctProvName) {
            this.loctProvName = loctProvName;
        }

        public String getMobNum() {
            return mobNum;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }
        public String getUserDesc() {
            return userDesc;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public String getWechatNum() {
            return wechatNum;
        }

        public void setWechatNum(String wechatNum) {
            this.wechatNum = wechatNum;
        }

        /**
         * crtTime : 2018-07-06 11:33:08
         * custActDate : 2018-07-06
         * custAge : 23
         * custDob : 2018-07-06
         * custIntentCode : 04
         * custIntentName : 一般
         * custSource : 门店自拓
         * isEdit : F
         * edd : 2018-07-27
         * edd1 : 2018-05-05
         * loctAddr : 不清楚
         * loctCityName : 不清楚
         * loctHsptlRoomNum :
         * loctMatnyHsptlName : 不清楚
         * loctProvName : 不清楚
         * recommendExterUserCode :
         * recommendExterUserName : 不清楚
         * remark :
         * subMitName:
         * userDesc : 测试
         * wechatNum :
         */


        private String crtTime;
        /**
         * The sample shows crtTime with both date and time, but custActDate, custDob and edd with
         * a date only. Code that parses these strings therefore needs more than one pattern.
         */
        private String custActDate;
        private String custAge;
        private String custDob;
        private String custIntentCode;
        private String custIntentName;
        private String custSource;
        /**
         * isEdit is the text F in the sample rather than a boolean. An unset value is null, which
         * a String equality check treats differently from F.
         */
        private String isEdit;
        private String edd;
        private String edd1;
        private String eml;
        private String loctAddr;
        private String loctCityName;
        private String loctHsptlRoomNum;
        private String loctMatnyHsptlName;
        private String loctProvName;
        /**
         * mobNum, eml and salesName do not appear in the sample list above. Like every String
         * field here, they stay null until their setter runs.
         */
        private String mobNum;
        private String recommendExterUserCode;
        private String recommendExterUserName;
        private String remark;
        private String salesName;
        private String userDesc;
        private String userFirstName;
        private String userLastName;
        private String wechatNum;
        /**
         * custSourceDisName and custSourceCode sit beside custSource as separate fields. Nothing
         * here keeps the three consistent, so changing one does not update the others.
         */
        private String custSourceDisName;
        private String recomInfo;
        private String isShowOtherSource;
        /**
         * isEditSales and isEditSource are text flags kept apart from isEdit, so each can differ
         * from the general flag.
         */
        private String isEditSales;
        private String isEditSource;
        private String subsyName;
        /**
         * Both lists stay null until set. The getters return the stored list itself, so adding to
         * it changes this bean.
         */
        private List<TaskRemindInfo> exterUserTaskRemindList;
        private List<LostCustomerBean> lostCustomerBeanList;
        /**
         * 就过
         */
        private String isJiGuo;
        private String pushCinDate;
        private String idCard;
        private String carNumber;
        private String backupPhone;
        private String custStatusName;
        private String custSourceCode;
        /**
         * 代提交人
         */
        private String subMitName;
        /**
         * 昵称
         */
        private String qqNum;

        private String is400Recommend;
        /**
         * 第二联系人的姓名
         */
        private String contactName;
        /**
         * 第二联系人的电话（正常手机号格式）
         */
        private String contactPhone;
        /**
         * userDescDisp is a second field beside userDesc. The two are set independently, and
         * neither is derived from the other.
         */
        private String userDescDisp;

        public String getUserDescDisp() {
            return userDescDisp;
        }

        public void setUserDescDisp(String userDescDisp) {
            this.userDescDisp = userDescDisp;
        }

        public List<LostCustomerBean> getLostCustomerBeanList() {
            return lostCustomerBeanList;
        }

        public void setLostCustomerBeanList(List<LostCustomerBean> lostCustomerBeanList) {
            this.lostCustomerBeanList = lostCustomerBeanList;
        }

        /**
         * 是否展示流失申报按钮 Y 展示，N 不展示
         */
        private String isShowLostCustomerButtom;

        /**
         * Returns the stored text as is; nothing maps it to a boolean. Null, or any value other
         * than Y or N, reaches the caller unchanged.
         */
        public String getIsShowLostCustomerButtom() {
            return isShowLostCustomerButtom;
        }



        public void setIsShowLostCustomerButtom(String isShowLostCustomerButtom) {
            this.isShowLostCustomerButtom = isShowLostCustomerButtom;
        }

        public String getEdd1() {
            return edd1;
        }

        public void setEdd1(String edd1) {
            this.edd1 = edd1;
        }

        public List<TaskRemindInfo> getExterUserTaskRemindList() {
            return exterUserTaskRemindList;
        }

        public void setExterUserTaskRemindList(List<TaskRemindInfo> exterUserTaskRemindList) {
            this.exterUserTaskRemindList = exterUserTaskRemindList;
        }


        public String getCustIntentCode() {
            return custIntentCode;
        }

        public void setCustIntentCode(String custIntentCode) {
            this.custIntentCode = custIntentCode;
        }

        public String getIsEditSource() {
            return isEditSource;
        }

        public void setIsEditSource(String isEditSource) {
            this.isEditSource = isEditSource;
        }

        public String getCustSourceDisName() {
            return custSourceDisName;
        }

        public void setCustSourceDisName(String custSourceDisName) {
            this.custSourceDisName = custSourceDisName;
        }

        public String getRecomInfo() {
            return recomInfo;
        }

        public void setRecomInfo(String recomInfo) {
            this.recomInfo = recomInfo;
        }

        public String getIsShowOtherSource() {
            return isShowOtherSource;
        }

        public void setIsShowOtherSource(String isShowOtherSource) {
            this.isShowOtherSource = isShowOtherSource;
        }

        public String getIsEditSales() {
            return isEditSales;
        }

        public void setIsEditSales(String isEditSales) {
            this.isEditSales = isEditSales;
        }

        public String getIsJiGuo() {
            return isJiGuo;
        }

        public void setIsJiGuo(String isJiGuo) {
            this.isJiGuo = isJiGuo;
        }

        public String getSubsyName() {
            return subsyName;
        }

        public void setSubsyName(String subsyName) {
            this.subsyName = subsyName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIs400Recommend() {
            return is400Recommend;
        }

        public void setIs400Recommend(String is400Recommend) {
            this.is400Recommend = is400Recommend;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(String isEdit) {
            this.isEdit = isEdit;
        }

        public String getCustDob() {
            return custDob;
        }

        public void setCustDob(String custDob) {
            this.custDob = custDob;
        }

        public String getPushCinDate() {
            return pushCinDate;
        }

        public void setPushCinDate(String pushCinDate) {
            this.pushCinDate = pushCinDate;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getBackupPhone() {
            return backupPhone;
        }

        public void setBackupPhone(String backupPhone) {
            this.backupPhone = backupPhone;
        }

        public String getRecommendExterUserCode() {
            return recommendExterUserCode;
        }

        public void setRecommendExterUserCode(String recommendExterUserCode) {
            this.recommendExterUserCode = recommendExterUserCode;
        }

        public String getRecommendExterUserName() {
            return recommendExterUserName;
        }

        public void setRecommendExterUserName(String recommendExterUserName) {
            this.recommendExterUserName = recommendExterUserName;
        }

        public String getCustStatusName() {
            return custStatusName;
        }

        public void setCustStatusName(String custStatusName) {
            this.custStatusName = custStatusName;
        }

        public String getCustSourceCode() {
            return custSourceCode;
        }

        public void setCustSourceCode(String custSourceCode) {
            this.custSourceCode = custSourceCode;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactName() {
            return contactName;
        }
        public String getContactPhone() {
            return contactPhone;
        }

        /**
         * Stores whatever String it receives; nothing here checks the phone format described in
         * the field note.
         */
        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setSubMitName(String subMitName) {
            this.subMitName = subMitName;
        }

        public String getSubMitName() {
            return subMitName;
        }



        public void setQqNum(String qqNum) {
            this.qqNum = qqNum;
        }

        public String getQqNum() {
            return qqNum;
        }
    }

    /**
     * Entry type for lostCustomerBeanList, declared beside DataBean rather than inside it. It
     * implements Serializable itself, so a DataBean holding these entries can be serialized. All
     * its fields are Strings, set and read independently.
     */
    public static class LostCustomerBean implements Serializable{

        public String getApproveStep() {
            return approveStep;
        }

        public void setApproveStep(String approveStep) {
            this.approveStep = approveStep;
        }

        /**
         * Returns the stored text. Null means it was never set, and a "Y".equals check treats null
         * the same as N.
         */
        public String getIsShowApproveButton() {
            return isShowApproveButton;
        }

        public void setIsShowApproveButton(String isShowApproveButton) {
            this.isShowApproveButton = isShowApproveButton;
        }

        /**
         * 申心审批步骤代码 0105A；0105B
         */
        private String approveStep;
        /**
         * 是否展示审批按钮，Y - 展示， N - 不展示
         */
        private String isShowApproveButton;


        /**
         * taskCode : 1001
         * crtTime : 2018-12-10 15:02:36
         * approveStatusName : 审核中
         */
        /**
         * 流失客户申报标题
         */
        private String title;

        /**
         * title is set independently of taskCode and approveStatusName; no value in this entry is
         * built from the others.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * taskCode, crtTime and approveStatusName match the sample keys in the note above.
         * crtUserName and remark have no sample there and stay null until set.
         */
        private String taskCode;
        private String crtTime;
        private String crtUserName;
        private String approveStatusName;
        private String remark;

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getCrtUserName() {
            return crtUserName;
        }

        public void setCrtUserName(String crtUserName) {
            this.crtUserName = crtUserName;
        }

        public String getApproveStatusName() {
            return approveStatusName;
        }

        public void setApproveStatusName(String approveStatusName) {
            this.approveStatusName = approveStatusName;
        }

        /**
         * This remark belongs to the lost-customer entry and is separate from DataBean's own
         * remark, so the two can differ for the same customer.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
