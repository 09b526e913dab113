/*
 * Adapts one orderable service product to the ServiceData interface used by the adapter, and can
 * be built from an existing order line with convertProductBean. The holder reads identity, name
 * and image from the String fields and parses the base count from prodDfltCount on each call. The
 * chosen count, the gift count and the first display line are local state that Gson skips when
 * limited to exposed fields. For package products, the conversion splits child items into a list
 * of ProductDetailBean entries and a list of checked ChangeServiceBean entries.
 */
package com.alnorix.postpartum.models;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.ServiceData;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecvyServiceBean implements ServiceData {
    private String banrUrl;
    private String isPackageProduct;
    private String orderProdCode;
    private String prodAmt;
    private String prodDfltCount;
    private String prodGiftCount;
    private String prodName;
    private String recvyProdServiceTypeCode;
    private String recvyProdServiceTypeName;
    private String serviceTime;
    private String thumbUrl;
    /**
     * count starts at 0 for a new bean, while giftCount starts at -1, meaning no gift count has
     * been chosen yet.
     */
    @Expose(deserialize = false, serialize = false)
    private int count = 0;
    @Expose(deserialize = false, serialize = false)
    private int giftCount = -1;
    private List<ProductDetailBean> recvyProductDetailBeanList;
    @Expose(deserialize = false, serialize = false)
    private List<ChangeServiceBean> changeList;
    @Expose(deserialize = false, serialize = false)
    private String firstContent = null;

    public List<ChangeServiceBean> getChangeList() {
        return changeList;
    }

    public void setChangeList(List<ChangeServiceBean> changeList) {
        this.changeList = changeList;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    /**
     * Clamps the unset marker for requests: giftCount -1 yields 0, while 2 yields 2.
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

    //------------------------------------------------ServiceData holder data-----------------------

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

    /**
     * Reports Integer.MAX_VALUE as the remaining count regardless of any field, so the bean itself
     * imposes no remaining-count limit.
     */
    @Override
    public int getHolderSurplusCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Parses prodDfltCount on every call, so a null or non-integer value throws
     * NumberFormatException here and in getHolderFirst.
     */
    @Override
    public int getHolderBaseCount() {
        return Integer.parseInt(prodDfltCount);
    }

    @Override
    public int getHolderGiftCount() {
        return giftCount;
    }

    @Override
    public void setHolderGiftCount(int count) {
        giftCount = count;
    }

    /**
     * String.valueOf on a String gives the text "null" when prodAmt is unset, rather than
     * returning null.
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

    //-------------------------------------------------ServiceData holder data end-----------------------------------------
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

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Copies one order line into a fresh bean. Numeric values from the order line become Strings
     * through String.valueOf. The gift count is also stored in giftCount, so the holder starts
     * from the ordered gifts, and the product quantity goes straight into the holder count.
     */
    public static RecvyServiceBean convertProductBean(PostpartumOrderDetailBean.ProductBean bean) {
        RecvyServiceBean productBean = new RecvyServiceBean();
        productBean.setOrderProdCode(bean.getOrderProdCode());
        productBean.setHolderCount(bean.getProdQty());
        productBean.setProdAmt(String.valueOf(bean.getProdAmt()));
        productBean.setProdDfltCount(String.valueOf(bean.getProdDfltCount()));
        productBean.setProdGiftCount(String.valueOf(bean.getProdGiftCount()));
        productBean.setProdName(bean.getProdName());
        productBean.setRecvyProdServiceTypeCode(bean.getRecvyProdServiceTypeCode());
        productBean.setRecvyProdServiceTypeName(bean.getRecvyProdServiceTypeName());
        productBean.setGiftCount(bean.getProdGiftCount());
        productBean.setThumbUrl(bean.getThumbUrl());
        productBean.setIsPackageProduct(String.valueOf(bean.getIsPackageProduct()));

        // Both lists are created even for non-package products, so the result never has a null
        // changeList or recvyProductDetailBeanList, only empty ones.
        List<ProductDetailBean> beanList = new ArrayList<>();
        List<ChangeServiceBean> changeList = new ArrayList<>();
        if (bean.getHolderIsPackage()) {
            // Each package item lands in exactly one list: items whose getHolderIsChange is true
            // become checked ChangeServiceBean entries, and the rest become ProductDetailBean
            // children. Integer.parseInt on an item's count throws NumberFormatException on a
            // non-integer, which stops the whole conversion.
            for (PostpartumOrderDetailBean.ProductItemBean item : bean.getRecvyProductDetailBeanList()) {
                if (item.getHolderIsChange()) {
                    ChangeServiceBean changeServiceBean = new ChangeServiceBean();
                    changeServiceBean.setHolderCount(Integer.parseInt(item.getHolderCount()));
                    changeServiceBean.setProdName(item.getHolderProdName());
                    changeServiceBean.setCheck(true);
                    changeServiceBean.setOrderProdCode(item.getOrderProdCode());
                    changeList.add(changeServiceBean);
                } else {
                    // The child's count is set explicitly, so its lazy fallback to prodDfltCount
                    // applies only if that count is -1.
                    ProductDetailBean child = new ProductDetailBean();
                    child.setHolderCount(Integer.parseInt(item.getHolderCount()));
                    child.setProdName(item.getHolderProdName());
                    child.setOrderProdCode(item.getOrderProdCode());
                    child.setProdDfltCount(item.getProdDfltCount());
                    child.setProdGiftCount(item.getProdGiftCount());
                    beanList.add(child);
                }
            }
        }
        productBean.setChangeList(changeList);
        productBean.setRecvyProductDetailBeanList(beanList);
        return productBean;
    }

    /**
     * Two beans are equal when both have a non-null orderProdCode and the codes match ignoring
     * case, so "A1" equals "a1". If either code is null the result is false, even when a bean is
     * compared with itself. Other types fall back to Object identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof RecvyServiceBean) {
            RecvyServiceBean data = (RecvyServiceBean) o;
            if (data.getOrderProdCode() == null || this.orderProdCode == null) {
                return false;
            } else {
                return this.getOrderProdCode().equalsIgnoreCase(data.getOrderProdCode());
            }
        } else {
            return super.equals(o);
        }
    }

    /**
     * A non-null text replaces the formatted default in getHolderFirst; passing null restores the
     * default.
     */
    public void setHolderFirst(String text) {
        this.firstContent = text;
    }

    /**
     * Without an override, this formats the base-count string resource under the default locale,
     * passing prodDfltCount parsed as an int. For example, prodDfltCount "4" is passed to the
     * format as 4.
     */
    @Override
    public String getHolderFirst() {
        return firstContent == null ? String.format(Locale.getDefault()
                , VolleyHelperApplication.getInstance().getString(R.string.derama_format_base_service_count),
                Integer.parseInt(getProdDfltCount()))
                : firstContent;
    }

    /**
     * The second line is always the empty string for this bean.
     */
    @Override
    public String getHolderSecond() {
        return "";
    }
}
