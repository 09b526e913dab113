/*
 * Carries a task detail record as plain fields, with no logic of its own. NormalTaskDetailBean
 * fixes the payload type of MyResult to the nested DataBean. DataBean in turn owns two lists of
 * nested beans: execution entries and pictures. Each getter returns the stored value and each
 * setter overwrites it without checks, so nulls, empty strings, duplicates and empty lists pass
 * straight through. Most flags, codes and times are kept as String, so any parsing, comparison or
 * formatting happens in the callers.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * The generic argument is a single DataBean rather than a List, so one result carries one detail
 * object. NurseBean, by contrast, wraps a list.
 */
public class NormalTaskDetailBean extends MyResult<NormalTaskDetailBean.DataBean> {

    /**
     * Nothing is initialised in the field declarations. A freshly built instance therefore returns
     * null from every String and List getter, and 0 from getAbnMsgFlg, until a setter or field
     * population fills it.
     */
    public static class DataBean {
        private String rlatExterUserCode;
        private String busiTypeCode;
        private String busiCode;
        private String isDoBusiness;
        /**
         * Display switches such as this one and isShowApproveFlg are text, not booleans. A check
         * must compare strings, and a constant-first equals call on a missing value yields false
         * instead of throwing.
         */
        private String isShowRemarkFlg;
        private String isShowApproveFlg;
        /**
         * Completion and creation times stay in whatever textual form they were given; no date
         * parsing happens in this class.
         */
        private String taskCompltTime;
        /**
         * The only flag kept as an int. When never set it reads 0 rather than null, so callers
         * cannot tell an absent value from an explicit 0.
         */
        private int abnMsgFlg;
        /**
         * Like refuseFlg below, this is stored independently of its counterpart. Nothing here
         * stops both from holding the same value at once.
         */
        private String agreeFlg;
        private String refuseFlg;
        private String taskTypeCode;
        private String taskStatusName;
        private String taskName;
        private String crtUserLastName;
        private String crtTime;
        private String taskStatusCode;
        private String taskDesc;
        private String rlatExterUserName;
        private String crtUserCode;
        private String crtUserFirstName;
        private String crtAvtrUrl;
        private String crtRollName;
        private String taskTranName;
        /**
         * allocaFlg, submitFlg and sysPushFlg are separate String fields with no shared rule.
         * Setting one leaves the others untouched.
         */
        private String allocaFlg;
        private String submitFlg;
        private String sysPushFlg;
        private String submitResoCode;
        /**
         * Holds TaskExeDtlBeanListBean entries in the order they were stored. It stays null when
         * never set, so iteration needs a null check first.
         */
        private List<TaskExeDtlBeanListBean> taskExeDtlBeanList;
        private String taskCode;
        /**
         * Picture entries of type TaskPicListBean. Like the execution list, this may be null or
         * empty, and nothing here limits its size.
         */
        private List<TaskPicListBean> taskPicList;
        /**
         * Paired in use with submitH5Title, but each is stored and returned on its own, so one can
         * be present while the other is null.
         */
        private String submitH5;
        private String submitH5Title;

        public String getRlatExterUserName() {
            return rlatExterUserName;
        }

        public void setRlatExterUserName(String rlatExterUserName) {
            this.rlatExterUserName = rlatExterUserName;
        }

        public String getRlatExterUserCode() {
            return rlatExterUserCode;
        }

        public void setRlatExterUserCode(String rlatExterUserCode) {
            this.rlatExterUserCode = rlatExterUserCode;
        }

        public String getBusiTypeCode() {
            return busiTypeCode;
        }

        public void setBusiTypeCode(String busiTypeCode) {
            this.busiTypeCode = busiTypeCode;
        }

