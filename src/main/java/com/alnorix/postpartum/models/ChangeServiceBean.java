/*
 * Holds one replacement service that a service change can offer, and gives it to two list holders
 * through their data interfaces. The string fields keep server values as received. isCheck and
 * count are local UI state that the holders set. count is one field shared by getCount/setCount
 * and getHolderCount/setHolderCount. Lists of these beans find and remove entries through equals,
 * which matches on orderProdCode.
 */
package com.alnorix.postpartum.models;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.adapter.holder.ChooseServiceChangeHolder;
import com.alnorix.utils.CommonUtil;
import com.google.gson.annotations.Expose;

import java.util.Locale;

/**
 * 服务变更可代替服务的item bean
 */
public class ChangeServiceBean implements ChangeServiceItemHolder.ChangeServiceData, ChooseServiceChangeHolder.ChooseServiceChangeData {
    /**
     * Every server field is a String, amounts and counts included, so nothing in this class parses
     * or checks them.
     */
    private String banrUrl;//ban图片地址
    private String isPackageProduct;//是否是套餐
    private String orderProdCode;//服务订单明细编码
    private String prodAmt;//产品金额
    private String prodDfltCount;//系统默认赠送次数
    private String prodGiftCount;//赠送次数
    private String prodName;//产品名
    private String recvyProdServiceTypeCode;//服务类型
    private String recvyProdServiceTypeName;//服务类型
    private String serviceTime;//购买时间
    private String thumbUrl;//缩略图

    @Expose(serialize = false, deserialize = false)
    private boolean isCheck;//自己加的，是否选中，用作对应服务变更代替服务的创建

    @Expose(serialize = false, deserialize = false)
    private int count = 0;//自己加的，改变的次数

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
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

    //服务名字
    @Override
    public String getHolderServiceName() {
        // Returns the same prodName as getHolderName, so both holder interfaces show one name.
        return prodName;
    }

    //改变的次数，作为服务变更的时候用的
    @Override
    public int getHolderCount() {
        return count;
    }

    @Override
    public void setHolderCount(int holderCount) {
        // Writes the field that getCount also reads, so a count set by a holder can be seen
        // through the bean getter.
        this.count = holderCount;
    }

    @Override
    public boolean equals(Object obj) {
        // Two beans are equal only when both carry a non-null orderProdCode and the codes match
        // ignoring case, for example "ab12" and "AB12". A bean with a null code equals no bean,
        // itself included. List contains, indexOf and remove follow this rule.
        if (obj instanceof ChangeServiceBean) {
            ChangeServiceBean changeServiceBean = (ChangeServiceBean) obj;

            if (changeServiceBean.getOrderProdCode() == null || orderProdCode == null) {
                return false;
            }

            return getOrderProdCode().equalsIgnoreCase(changeServiceBean.getOrderProdCode());
        }
        // Reached only when obj is null or not a ChangeServiceBean, so Object's identity check
        // returns false here.
        return super.equals(obj);
    }

    //是否选中
    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    //服务缩略图url
    @Override
    public String getHolderUrl() {
        return thumbUrl;
    }

    //服务名字
    @Override
    public String getHolderName() {
        return prodName;
    }

    //服务类型描述
    @Override
    public String getHolderFirstContent() {
        // Fills the app's service-type format string with the type name after CommonUtil.noEmpty,
        // using the device's default locale. It reads resources through
        // VolleyHelperApplication.getInstance() on every call.
        return String.format(Locale.getDefault(),
                VolleyHelperApplication.getInstance().getString(R.string.derama_format_service_type),
                CommonUtil.noEmpty(recvyProdServiceTypeName));
    }

    //服务金额
    @Override
    public String getHolderAmt() {
        // Returns the raw amount string with no formatting.
        return prodAmt;
    }
}
