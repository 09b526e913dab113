/*
 * Holds an internal user's code, last name, first name and mobile number, and implements
 * Parcelable so that Android can pass it between components. writeToParcel writes the four strings
 * in a fixed order. The Parcel constructor reads them back in the same order, and CREATOR connects
 * the platform to that constructor.
 */
package com.alnorix.family.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PostpartumRepairStaffBean implements Parcelable {

    private String interUserCode;
    private String interUserLastName;
    private String interUserFirstName;
    private String mobNum;

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getInterUserLastName() {
        return interUserLastName;
    }

    public void setInterUserLastName(String interUserLastName) {
        this.interUserLastName = interUserLastName;
    }

    public String getInterUserFirstName() {
        return interUserFirstName;
    }

    public void setInterUserFirstName(String interUserFirstName) {
        this.interUserFirstName = interUserFirstName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is a contract with the Parcel constructor: a field added or moved must change
        // in both places, or every later value shifts into the wrong field.
        dest.writeString(this.interUserCode);
        dest.writeString(this.interUserLastName);
        dest.writeString(this.interUserFirstName);
        dest.writeString(this.mobNum);
    }

    /**
     * Leaves all four strings null until the setters run.
     */
    public PostpartumRepairStaffBean() {
    }

    protected PostpartumRepairStaffBean(Parcel in) {
        // writeString and readString keep null as null, so unset fields stay unset after the trip.
        this.interUserCode = in.readString();
        this.interUserLastName = in.readString();
        this.interUserFirstName = in.readString();
        this.mobNum = in.readString();
    }

    public static final Creator<PostpartumRepairStaffBean> CREATOR = new Creator<PostpartumRepairStaffBean>() {
        @Override
        public PostpartumRepairStaffBean createFromParcel(Parcel source) {
            return new PostpartumRepairStaffBean(source);
        }

        @Override
        public PostpartumRepairStaffBean[] newArray(int size) {
            // Returns an array sized as requested with every element null, for the platform to
            // fill.
            return new PostpartumRepairStaffBean[size];
        }
    };
}
