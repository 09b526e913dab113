/*
 * Holds a response made of a code, a message, a success flag and a data part. The data part
 * carries a list of groups, and each group carries its own list of member entries. Each class is
 * plain state with a getter and setter per field and no checks. Any field left unset reads as
 * null, or as false for success, and lists are stored and returned as the same objects handed in.
 */
package com.alnorix.family.fetures.userzone.bean;

import java.util.List;

/**
 * Top level of the nesting. Callers reach a member entry through getData, then
 * getGetSubsyDeptListOutputListBeanList, then getMstInterUserBaseEntityList, and each step can
 * return null.
 */
public class ContractListBean {

    private String code;
    private String msg;
    /**
     * A primitive boolean, so a missing value reads as false rather than null, unlike every other
     * field in these classes.
     */
    private boolean success;
    /**
     * Null until setData runs; nothing here creates it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a ContractListBean instance and holds no link to
     * one.
     */
    public static class DataBean {
        /**
         * The setter keeps the given list itself, so changes the caller makes afterwards show
         * through the getter.
         */
        private List<GetSubsyDeptListOutputListBeanListBean> getSubsyDeptListOutputListBeanList;

        public List<GetSubsyDeptListOutputListBeanListBean> getGetSubsyDeptListOutputListBeanList() {
            return getSubsyDeptListOutputListBeanList;
        }

        public void setGetSubsyDeptListOutputListBeanList(List<GetSubsyDeptListOutputListBeanListBean> getSubsyDeptListOutputListBeanList) {
            this.getSubsyDeptListOutputListBeanList = getSubsyDeptListOutputListBeanList;
        }

        /**
         * One group: a rollCode with its name and description, plus a list of entries, each of
         * which also carries a rollCode field of its own.
         */
        public static class GetSubsyDeptListOutputListBeanListBean {

            private String rollCode;
            private String rollName;
            private String rollDesc;
            /**
             * Null unless set. An empty list and a null list are distinct states that a reader
             * must handle both of.
             */
            private List<MstInterUserBaseEntityListBean> mstInterUserBaseEntityList;

            public String getRollCode() {
                return rollCode;
            }

            public void setRollCode(String rollCode) {
                this.rollCode = rollCode;
            }

            public String getRollName() {
                return rollName;
            }

            public void setRollName(String rollName) {
                this.rollName = rollName;
            }

            public String getRollDesc() {
                return rollDesc;
            }

            public void setRollDesc(String rollDesc) {
                this.rollDesc = rollDesc;
            }

            public List<MstInterUserBaseEntityListBean> getMstInterUserBaseEntityList() {
                return mstInterUserBaseEntityList;
            }

            public void setMstInterUserBaseEntityList(List<MstInterUserBaseEntityListBean> mstInterUserBaseEntityList) {
                this.mstInterUserBaseEntityList = mstInterUserBaseEntityList;
            }

            /**
             * One entry: nine string fields, all null by default and each set on its own.
             */
            public static class MstInterUserBaseEntityListBean {

                private String interUserCode;
                /**
                 * Repeats the rollCode field of the enclosing group type; nothing here keeps the
                 * two equal.
                 */
                private String rollCode;
                private String interUserMobNum;
                private String interUserEml;
                private String interUserAvtrUrl;
                private String interUserPostnCode;
                private String interUserPostnName;
                /**
                 * Last and first name are kept apart, and this class holds no combined name.
                 */
                private String interUserUserLastName;
                private String interUserUserFirstName;

                public String getInterUserCode() {
                    return interUserCode;
                }

                public void setInterUserCode(String interUserCode) {
                    this.interUserCode = interUserCode;
                }

                public String getRollCode() {
                    return rollCode;
                }

                public void setRollCode(String rollCode) {
                    this.rollCode = rollCode;
                }

                public String getInterUserMobNum() {
                    return interUserMobNum;
                }

                public void setInterUserMobNum(String interUserMobNum) {
                    this.interUserMobNum = interUserMobNum;
                }

                public String getInterUserEml() {
                    return interUserEml;
                }

                public void setInterUserEml(String interUserEml) {
                    this.interUserEml = interUserEml;
                }

                public String getInterUserAvtrUrl() {
                    return interUserAvtrUrl;
                }

                public void setInterUserAvtrUrl(String interUserAvtrUrl) {
                    this.interUserAvtrUrl = interUserAvtrUrl;
                }

                public String getInterUserPostnCode() {
                    return interUserPostnCode;
                }

                public void setInterUserPostnCode(String interUserPostnCode) {
                    this.interUserPostnCode = interUserPostnCode;
                }

                public String getInterUserPostnName() {
                    return interUserPostnName;
                }

                public void setInterUserPostnName(String interUserPostnName) {
                    this.interUserPostnName = interUserPostnName;
                }

                public String getInterUserUserLastName() {
                    return interUserUserLastName;
                }

                public void setInterUserUserLastName(String interUserUserLastName) {
                    this.interUserUserLastName = interUserUserLastName;
                }

                public String getInterUserUserFirstName() {
                    return interUserUserFirstName;
                }

                public void setInterUserUserFirstName(String interUserUserFirstName) {
                    this.interUserUserFirstName = interUserUserFirstName;
                }
            }
        }
    }
}
