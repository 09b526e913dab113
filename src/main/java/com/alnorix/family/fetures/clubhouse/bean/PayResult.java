/*
 * Carries a payment success flag together with order, amount, QR code URL, points and display
 * strings, as a Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor form a pair: values are written and read in one fixed order, ten strings
 * followed by one byte. The static CREATOR rebuilds instances through that constructor. Any new
 * field must be added to both methods at the same position.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {

    String avtrUrl;
    String subsyDispName;
    String subsyAddr;
    String subsyPicUrl;
    String salesAmt;
    String qrCodeUrl;
    String orderCode;
    String orderNo;
    String orderPayTime;
    String payYuebPoints;

    public String getPayYuebPoints() {
        return payYuebPoints;
    }

    public void setPayYuebPoints(String payYuebPoints) {
        this.payYuebPoints = payYuebPoints;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyPicUrl() {
        return subsyPicUrl;
    }

    public void setSubsyPicUrl(String subsyPicUrl) {
        this.subsyPicUrl = subsyPicUrl;
    }

    public String getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(String salesAmt) {
        this.salesAmt = salesAmt;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public boolean isPayFlg() {
        return payFlg;
    }

    public void setPayFlg(boolean payFlg) {
        this.payFlg = payFlg;
    }

    boolean payFlg; // true 支付成功 false 支付失败

    /**
     * Returns 0 because none of the written values is a file descriptor, so no special marshalling
     * flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract that PayResult(Parcel) reads back; flags is not
     * consulted, since every field is a String or a boolean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avtrUrl);
        dest.writeString(this.subsyDispName);
        dest.writeString(this.subsyAddr);
        dest.writeString(this.subsyPicUrl);
        dest.writeString(this.salesAmt);
        dest.writeString(this.qrCodeUrl);
        dest.writeString(this.orderCode);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderPayTime);
        dest.writeString(this.payYuebPoints);
        // The boolean is written as one byte, 1 for true and 0 for false, to match the != 0 test
        // on read.
        dest.writeByte(this.payFlg ? (byte) 1 : (byte) 0);
    }

    /**
     * Public no-arg constructor for building a result through the setters; every String starts as
     * null and payFlg starts as false.
     */
    public PayResult() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Swapping two readString calls
     * would silently put, for example, the orderNo text into orderCode, since both are Strings.
     */
    protected PayResult(Parcel in) {
        this.avtrUrl = in.readString();
        this.subsyDispName = in.readString();
        this.subsyAddr = in.readString();
        this.subsyPicUrl = in.readString();
        this.salesAmt = in.readString();
        this.qrCodeUrl = in.readString();
        this.orderCode = in.readString();
        this.orderNo = in.readString();
        this.orderPayTime = in.readString();
        this.payYuebPoints = in.readString();
        // Any nonzero byte reads as true, so 1 maps back to true and 0 maps back to false.
        this.payFlg = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel a PayResult.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<PayResult> CREATOR = new Parcelable.Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel source) {
            return new PayResult(source);
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };
}
