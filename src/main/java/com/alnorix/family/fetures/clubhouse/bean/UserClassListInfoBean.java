/*
 * Extends MyResult with DataBean as the type argument. DataBean holds one exterUserCode's name,
 * avatar link, attattendCount, totalCount and rateOfProgress as text, plus a list of
 * GetVipCourseDtlListOutputBeanListBean course rows. Each course row holds a name, picture link,
 * expected start time, course code, and a reservation status code with its display name. The outer
 * class and both nested classes implement Serializable, so an instance can pass through Java
 * serialization as long as the runtime objects in its fields can too. Nothing here parses,
 * validates or links the fields.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape. Adding, removing or retyping a field changes that value, and previously
 * serialized instances then fail to load.
 */
public class UserClassListInfoBean extends MyResult<UserClassListInfoBean.DataBean> implements Serializable {


    /**
     * The nested classes are static, so a DataBean or a course row holds no hidden reference to an
     * outer instance and serializes on its own.
     */
    public static class DataBean implements Serializable {

        private String exterUserCode;
        private String exterUserFirstName;
        private String exterUserLastName;
        private String exterUserAvtrUrl;
        /**
         * The three progress values are Strings, and rateOfProgress is not derived from
         * attattendCount and totalCount here. The three can disagree unless whoever fills them
         * keeps them matched.
         */
        private String attattendCount;
        private String totalCount;
        private String rateOfProgress;
        /**
         * For this list to serialize, the concrete List assigned here must itself be serializable,
         * as java.util.ArrayList is.
         */
        private List<GetVipCourseDtlListOutputBeanListBean> getVipCourseDtlListOutputBeanList;

        public String getAttattendCount() {
            return attattendCount;
        }

        public void setAttattendCount(String attattendCount) {
            this.attattendCount = attattendCount;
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

        public String getRateOfProgress() {
            return rateOfProgress;
        }

        public void setRateOfProgress(String rateOfProgress) {
            this.rateOfProgress = rateOfProgress;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public List<GetVipCourseDtlListOutputBeanListBean> getGetVipCourseDtlListOutputBeanList() {
            return getVipCourseDtlListOutputBeanList;
        }

        public void setGetVipCourseDtlListOutputBeanList(List<GetVipCourseDtlListOutputBeanListBean> getVipCourseDtlListOutputBeanList) {
            this.getVipCourseDtlListOutputBeanList = getVipCourseDtlListOutputBeanList;
        }

        public static class GetVipCourseDtlListOutputBeanListBean implements Serializable {

            private String activName;
            private String coursePicUrl;
            private String activExpectStartTime;
            private String courseCode;
            /**
             * The status code and its display name are separate fields set independently, so
             * updating one does not touch the other.
             */
            private String activResvStatusCode;
            private String activResvStatusCodeName;

            public String getActivExpectStartTime() {
                return activExpectStartTime;
            }

            public void setActivExpectStartTime(String activExpectStartTime) {
                this.activExpectStartTime = activExpectStartTime;
            }

            public String getActivName() {
                return activName;
            }

            public void setActivName(String activName) {
                this.activName = activName;
            }

            public String getActivResvStatusCode() {
                return activResvStatusCode;
            }

            public void setActivResvStatusCode(String activResvStatusCode) {
                this.activResvStatusCode = activResvStatusCode;
            }

            public String getActivResvStatusCodeName() {
                return activResvStatusCodeName;
            }

            public void setActivResvStatusCodeName(String activResvStatusCodeName) {
                this.activResvStatusCodeName = activResvStatusCodeName;
            }

            public String getCourseCode() {
                return courseCode;
            }

            public void setCourseCode(String courseCode) {
                this.courseCode = courseCode;
            }

            public String getCoursePicUrl() {
                return coursePicUrl;
            }

            public void setCoursePicUrl(String coursePicUrl) {
                this.coursePicUrl = coursePicUrl;
            }
        }
    }
}
