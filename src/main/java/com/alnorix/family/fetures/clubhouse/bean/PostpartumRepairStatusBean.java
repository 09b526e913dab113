/*
 * Carries an order status code and name between Android components through a Parcel. writeToParcel
 * writes the two strings in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PostpartumRepairStatusBean implements Parcelable {

    private String orderStatusCode;

    private String orderStatusName;

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; swapping either side
        // would put the code into the name field and the name into the code.
        dest.writeString(orderStatusCode);
        dest.writeString(orderStatusName);
    }

    public PostpartumRepairStatusBean(){

    }

    protected PostpartumRepairStatusBean(Parcel in) {
        orderStatusCode = in.readString();
        orderStatusName = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances, so renaming or
     * removing it breaks unparceling.
     */
    public static final Creator<PostpartumRepairStatusBean> CREATOR = new Creator<PostpartumRepairStatusBean>() {
        @Override
        public PostpartumRepairStatusBean createFromParcel(Parcel in) {
            return new PostpartumRepairStatusBean(in);
        }

        @Override
        public PostpartumRepairStatusBean[] newArray(int size) {
            return new PostpartumRepairStatusBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }
}
