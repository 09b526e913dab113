/*
 * Models a two-level channel tree for ChooseChannelDialog. The outer bean holds a list of
 * ChannelMenu entries. Each menu takes its name from custSourceName and hands out its children
 * through getChannels, and each Channel takes its name from custSourceName in the same way. Both
 * levels carry a code, a name and a parent code. Both also have a field named custSourceBean,
 * which holds the child list on a menu but an untyped Object on a channel.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.dialog.ChooseChannelDialog;

import java.util.List;

public class CustomerSourceBean {

    /**
     * The accessors below repeat "get" because this field name already starts with it. Under
     * JavaBeans naming the property is getCustMstListByCustSourceOutputBean, so renaming the field
     * or its accessors changes that property name.
     */
    private List<ChannelMenu> getCustMstListByCustSourceOutputBean;

    public List<ChannelMenu> getGetCustMstListByCustSourceOutputBean() {
        return getCustMstListByCustSourceOutputBean;
    }

    public void setGetCustMstListByCustSourceOutputBean(List<ChannelMenu> getCustMstListByCustSourceOutputBean) {
        this.getCustMstListByCustSourceOutputBean = getCustMstListByCustSourceOutputBean;
    }

    public static class Channel implements ChooseChannelDialog.Channel {

        private String custSourceCode;
        private String custSourceName;
        private String parCustSourceCode;

        @Override
        public String getChannelName() {
            return custSourceName;
        }

        /**
         * Returns whatever Object was last set, or null before that. Unlike the menu level,
         * nothing here types this value as a list of channels.
         */
        public Object getCustSourceBean() {
            return custSourceBean;
        }

        public void setCustSourceBean(Object custSourceBean) {
            this.custSourceBean = custSourceBean;
        }

        private Object custSourceBean;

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
    }

    public static class ChannelMenu implements ChooseChannelDialog.ChannelMenu {
        private String custSourceCode;
        private String custSourceName;
        private String parCustSourceCode;
        private List<Channel> custSourceBean;

        /**
         * Returns the stored list itself, so it is null until setCustSourceBean runs, and edits a
         * caller makes to it show up in this menu.
         */
        @Override
        public List<Channel> getChannels() {
            return custSourceBean;
        }

        @Override
        public String getMenuName() {
            return custSourceName;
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

        public List<Channel> getCustSourceBean() {
            return custSourceBean;
        }

        public void setCustSourceBean(List<Channel> custSourceBean) {
            this.custSourceBean = custSourceBean;
        }
    }
}
