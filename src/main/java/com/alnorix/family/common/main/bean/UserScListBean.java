/*
 * Response type for the user's own shortcut list: MyResult wraps a list of DataBean entries
 * holding a resource code, name and type code as strings. CoreService matches each resource code
 * against its combined table of all known shortcut codes, and these entries carry no selection
 * flag.
 */
package com.alnorix.family.common.main.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class UserScListBean extends MyResult<List<UserScListBean.DataBean>> {

    public static class DataBean {

        private String resoCode;
        private String resoName;
        private String scTypeCode;

        public String getResoCode() {
            return resoCode;
        }

        public void setResoCode(String resoCode) {
            this.resoCode = resoCode;
        }

        public String getResoName() {
            return resoName;
        }

        public void setResoName(String resoName) {
            this.resoName = resoName;
        }

        public String getScTypeCode() {
            return scTypeCode;
        }

        public void setScTypeCode(String scTypeCode) {
            this.scTypeCode = scTypeCode;
        }
    }
}
