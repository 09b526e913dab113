/*
 * Holds one service product line for the postpartum ordering screens and exposes it through the
 * ServiceData holder interface, so a shared adapter can read the id, name, image, amount, base
 * count, gift count and selected count without knowing this type. Server fields such as prodAmt
 * and prodDfltCount sit beside client-side state (count, giftCount, firstContent) that the holder
 * setters change. convertProductBean builds an instance from an order detail product, and equals
 * matches instances by orderProdCode, ignoring case. A nested ProductDetailBean holds package
 * sub-items as plain strings.
 */
package com.alnorix.postpartum.models;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.ServiceData;
import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Locale;

public class RecvyServiceBean1 implements ServiceData {
    private String banrUrl;
    private String isPackageProduct;
    private String orderProdCode;
    /**
     * Kept as a float. getHolderAmount turns it into text with String.valueOf, so 199 comes out as
     * "199.0".
     */
    private float prodAmt;
    private int prodDfltCount;
    private int prodGiftCount;
    private String prodName;
    private String recvyProdServiceTypeCode;
    private String recvyProdServiceTypeName;
    /**
     * Selected quantity, starting at 0. When Gson is set to honour Expose annotations, these flags
     * tell it neither to read nor to write this field.
     */
    @Expose(deserialize = false, serialize = false)
    private int count = 0;
    /**
     * Gift count edited on the client, starting at -1 to mark "not set yet". It is separate from
     * prodGiftCount, which keeps the value given by the server or by the source bean.
     */
    @Expose(deserialize = false, serialize = false)
    private int giftCount = -1;
    private String serviceTime;
    /**
     * Optional override for the first holder line. While it is null, getHolderFirst builds the
     * text from prodDfltCount.
     */
    @Expose(deserialize = false, serialize = false)
    private String firstContent = null;
    private List<ProductDetailBean> recvyProductDetailBeanList;
    private String thumbUrl;


    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    /**
     * Turns the -1 "not set" value into 0 so a request never carries a negative gift count: -1
     * gives 0, and 3 gives 3.
     */
    public int getProdGiftCountForRequest() {
        return giftCount < 0 ? 0 : giftCount;
    }

    public List<ProductDetailBean> getRecvyProductDetailBeanList() {
        return recvyProductDetailBeanList;
    }

    public void setRecvyProductDetailBeanList(List<ProductDetailBean> recvyProductDetailBeanList) {
        this.recvyProductDetailBeanList = recvyProductDetailBeanList;
    }

    @Override
    public String getHolderId() {
        return orderProdCode;
    }

    @Override
    public String getHolderUrl() {
        return thumbUrl;
    }

    @Override
    public String getHolderServiceName() {
        return prodName;
    }

    @Override
    public int getHolderBaseCount() {
        return prodDfltCount;
    }

    /**
     * Returns the raw field, so callers can see -1 here before any gift count has been set. Use
     * getProdGiftCountForRequest when a non-negative number is needed.
     */
    @Override
    public int getHolderGiftCount() {
        return giftCount;
    }

    @Override
    public void setHolderGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    /**
     * Text form of the float amount, for example 12.5f gives "12.5" and 30f gives "30.0", with no
     * currency or rounding applied.
     */
    @Override
    public String getHolderAmount() {
        return String.valueOf(prodAmt);
    }

    @Override
    public int getHolderCount() {
        return count;
    }

    @Override
    public void setHolderCount(int count) {
        this.count = count;
    }

    public String getBanrUrl() {
        return banrUrl;
    }

    public void setBanrUrl(String banrUrl) {
        this.banrUrl = banrUrl;
    }

    public String getIsPackageProduct() {
        return isPackageProduct;
    }

