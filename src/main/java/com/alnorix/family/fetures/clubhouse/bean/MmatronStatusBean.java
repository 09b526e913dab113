/*
 * Holds a response whose payload, DataBean, carries two lists of code/name string pairs: one of
 * grade and gradeName entries and one of statusCode and statusName entries. DataBean and both
 * entry classes implement Parcelable, so the whole payload can travel through an Android Parcel.
 * DataBean writes each list with writeList, which in turn writes every entry through that entry's
 * own writeToParcel. Reading reverses this through each class's CREATOR. The outer class adds no
 * members and only fixes MyResult's type parameter to DataBean.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnorix.family.tools.network.MyResult;

import java.util.ArrayList;
import java.util.List;

public class MmatronStatusBean extends MyResult<MmatronStatusBean.DataBean> {
    /**
     * Payload object. Both list fields stay null when it is built with the public no-argument
     * constructor, so callers must null-check them before iterating.
     */
    public static class DataBean implements Parcelable {
        private List<MmatronGradeListOutputBeanListBean> mmatronGradeListOutputBeanList;
        private List<MmatronStatusListOutputBeanListBean> mmatronStatusListOutputBeanList;

        public List<MmatronGradeListOutputBeanListBean> getMmatronGradeListOutputBeanList() {
            return mmatronGradeListOutputBeanList;
        }

        public void setMmatronGradeListOutputBeanList(List<MmatronGradeListOutputBeanListBean> mmatronGradeListOutputBeanList) {
            this.mmatronGradeListOutputBeanList = mmatronGradeListOutputBeanList;
        }

        public List<MmatronStatusListOutputBeanListBean> getMmatronStatusListOutputBeanList() {
            return mmatronStatusListOutputBeanList;
        }

        public void setMmatronStatusListOutputBeanList(List<MmatronStatusListOutputBeanListBean> mmatronStatusListOutputBeanList) {
            this.mmatronStatusListOutputBeanList = mmatronStatusListOutputBeanList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The grade list is written before the status list. The Parcel constructor must read
            // them in this same order, because a Parcel records values by position and not by
            // name.
            dest.writeList(this.mmatronGradeListOutputBeanList);
            dest.writeList(this.mmatronStatusListOutputBeanList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Each list is allocated before readList fills it, so neither field is ever null after
            // unparcelling: a list that was null when written comes back as an empty ArrayList.
            this.mmatronGradeListOutputBeanList = new ArrayList<MmatronGradeListOutputBeanListBean>();
            // The element class's loader is passed so that readList can find that class's CREATOR
            // when it rebuilds each entry.
            in.readList(this.mmatronGradeListOutputBeanList, MmatronGradeListOutputBeanListBean.class.getClassLoader());
            this.mmatronStatusListOutputBeanList = new ArrayList<MmatronStatusListOutputBeanListBean>();
            in.readList(this.mmatronStatusListOutputBeanList, MmatronStatusListOutputBeanListBean.class.getClassLoader());
        }

        /**
         * Required by Parcelable: Parcel looks up this static field by name to rebuild a DataBean
         * through the protected constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One grade entry made of two strings, either of which may be null; writeString and
         * readString carry null through unchanged.
         */
        public static class MmatronGradeListOutputBeanListBean implements Parcelable {

            private String grade;
            private String gradeName;

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.grade);
                dest.writeString(this.gradeName);
            }

            public MmatronGradeListOutputBeanListBean() {
            }

            /**
             * Reads grade and then gradeName, mirroring writeToParcel. Reversing one side would
             * silently swap the two values instead of failing.
             */
            protected MmatronGradeListOutputBeanListBean(Parcel in) {
                this.grade = in.readString();
                this.gradeName = in.readString();
            }

            public static final Parcelable.Creator<MmatronGradeListOutputBeanListBean> CREATOR = new Parcelable.Creator<MmatronGradeListOutputBeanListBean>() {
                @Override
                public MmatronGradeListOutputBeanListBean createFromParcel(Parcel source) {
                    return new MmatronGradeListOutputBeanListBean(source);
                }

                @Override
                public MmatronGradeListOutputBeanListBean[] newArray(int size) {
                    return new MmatronGradeListOutputBeanListBean[size];
                }
            };
        }

        /**
         * One status entry, parcelled the same way as the grade entry, with statusCode first and
         * statusName second.
         */
        public static class MmatronStatusListOutputBeanListBean implements Parcelable {

            private String statusCode;
            private String statusName;

            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.statusCode);
                dest.writeString(this.statusName);
            }

            public MmatronStatusListOutputBeanListBean() {
            }

            /**
             * Must stay in step with writeToParcel above: a new field has to be appended at the
             * same position in both methods.
             */
            protected MmatronStatusListOutputBeanListBean(Parcel in) {
                this.statusCode = in.readString();
                this.statusName = in.readString();
            }

            public static final Parcelable.Creator<MmatronStatusListOutputBeanListBean> CREATOR = new Parcelable.Creator<MmatronStatusListOutputBeanListBean>() {
                @Override
                public MmatronStatusListOutputBeanListBean createFromParcel(Parcel source) {
                    return new MmatronStatusListOutputBeanListBean(source);
                }

                @Override
                public MmatronStatusListOutputBeanListBean[] newArray(int size) {
                    return new MmatronStatusListOutputBeanListBean[size];
                }
            };
        }
    }
}
