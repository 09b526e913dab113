/*
 * Models the message-list reply: MessageListBean fixes MyResult's payload type to DataBean, and
 * DataBean holds five quantities plus a list of task entries of type GetTasksubListOutputBeanBean.
 * All quantities are strings, so anything that adds, compares or shows them as numbers must parse
 * each one and handle null when it was never set. Each task entry is Serializable and carries
 * codes, names, flags and text fields. Apart from the read-only wfStepCode, every value is filled
 * through its setter or by reflective field access. No method computes anything; every getter
 * returns its field as stored.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * Adds no members. Subclassing with a concrete type argument records DataBean in the generic
 * superclass signature, where reflection can recover it at run time; a plain MyResult<DataBean>
 * instance would lose that argument to erasure.
 */
public class MessageListBean extends MyResult<MessageListBean.DataBean> {


    /**
     * The quantities are independent strings: nothing here derives count from the other quantities
     * or checks that they agree, so a caller that relates them must parse each one itself.
     */
    public static class DataBean {
        /**
         * sysMsgQty : 2
         * msgQty : 1
         * count : 2
         * abnQty : 1
         * taskQty : 1
         */

        private String sysMsgQty;
        private String msgQty;
        private String count;
        private String abnQty;
        private String taskQty;
        /**
         * Stays null until set, and the getter returns this same list object, so changes made
         * through the returned list show up in this bean.
         */
        private List<GetTasksubListOutputBeanBean> getTasksubListOutputBean;


        public String getSysMsgQty() {
            return sysMsgQty;
        }

        public void setSysMsgQty(String sysMsgQty) {
            this.sysMsgQty = sysMsgQty;
        }

        public String getMsgQty() {
            return msgQty;
        }

