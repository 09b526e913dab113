/*
 * Models a list response of DataBean entries, each pairing a satisSurveyCode String with a
 * satisSurveyName String. Both start as null and are set and read independently, with no lookup
 * between them.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class SatisSurveyNameListBean extends MyResult<List<SatisSurveyNameListBean.DataBean>>{

    public static class DataBean {
        private String satisSurveyCode;
        private String satisSurveyName;

        public String getSatisSurveyCode() {
            return satisSurveyCode;
        }

        public void setSatisSurveyCode(String satisSurveyCode) {
            this.satisSurveyCode = satisSurveyCode;
        }

        public String getSatisSurveyName() {
            return satisSurveyName;
        }

        public void setSatisSurveyName(String satisSurveyName) {
            this.satisSurveyName = satisSurveyName;
        }
    }
}