        public String getBusiCode() {
            return busiCode;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public String getIsDoBusiness() {
            return isDoBusiness;
        }

        public void setIsDoBusiness(String isDoBusiness) {
            this.isDoBusiness = isDoBusiness;
        }

        public String getSubmitH5Title() {
            return submitH5Title;
        }

        public void setSubmitH5Title(String submitH5Title) {
            this.submitH5Title = submitH5Title;
        }

        public String getIsShowRemarkFlg() {
            return isShowRemarkFlg;
        }

        public void setIsShowRemarkFlg(String isShowRemarkFlg) {
            this.isShowRemarkFlg = isShowRemarkFlg;
        }

        public String getIsShowApproveFlg() {
            return isShowApproveFlg;
        }

        public void setIsShowApproveFlg(String isShowApproveFlg) {
            this.isShowApproveFlg = isShowApproveFlg;
        }

        public String getTaskCompltTime() {
            return taskCompltTime;
        }

        public void setTaskCompltTime(String taskCompltTime) {
            this.taskCompltTime = taskCompltTime;
        }

        /**
         * Returns the primitive directly, so no unboxing and no NullPointerException can arise
         * here, unlike an Integer field would allow.
         */
        public int getAbnMsgFlg() {
            return abnMsgFlg;
        }

        public void setAbnMsgFlg(int abnMsgFlg) {
            this.abnMsgFlg = abnMsgFlg;
        }

        public String getAllocaFlg() {
            return allocaFlg;
        }

        public void setAllocaFlg(String allocaFlg) {
            this.allocaFlg = allocaFlg;
        }

        public String getCrtAvtrUrl() {
            return crtAvtrUrl;
        }

        public void setCrtAvtrUrl(String crtAvtrUrl) {
            this.crtAvtrUrl = crtAvtrUrl;
        }

        public String getCrtRollName() {
            return crtRollName;
        }

        public void setCrtRollName(String crtRollName) {
            this.crtRollName = crtRollName;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getCrtUserCode() {
            return crtUserCode;
        }

        public void setCrtUserCode(String crtUserCode) {
            this.crtUserCode = crtUserCode;
        }

        public String getCrtUserFirstName() {
            return crtUserFirstName;
        }

        public void setCrtUserFirstName(String crtUserFirstName) {
            this.crtUserFirstName = crtUserFirstName;
        }

        public String getCrtUserLastName() {
            return crtUserLastName;
        }

        public void setCrtUserLastName(String crtUserLastName) {
            this.crtUserLastName = crtUserLastName;
        }

        public String getSubmitFlg() {
            return submitFlg;
        }

        public void setSubmitFlg(String submitFlg) {
            this.submitFlg = submitFlg;
        }

        public String getSubmitResoCode() {
            return submitResoCode;
        }

        public void setSubmitResoCode(String submitResoCode) {
            this.submitResoCode = submitResoCode;
        }

        public String getSysPushFlg() {
            return sysPushFlg;
        }

        public void setSysPushFlg(String sysPushFlg) {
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

        public String getTaskTranName() {
            return taskTranName;
        }

        public void setTaskTranName(String taskTranName) {
            this.taskTranName = taskTranName;
        }

        public String getTaskTypeCode() {
            return taskTypeCode;
        }

        public void setTaskTypeCode(String taskTypeCode) {
            this.taskTypeCode = taskTypeCode;
        }

        /**
         * Returns the stored list reference, not a copy. Adding to or clearing the returned list
         * changes this bean's contents for every other holder.
         */
        public List<TaskExeDtlBeanListBean> getTaskExeDtlBeanList() {
            return taskExeDtlBeanList;
        }

        /**
         * Keeps the caller's list instance itself, so later changes the caller makes to that list
         * show through getTaskExeDtlBeanList.
         */
        public void setTaskExeDtlBeanList(List<TaskExeDtlBeanListBean> taskExeDtlBeanList) {
            this.taskExeDtlBeanList = taskExeDtlBeanList;
        }

        /**
         * Hands out the live picture list, with the same sharing rule as the execution list getter
         * above.
         */
        public List<TaskPicListBean> getTaskPicList() {
            return taskPicList;
        }

        /**
         * Stores the given reference unchanged. Passing null clears the pictures, and passing an
         * empty list leaves an empty, non-null list.
         */
        public void setTaskPicList(List<TaskPicListBean> taskPicList) {
            this.taskPicList = taskPicList;
        }

        public String getAgreeFlg() {
            return agreeFlg;
        }

        public void setAgreeFlg(String agreeFlg) {
            this.agreeFlg = agreeFlg;
        }

        public String getRefuseFlg() {
            return refuseFlg;
        }

        public void setRefuseFlg(String refuseFlg) {
            this.refuseFlg = refuseFlg;
        }

        public String getSubmitH5() {
            return submitH5;
        }

        public void setSubmitH5(String submitH5) {
            this.submitH5 = submitH5;
        }


        /**
         * One execution entry with seven String fields and plain accessors. updTime is kept as
         * text, so ordering entries by time is left to callers.
         */
        public static class TaskExeDtlBeanListBean {
            private String exeUserLastName;
            private String exeRollName;
            private String exeAvtrUrl;
            private String exeUserFirstName;
            private String exeUserCode;
            /**
             * No parsing here. Comparing two of these as text orders them correctly only when the
             * format sorts lexically.
             */
            private String updTime;
            private String exeDesc;

            public String getExeAvtrUrl() {
                return exeAvtrUrl;
            }

            public void setExeAvtrUrl(String exeAvtrUrl) {
                this.exeAvtrUrl = exeAvtrUrl;
            }

            public String getExeDesc() {
                return exeDesc;
            }

            public void setExeDesc(String exeDesc) {
                this.exeDesc = exeDesc;
            }

            public String getExeRollName() {
                return exeRollName;
            }

            public void setExeRollName(String exeRollName) {
                this.exeRollName = exeRollName;
            }

            public String getExeUserCode() {
                return exeUserCode;
            }

            public void setExeUserCode(String exeUserCode) {
                this.exeUserCode = exeUserCode;
            }

            public String getExeUserFirstName() {
                return exeUserFirstName;
            }

            public void setExeUserFirstName(String exeUserFirstName) {
                this.exeUserFirstName = exeUserFirstName;
            }

            public String getExeUserLastName() {
                return exeUserLastName;
            }

            public void setExeUserLastName(String exeUserLastName) {
                this.exeUserLastName = exeUserLastName;
            }

            public String getUpdTime() {
                return updTime;
            }

            public void setUpdTime(String updTime) {
                this.updTime = updTime;
            }
        }

        /**
         * Mixes primitive and text fields. width and height read 0 and keepAspectRatio reads false
         * until set, while the four String fields read null.
         */
        public static class TaskPicListBean {
            private boolean keepAspectRatio;
            private int height;
            /**
             * Held as a plain String next to resoUrl. The class neither encodes nor decodes it,
             * and either or both may be null.
             */
            private String resoFileBase64Str;
            private String fileName;
            private String resoUrl;
            private String tranResoFileMngId;
            private int width;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            /**
             * Uses the is prefix because the field is a primitive boolean, following the JavaBeans
             * getter naming rule.
             */
            public boolean isKeepAspectRatio() {
                return keepAspectRatio;
            }

            public void setKeepAspectRatio(boolean keepAspectRatio) {
                this.keepAspectRatio = keepAspectRatio;
            }

            public String getResoFileBase64Str() {
                return resoFileBase64Str;
            }

            public void setResoFileBase64Str(String resoFileBase64Str) {
                this.resoFileBase64Str = resoFileBase64Str;
            }

            public String getResoUrl() {
                return resoUrl;
            }

            public void setResoUrl(String resoUrl) {
                this.resoUrl = resoUrl;
            }

            public String getTranResoFileMngId() {
                return tranResoFileMngId;
            }

            public void setTranResoFileMngId(String tranResoFileMngId) {
                this.tranResoFileMngId = tranResoFileMngId;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * Only a getter is declared for this field, so no method of this class assigns it.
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

        /**
         * Overwrites any earlier address without validation; passing null clears it.
         */
        public void setNavgateUrl(String navgateUrl) {
            this.navgateUrl = navgateUrl;
        }
    }
}
