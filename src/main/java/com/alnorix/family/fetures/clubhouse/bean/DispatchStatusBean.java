/*
 * Models a response whose payload carries a list of status entries, each a code and a display
 * name. The outer class only fixes MyResult's type argument to DataBean, and DataBean only wraps
 * the list. Each entry implements Parcelable so it can be written into a Parcel and rebuilt later
 * through CREATOR; the write and the read of an entry must keep the same field order.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

public class DispatchStatusBean extends MyResult<DispatchStatusBean.DataBean> {

    public static class DataBean {

        /**
         * Null until set; no empty-list default is supplied, so check before iterating.
         */
        private List<MmatronDispatchStatusListOutputBeanListBean> mmatronDispatchStatusListOutputBeanList;

        public List<MmatronDispatchStatusListOutputBeanListBean> getMmatronDispatchStatusListOutputBeanList() {
            return mmatronDispatchStatusListOutputBeanList;
        }

        public void setMmatronDispatchStatusListOutputBeanList(List<MmatronDispatchStatusListOutputBeanListBean> mmatronDispatchStatusListOutputBeanList) {
            this.mmatronDispatchStatusListOutputBeanList = mmatronDispatchStatusListOutputBeanList;
        }

        public static class MmatronDispatchStatusListOutputBeanListBean implements Parcelable {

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

            /**
             * Writes statusCode then statusName; the Parcel constructor reads them back in this
             * same order, so adding or reordering a field means changing both methods together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.statusCode);
                dest.writeString(this.statusName);
            }

            public MmatronDispatchStatusListOutputBeanListBean() {
            }

            /**
             * Reached through CREATOR; reading in any order other than writeToParcel's would swap
             * the code and the name.
             */
            protected MmatronDispatchStatusListOutputBeanListBean(Parcel in) {
                this.statusCode = in.readString();
                this.statusName = in.readString();
            }

            /**
             * Android looks up this public static final field by the name CREATOR when
             * unparcelling, so it must keep that name and modifiers.
             */
            public static final Parcelable.Creator<MmatronDispatchStatusListOutputBeanListBean> CREATOR = new Parcelable.Creator<MmatronDispatchStatusListOutputBeanListBean>() {
                @Override
                public MmatronDispatchStatusListOutputBeanListBean createFromParcel(Parcel source) {
                    return new MmatronDispatchStatusListOutputBeanListBean(source);
                }

                @Override
                public MmatronDispatchStatusListOutputBeanListBean[] newArray(int size) {
                    return new MmatronDispatchStatusListOutputBeanListBean[size];
                }
            };
        }
    }
}
