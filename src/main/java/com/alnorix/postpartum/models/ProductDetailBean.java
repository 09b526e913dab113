/*
 * Describes one sub-item of a package product and feeds ChangeServiceItemHolder through the
 * ChangeServiceData interface. The holder's count starts unset and, on first read, is filled from
 * prodDfltCount. After that it keeps whatever the holder or setHolderCount stored.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.google.gson.annotations.Expose;

public class ProductDetailBean implements ChangeServiceItemHolder.ChangeServiceData {
    private String orderProdCode;
    private String prodAmt;
    private String prodDfltCount;
    private String prodGiftCount;
    private String prodName;
    private String recvyProdServiceTypeCode;
    private String recvyProdServiceTypeName;
    private String serviceTime;
    /**
     * -1 means no count has been chosen yet. The annotation keeps this UI state out of Gson
     * reading and writing when Gson is limited to exposed fields.
     */
    @Expose(deserialize = false, serialize = false)
    private int count = -1;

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

    @Override
    public String getHolderServiceName() {
        return prodName;
    }

    /**
     * Lazily defaults to prodDfltCount: with count -1 and prodDfltCount "3", the first call stores
     * and returns 3. Integer.parseInt throws NumberFormatException when prodDfltCount is null or
     * not an integer.
     */
    @Override
    public int getHolderCount() {
        if (count == -1) {
            count = Integer.parseInt(prodDfltCount);
        }
        return count;
    }

    /**
     * Storing -1 here makes the next getHolderCount fall back to prodDfltCount again. Any other
     * value, including 0 or other negatives, is returned as is.
     */
    @Override
    public void setHolderCount(int count) {
        this.count = count;
    }
}
