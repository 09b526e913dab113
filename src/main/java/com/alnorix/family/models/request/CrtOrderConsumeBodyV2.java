/*
 * Holds one request as four string codes plus a list of nested product entries, each field kept
 * behind a getter and setter pair with no checks or defaults. Only the nested entry implements
 * Parcelable. It writes its five fields to a Parcel in a fixed order, and its Parcel constructor
 * reads them back in that same order. The CREATOR field lets the platform rebuild entries from
 * that flat form. Every instance field stays null until a setter fills it.
 */
package com.alnorix.family.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CrtOrderConsumeBodyV2 {

    /**
     * subsyCode : aaaa
     * orderCode : AA201703090000000004
     * exterUserCode : AA201703110000000011
     * remark : xxxx
     * productBeanList : [{"prodCode":"1","prodName":"1","remark":"1","serviceInterUserCodeList":["AA201703090000000003","AA201703090000000004"]}]
     */

    private String subsyCode;
    private String orderCode;
    private String exterUserCode;
    private String remark;
    /**
     * The setter keeps the caller's list object itself, so later changes the caller makes to that
     * list show up through the getter.
     */
    private List<ProductBeanListBean> productBeanList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ProductBeanListBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<ProductBeanListBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    /**
     * Entries can be flattened into a Parcel and rebuilt, while the enclosing body is not
     * Parcelable and holds them in an ordinary List.
     */
    public static class ProductBeanListBean implements Parcelable {
        /**
         * prodCode : 1
         * prodName : 1
         * remark : 1
         * serviceInterUserCodeList : ["AA201703090000000003","AA201703090000000004"]
         */

        private String prodCode;
        private String prodName;
        private String remark;
        /**
         * Not in the sample keys above, yet it is written to and read from the Parcel, between
         * remark and the code list.
         */
        private String  serviceInterUserName;
        private List<String> serviceInterUserCodeList;

        public String getServiceInterUserName() {
            return serviceInterUserName;
        }

        public void setServiceInterUserName(String serviceInterUserName) {
            this.serviceInterUserName = serviceInterUserName;
        }

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getServiceInterUserCodeList() {
            return serviceInterUserCodeList;
        }

        public void setServiceInterUserCodeList(List<String> serviceInterUserCodeList) {
            this.serviceInterUserCodeList = serviceInterUserCodeList;
        }

        @Override
        public int describeContents() {
            // Zero tells the platform the flattened form carries no special objects such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the layout the Parcel constructor reads back. Adding, removing
            // or reordering a field means changing both methods together, or the strings land in
            // the wrong fields.
            dest.writeString(this.prodCode);
            dest.writeString(this.prodName);
            dest.writeString(this.remark);
            dest.writeString(this.serviceInterUserName);
            dest.writeStringList(this.serviceInterUserCodeList);
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-arg constructor
         * that ordinary callers use.
         */
        public ProductBeanListBean() {
        }

        protected ProductBeanListBean(Parcel in) {
            this.prodCode = in.readString();
            this.prodName = in.readString();
            this.remark = in.readString();
            this.serviceInterUserName = in.readString();
            // createStringArrayList builds a fresh ArrayList, so a rebuilt entry does not share
            // its code list with the one that was written.
            this.serviceInterUserCodeList = in.createStringArrayList();
        }

        /**
         * The platform finds this public static field by the exact name CREATOR when unparcelling
         * entries, so the name must not change.
         */
        public static final Creator<ProductBeanListBean> CREATOR = new Creator<ProductBeanListBean>() {
            @Override
            public ProductBeanListBean createFromParcel(Parcel source) {
                return new ProductBeanListBean(source);
            }

            @Override
            public ProductBeanListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the platform to
                // fill.
                return new ProductBeanListBean[size];
            }
        };
    }
}
