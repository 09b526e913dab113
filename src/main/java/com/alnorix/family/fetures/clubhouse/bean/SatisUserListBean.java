/*
 * Models a list response of DataBean entries holding five String fields with one getter and one
 * setter each; nothing is parsed or checked.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class SatisUserListBean extends MyResult<List<SatisUserListBean.DataBean>>{

    public static class DataBean {
        /**
         * crtTime is a String here, while BabyInfoListBean in RooserMamaBabyInfoListBean keeps
         * crtTime as a long. Moving a value between them needs an explicit conversion.
         */
        private String crtTime;
        private String exterUserAvtrUrl;
        private String exterUserCode;
        /**
         * First and last names are kept apart, so any full-name display joins them itself and must
         * handle either one being null.
         */
        private String exterUserFirstName;
        private String exterUserLastName;

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getExterUserAvtrUrl() {
            return exterUserAvtrUrl;
        }

        public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
            this.exterUserAvtrUrl = exterUserAvtrUrl;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getExterUserFirstName() {
            return exterUserFirstName;
        }

        public void setExterUserFirstName(String exterUserFirstName) {
            this.exterUserFirstName = exterUserFirstName;
        }

        public String getExterUserLastName() {
            return exterUserLastName;
        }

        public void setExterUserLastName(String exterUserLastName) {
            this.exterUserLastName = exterUserLastName;
        }
    }
}
