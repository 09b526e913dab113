/*
 * Holds a list of conversation entries, each pairing another user's code, name and icon with a
 * conversation link, the last message and its time, and an unread flag. The outer class only
 * stores the list reference it is given, and each entry is a plain holder with no checks.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class CommunicationBean {

    /**
     * Null until setCustomerInfoList runs; the getter returns the same list object, so callers
     * that edit it change this bean.
     */
    private List<CustomerInfoListBean> customerInfoList;

    public List<CustomerInfoListBean> getCustomerInfoList() {
        return customerInfoList;
    }

    public void setCustomerInfoList(List<CustomerInfoListBean> customerInfoList) {
        this.customerInfoList = customerInfoList;
    }

    public static class CustomerInfoListBean {
        /**
         * unreadFlg ：Y 有未读消息 N:无未读消息
         */

        private String conversationUrl;
        private String exterUserCode;
        private String exterUserName;
        private String lastMsg;
        private String lastMsgTime;
        private String userIcon;
        /**
         * Stored and returned as raw text; nothing here maps it to a boolean, so any value other
         * than the documented ones passes through unchanged.
         */
        private String unreadFlg;

        public String getUnreadFlg() {
            return unreadFlg;
        }

        public void setUnreadFlg(String unreadFlg) {
            this.unreadFlg = unreadFlg;
        }

        public String getConversationUrl() {
            return conversationUrl;
        }

        public void setConversationUrl(String conversationUrl) {
            this.conversationUrl = conversationUrl;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getExterUserName() {
            return exterUserName;
        }

        public void setExterUserName(String exterUserName) {
            this.exterUserName = exterUserName;
        }

        public String getLastMsg() {
            return lastMsg;
        }

        public void setLastMsg(String lastMsg) {
            this.lastMsg = lastMsg;
        }

        public String getLastMsgTime() {
            return lastMsgTime;
        }

        public void setLastMsgTime(String lastMsgTime) {
            this.lastMsgTime = lastMsgTime;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }
    }
}
