/*
 * Outer bean carries a role name. Nested ContactsItemBean holds one contact's name, role, mobile
 * number and avatar URL, all read-only here.
 */
package com.alnorix.postpartum.models;

public class ContactsBean {
    private String rollName;

    public String getRollName() {
        return rollName;
    }

    public static class ContactsItemBean {
        private String userName;
        private String rollName;
        /**
         * Stored as text, so any leading zero or plus sign is kept as given.
         */
        private String mobNum;
        private String interUserAvtrUrl;

        public String getUserName() {
            return userName;
        }

        public String getRollName() {
            return rollName;
        }

        public String getMobNum() {
            return mobNum;
        }

        public String getInterUserAvtrUrl() {
            return interUserAvtrUrl;
        }
    }
}