        public void setMsgQty(String msgQty) {
            this.msgQty = msgQty;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAbnQty() {
            return abnQty;
        }

        public void setAbnQty(String abnQty) {
            this.abnQty = abnQty;
        }

        public String getTaskQty() {
            return taskQty;
        }

        public void setTaskQty(String taskQty) {
            this.taskQty = taskQty;
        }

        public List<GetTasksubListOutputBeanBean> getGetTasksubListOutputBean() {
            return getTasksubListOutputBean;
        }

        public void setGetTasksubListOutputBean(List<GetTasksubListOutputBeanBean> getTasksubListOutputBean) {
            this.getTasksubListOutputBean = getTasksubListOutputBean;
        }

        /**
         * All fields are String, int or boolean, which Java serialization handles directly. No
         * serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
         * removing or retyping a field changes that value, and entries serialized before such a
         * change then fail to deserialize.
         */
        public static class GetTasksubListOutputBeanBean implements Serializable {
            /**
             * busiCode : BeforeTheBaby
             * busiTypeCode : Task
             * isCheck : false
             * delFlg : N
             * allocaFlg : Y
             * abnMsgFlg : 0
             * readFlg : Y
             * sysPushFlg : 0
             * taskCode : T2020070900010
             * taskName : 消息
             * taskStatusCode : WaitRead
             * taskStatusName : 待阅读
             * taskTranCode : SystemNotify
             * taskTranName : 系统通知
             * updTimeStr : 2020-07-09 19:18:27
             */

            private String busiCode;
            private String busiTypeCode;
            @Expose(deserialize = false, serialize = false)
            private boolean isCheck;  //这个被标记的字段 不参与序列化和反序列化
            private String delFlg;
            private String allocaFlg;
            /**
             * abnMsgFlg and sysPushFlg are int, unlike the String flags around them. They
             * therefore default to 0, not null, when never set, and a caller cannot tell "absent"
             * from an explicit 0.
             */
            private int abnMsgFlg;
            private String readFlg;
            private int sysPushFlg;
            private String taskCode;
            private String taskDesc;
            private String taskName;
            private String taskStatusCode;
            private String taskStatusName;
            private String taskTranCode;
            private String taskTranName;
            private String updTimeStr;
            private String submitH5;
            private String submitH5Title;
            private String rlatExterUserCode;
            private String rlatExterUserName;
            private String orderKeyword;

            public String getOrderKeyword() {
                return orderKeyword;
            }

            public void setOrderKeyword(String orderKeyword) {
                this.orderKeyword = orderKeyword;
            }

            public String getSubmitH5Title() {
                return submitH5Title;
            }

            public void setSubmitH5Title(String submitH5Title) {
                this.submitH5Title = submitH5Title;
            }

            public String getSubmitH5() {
                return submitH5;
            }

            public void setSubmitH5(String submitH5) {
                this.submitH5 = submitH5;
            }

            public String getRlatExterUserCode() {
                return rlatExterUserCode;
            }

            public void setRlatExterUserCode(String rlatExterUserCode) {
                this.rlatExterUserCode = rlatExterUserCode;
            }

            public String getRlatExterUserName() {
                return rlatExterUserName;
            }

            public void setRlatExterUserName(String rlatExterUserName) {
                this.rlatExterUserName = rlatExterUserName;
            }

            public String getBusiCode() {
                return busiCode;
            }

            public void setBusiCode(String busiCode) {
                this.busiCode = busiCode;
            }

            public String getBusiTypeCode() {
                return busiTypeCode;
            }

            public void setBusiTypeCode(String busiTypeCode) {
                this.busiTypeCode = busiTypeCode;
            }


            /**
             * Named isCheck with setter setCheck, following the boolean-property pattern, so bean
             * introspection sees a property called check rather than isCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getDelFlg() {
                return delFlg;
            }

            public void setDelFlg(String delFlg) {
                this.delFlg = delFlg;
            }

            public String getAllocaFlg() {
                return allocaFlg;
            }

            public void setAllocaFlg(String allocaFlg) {
                this.allocaFlg = allocaFlg;
            }

            public int getAbnMsgFlg() {
                return abnMsgFlg;
            }

            public void setAbnMsgFlg(int abnMsgFlg) {
                this.abnMsgFlg = abnMsgFlg;
            }

            public String getReadFlg() {
                return readFlg;
            }

            public void setReadFlg(String readFlg) {
                this.readFlg = readFlg;
            }

            public int getSysPushFlg() {
                return sysPushFlg;
            }

            public void setSysPushFlg(int sysPushFlg) {
                this.sysPushFlg = sysPushFlg;
            }

            public String getTaskCode() {
                return taskCode;
            }

            public void setTaskCode(String taskCode) {
                this.taskCode = taskCode;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public void setTaskDesc(String taskDesc) {
                this.taskDesc = taskDesc;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskStatusCode() {
                return taskStatusCode;
            }

            public void setTaskStatusCode(String taskStatusCode) {
                this.taskStatusCode = taskStatusCode;
            }

            public String getTaskStatusName() {
                return taskStatusName;
            }

            public void setTaskStatusName(String taskStatusName) {
                this.taskStatusName = taskStatusName;
            }

            public String getTaskTranCode() {
                return taskTranCode;
            }

            public void setTaskTranCode(String taskTranCode) {
                this.taskTranCode = taskTranCode;
            }

            public String getTaskTranName() {
                return taskTranName;
            }

            public void setTaskTranName(String taskTranName) {
                this.taskTranName = taskTranName;
            }

            public String getUpdTimeStr() {
                return updTimeStr;
            }

            public void setUpdTimeStr(String updTimeStr) {
                this.updTimeStr = updTimeStr;
            }

            /**
             * Has a getter but no setter, so only reflective field access, such as a field-based
             * JSON parser, can give it a value; otherwise it stays null.
             */
            private String wfStepCode;
            /**
             * Set just before the task page opens, as the address JoinWebViewActivity loads.
             */
            private String navgateUrl;

            public String getWfStepCode() {
                return wfStepCode;
            }

            public String getNavgateUrl() {
                return navgateUrl;
            }

            public void setNavgateUrl(String navgateUrl) {
                this.navgateUrl = navgateUrl;
            }
        }
    }
}