    public void setIsPackageProduct(String isPackageProduct) {
        this.isPackageProduct = isPackageProduct;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public float getProdAmt() {
        return prodAmt;
    }

    public void setProdAmt(float prodAmt) {
        this.prodAmt = prodAmt;
    }

    public int getProdDfltCount() {
        return prodDfltCount;
    }

    public void setProdDfltCount(int prodDfltCount) {
        this.prodDfltCount = prodDfltCount;
    }

    public int getProdGiftCount() {
        return prodGiftCount;
    }

    public void setProdGiftCount(int prodGiftCount) {
        this.prodGiftCount = prodGiftCount;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getRecvyProdServiceTypeCode() {
        return recvyProdServiceTypeCode;
    }

    public void setRecvyProdServiceTypeCode(String recvyProdServiceTypeCode) {
        this.recvyProdServiceTypeCode = recvyProdServiceTypeCode;
    }

    public String getRecvyProdServiceTypeName() {
        return recvyProdServiceTypeName;
    }

    public void setRecvyProdServiceTypeName(String recvyProdServiceTypeName) {
        this.recvyProdServiceTypeName = recvyProdServiceTypeName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Copies order detail data into a new bean. prodQty becomes the selected count, and
     * prodGiftCount fills both prodGiftCount and the editable giftCount, so the result starts from
     * the source's gift count instead of -1. The banner URL, package flag, service time and detail
     * list are not copied and stay null.
     */
    public static RecvyServiceBean1 convertProductBean(PostpartumOrderDetailBean.ProductBean bean) {
        RecvyServiceBean1 recvyServiceBean1 = new RecvyServiceBean1();
        recvyServiceBean1.setOrderProdCode(bean.getOrderProdCode());
        recvyServiceBean1.setHolderCount(bean.getProdQty());
        recvyServiceBean1.setProdAmt(bean.getProdAmt());
        recvyServiceBean1.setProdDfltCount(bean.getProdDfltCount());
        recvyServiceBean1.setProdGiftCount(bean.getProdGiftCount());
        recvyServiceBean1.setProdName(bean.getProdName());
        recvyServiceBean1.setRecvyProdServiceTypeCode(bean.getRecvyProdServiceTypeCode());
        recvyServiceBean1.setRecvyProdServiceTypeName(bean.getRecvyProdServiceTypeName());
        recvyServiceBean1.setGiftCount(bean.getProdGiftCount());
        recvyServiceBean1.setThumbUrl(bean.getThumbUrl());
        return recvyServiceBean1;
    }

    /**
     * Two beans are equal when both have an orderProdCode and the codes match ignoring case, so
     * "ab01" equals "AB01". When either code is null the result is false. Objects of other types
     * fall back to Object identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RecvyServiceBean1) {
            RecvyServiceBean1 bean = (RecvyServiceBean1) obj;
            if (bean.getOrderProdCode() == null || orderProdCode == null) {
                return false;
            }
            return this.getOrderProdCode().equalsIgnoreCase(bean.getOrderProdCode());
        }
        return super.equals(obj);
    }

    /**
     * 套餐中子项
     */
    public static class ProductDetailBean {
        /**
         * Every field of a sub-item is a String, amounts and counts included, unlike the float and
         * int fields of the outer bean, so any numeric use needs parsing by the caller.
         */
        private String orderProdCode;
        private String prodAmt;
        private String prodDfltCount;
        private String prodGiftCount;
        private String prodName;
        private String recvyProdServiceTypeCode;
        private String recvyProdServiceTypeName;
        private String serviceTime;

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public String getProdDfltCount() {
            return prodDfltCount;
        }

        public void setProdDfltCount(String prodDfltCount) {
            this.prodDfltCount = prodDfltCount;
        }

        public String getProdGiftCount() {
            return prodGiftCount;
        }

        public void setProdGiftCount(String prodGiftCount) {
            this.prodGiftCount = prodGiftCount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getRecvyProdServiceTypeCode() {
            return recvyProdServiceTypeCode;
        }

        public void setRecvyProdServiceTypeCode(String recvyProdServiceTypeCode) {
            this.recvyProdServiceTypeCode = recvyProdServiceTypeCode;
        }

        public String getRecvyProdServiceTypeName() {
            return recvyProdServiceTypeName;
        }

        public void setRecvyProdServiceTypeName(String recvyProdServiceTypeName) {
            this.recvyProdServiceTypeName = recvyProdServiceTypeName;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }

    /**
     * Passing null restores the generated base-count text in getHolderFirst.
     */
    public void setHolderFirst(String first) {
        firstContent = first;
    }

    @Override
    public String getHolderFirst() {
        // With no override set, this formats the localized base-count string resource with
        // prodDfltCount in the default locale, reading the resource through the application
        // instance. For example, a prodDfltCount of 4 fills the format's argument with 4.
        if (firstContent == null) {
            return String.format(Locale.getDefault(),
                    VolleyHelperApplication.getInstance().getString(R.string.derama_format_base_service_count),
                    getProdDfltCount());
        } else {
            return firstContent;
        }
    }

    @Override
    public String getHolderSecond() {
        // Always an empty second line for this product type.
        return "";
    }

    @Override
    public int getHolderSurplusCount() {
        // Fixed at Integer.MAX_VALUE rather than derived from any field, so this bean reports no
        // finite remaining count.
        return Integer.MAX_VALUE;
    }
}
