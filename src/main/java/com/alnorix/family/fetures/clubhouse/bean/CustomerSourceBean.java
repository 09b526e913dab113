/*
 * Describes a customer source reply whose payload feeds ChooseChannelDialog as a two-level menu.
 * The reply is a MyResult carrying one DataBean, which holds an untyped prefer value and a typed
 * source list. Each source list entry is a ChannelMenu: getMenuName gives its custSourceName, and
 * getChannels hands back its nested custSourceBean list. The elements of that nested list are
 * Channels that name themselves by custSourceName and custSourceCode. A dialog given the outer
 * list therefore reads menu titles from the first level and selectable codes from the second.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.common.ChooseChannelDialog;
import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class CustomerSourceBean extends MyResult<CustomerSourceBean.DataBean> {
    public static class DataBean {

        /**
         * Held as Object with only a plain getter and setter, so callers must cast or inspect it
         * themselves.
         */
        private Object getCustMstListByCustPreferOutputBean;
        private List<GetCustMstListByCustSourceOutputBeanBean> getCustMstListByCustSourceOutputBean;

        public Object getGetCustMstListByCustPreferOutputBean() {
            return getCustMstListByCustPreferOutputBean;
        }

        public void setGetCustMstListByCustPreferOutputBean(Object getCustMstListByCustPreferOutputBean) {
            this.getCustMstListByCustPreferOutputBean = getCustMstListByCustPreferOutputBean;
        }

        public List<GetCustMstListByCustSourceOutputBeanBean> getGetCustMstListByCustSourceOutputBean() {
            return getCustMstListByCustSourceOutputBean;
        }

        public void setGetCustMstListByCustSourceOutputBean(List<GetCustMstListByCustSourceOutputBeanBean> getCustMstListByCustSourceOutputBean) {
            this.getCustMstListByCustSourceOutputBean = getCustMstListByCustSourceOutputBean;
        }

        public static class GetCustMstListByCustSourceOutputBeanBean implements ChooseChannelDialog.ChannelMenu{

            private String custSourceCode;
            private String custSourceName;
            /**
             * Typed Object here, while the nested entries use String for the same-named field, so
             * values at the two levels are not interchangeable.
             */
            private Object parCustSourceCode;
            private List<CustSourceBeanBean> custSourceBean;

            public String getCustSourceCode() {
                return custSourceCode;
            }

            public void setCustSourceCode(String custSourceCode) {
                this.custSourceCode = custSourceCode;
            }

            public String getCustSourceName() {
                return custSourceName;
            }

            public void setCustSourceName(String custSourceName) {
                this.custSourceName = custSourceName;
            }

            public Object getParCustSourceCode() {
                return parCustSourceCode;
            }

            public void setParCustSourceCode(Object parCustSourceCode) {
                this.parCustSourceCode = parCustSourceCode;
            }

            public List<CustSourceBeanBean> getCustSourceBean() {
                return custSourceBean;
            }

            public void setCustSourceBean(List<CustSourceBeanBean> custSourceBean) {
                this.custSourceBean = custSourceBean;
            }

            @Override
            public String getMenuName() {
                return this.custSourceName;
            }

            /**
             * Returns the same list object held in custSourceBean, not a copy, so edits through
             * either side are shared; if custSourceBean was never set, this returns null.
             */
            @Override
            public List<? extends ChooseChannelDialog.Channel> getChannels() {
                return custSourceBean;
            }

            public static class CustSourceBeanBean implements ChooseChannelDialog.Channel{

                /**
                 * Stored as text, not a boolean, so callers compare its string value.
                 */
                private String isShowOtherSource;
                /**
                 * Unlike the outer level, this is Object, so the second level exposes no typed
                 * children of its own.
                 */
                private Object custSourceBean;
                private String custSourceCode;
                private String custSourceName;
                private String parCustSourceCode;

                /**
                 * Fills the three identifying fields directly; isShowOtherSource and
                 * custSourceBean stay null.
                 */
                public CustSourceBeanBean(String custSourceCode, String custSourceName, String parCustSourceCode) {
                    this.custSourceCode = custSourceCode;
                    this.custSourceName = custSourceName;
                    this.parCustSourceCode = parCustSourceCode;
                }

                /**
                 * Leaves every field null so values can be filled through the setters.
                 */
                public CustSourceBeanBean() {
                }

                public String getIsShowOtherSource() {
                    return isShowOtherSource;
                }

                public void setIsShowOtherSource(String isShowOtherSource) {
                    this.isShowOtherSource = isShowOtherSource;
                }

                public Object getCustSourceBean() {
                    return custSourceBean;
                }

                public void setCustSourceBean(Object custSourceBean) {
                    this.custSourceBean = custSourceBean;
                }

                public String getCustSourceCode() {
                    return custSourceCode;
                }

                public void setCustSourceCode(String custSourceCode) {
                    this.custSourceCode = custSourceCode;
                }

                public String getCustSourceName() {
                    return custSourceName;
                }

                public void setCustSourceName(String custSourceName) {
                    this.custSourceName = custSourceName;
                }

                public String getParCustSourceCode() {
                    return parCustSourceCode;
                }

                public void setParCustSourceCode(String parCustSourceCode) {
                    this.parCustSourceCode = parCustSourceCode;
                }

                /**
                 * getChannelName and getChannelCode return the same fields as getCustSourceName
                 * and getCustSourceCode, so calling those setters changes what the dialog shows
                 * and reports.
                 */
                @Override
                public String getChannelName() {
                    return custSourceName;
                }

                @Override
                public String getChannelCode() {
                    return custSourceCode;
                }
            }
        }
    }
}
