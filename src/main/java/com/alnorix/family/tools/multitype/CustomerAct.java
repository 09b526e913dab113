/*
 * Carries one customer's booking data (room, names, avatar, phone, order codes, booking day) and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * move the eleven String fields in one fixed order. CREATOR rebuilds instances through that
 * constructor. deleteAble is not written to the parcel, so a copy read back always has it true,
 * its field default.
 */
package com.alnorix.family.tools.multitype;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerAct implements Parcelable {
    private String roomNo ;
    private String custFirstName;
    private String avtrUrl ;
    private String exterUserCode;
    private String orderCode;
    private String mobNum;
    private String custLastName;
    private String userFirstNamePinYin;
    private String extendOrderNo;
    private String bookingDay;
    private String extendOrderCode;// 加订生成的订单号

    /**
     * Defaults to true; only setDeleteAble changes it, and writeToParcel does not carry it.
     */
    private boolean deleteAble = true;


    public String getExtendOrderCode() {
        return extendOrderCode;
    }

    public void setExtendOrderCode(String extendOrderCode) {
        this.extendOrderCode = extendOrderCode;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public String getExtendOrderNo() {
        return extendOrderNo;
    }

    public void setExtendOrderNo(String extendOrderNo) {
        this.extendOrderNo = extendOrderNo;
    }

    public String getUserFirstNamePinYin() {
        return userFirstNamePinYin;
    }

    public void setUserFirstNamePinYin(String userFirstNamePinYin) {
        this.userFirstNamePinYin = userFirstNamePinYin;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public boolean isDeleteAble() {
        return deleteAble;
    }

    public void setDeleteAble(boolean deleteAble) {
        this.deleteAble = deleteAble;
    }


    public CustomerAct() {
    }

    /**
     * Leaves all other fields null; such an instance still parcels, since writeString accepts null
     * and readString returns it.
     */
    public CustomerAct(String exterUserCode, String custLastName) {
        this.exterUserCode = exterUserCode;
        this.custLastName = custLastName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.roomNo);
        dest.writeString(this.custFirstName);
        dest.writeString(this.avtrUrl);
        dest.writeString(this.exterUserCode);
        dest.writeString(this.orderCode);
        dest.writeString(this.mobNum);
        dest.writeString(this.custLastName);
        dest.writeString(this.userFirstNamePinYin);
        dest.writeString(this.extendOrderNo);
        dest.writeString(this.bookingDay);
        dest.writeString(this.extendOrderCode);

    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    /**
     * Reads in the write order, roomNo first and extendOrderCode last; deleteAble keeps its
     * initializer value true.
     */
    protected CustomerAct(Parcel in) {

        this.roomNo = in.readString();
        this.custFirstName = in.readString();
        this.avtrUrl = in.readString();
        this.exterUserCode = in.readString();
        this.orderCode = in.readString();
        this.mobNum = in.readString();
        this.custLastName = in.readString();
        this.userFirstNamePinYin = in.readString();
        this.extendOrderNo = in.readString();
        this.bookingDay = in.readString();
        this.extendOrderCode = in.readString();

    }

    /**
     * Android looks up this public static CREATOR field to rebuild CustomerAct objects from a
     * parcel; newArray creates the typed array needed when an array of them is unparcelled.
     */
    public static final Creator<CustomerAct> CREATOR = new Creator<CustomerAct>() {
        @Override
        public CustomerAct createFromParcel(Parcel source) {
            return new CustomerAct(source);
        }

        @Override
        public CustomerAct[] newArray(int size) {
            return new CustomerAct[size];
        }
    };
}
