/*
 * Holds a status code and name pair that Android can pass in a Parcel; CREATOR rebuilds it through
 * the Parcel constructor.
 */
package com.alnorix.family.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DictBean implements Parcelable {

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
        // Write order must match the read order in the Parcel constructor; swapping either side
        // puts the name into the code field.
        dest.writeString(this.statusCode);
        dest.writeString(this.statusName);
    }

    public DictBean() {
    }

    protected DictBean(Parcel in) {
        this.statusCode = in.readString();
        this.statusName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<DictBean> CREATOR = new Parcelable.Creator<DictBean>() {
        @Override
        public DictBean createFromParcel(Parcel source) {
            return new DictBean(source);
        }

        @Override
        public DictBean[] newArray(int size) {
            return new DictBean[size];
        }
    };
}
