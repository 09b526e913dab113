/*
 * Models one ordered product in a service change preview and serves it to the order-picking dialog
 * and the change-creation holder through their interfaces. The contained services (ServiceBean)
 * are handed out directly as the holder's product list. changeList holds the replacement
 * ChangeServiceBean entries, and holderGiftCount holds the edited gift count; both are local state
 * outside Gson. Counts arrive as Strings and are parsed with Integer.parseInt only when a holder
 * asks for them. List getters and setters pass the bean's own list references, not copies.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.adapter.holder.ServiceChangeCreateHolder;
import com.alnorix.postpartum.ui.dialog.ChooseOrderDialog;
import com.alnorix.utils.CommonUtil;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于订单服务变更预览中的bean
 */

public class ChangeServiceProdBean implements ChooseOrderDialog.OrderData, ServiceChangeCreateHolder.HolderData {
    /**
     * describe, prodName and orderNo are what the order dialog shows, through getDialogShowName,
     * getDialogOrderName and getDialogOrderCode.
     */
    private String describe;//描述
    private String orderNo;//单号
    private String isShowGift;//是否显示赠送次数
    private String dftCount;//默认赠送次数
    private String giftCount;//累计赠送次数
    private String isPackageProduct;//是否套餐
    private String orderCode;//订单编码
    private String orderProdCode;//服务明细购买编码
    private String prodAmt;//价格
    private String prodCount;//服务次数
    private String prodName;//套餐名
    private String salesOrderDtlCode;//产品明细编码
    /**
     * Kept as text; getHolderLostCount parses it again on every call.
     */
    private String surplusServicCount;//剩余可用次数

    /**
     * Null until set, since it has no initial value; getHolderProdList returns this reference as
     * it is.
     */
    private List<ServiceBean> recvyOrderProdListToServiceOutputBeanList;//服务列表

    @Expose(serialize = false, deserialize = false)
    private int holderGiftCount = -1;//变更后的次数的改变

    @Expose(serialize = false, deserialize = false)
    private List<ChangeServiceBean> changeList = new ArrayList<>();//相应服务的可变列表

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIsShowGift() {
        return isShowGift;
    }

    public void setIsShowGift(String isShowGift) {
        this.isShowGift = isShowGift;
    }

    public String getDftCount() {
        return dftCount;
    }

    public void setDftCount(String dftCount) {
        this.dftCount = dftCount;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getIsPackageProduct() {
        return isPackageProduct;
    }

    public void setIsPackageProduct(String isPackageProduct) {
        this.isPackageProduct = isPackageProduct;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public String getProdCount() {
        return prodCount;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getSurplusServicCount() {
        return surplusServicCount;
    }

    public void setSurplusServicCount(String surplusServicCount) {
        this.surplusServicCount = surplusServicCount;
    }

    public List<ServiceBean> getRecvyOrderProdListToServiceOutputBeanList() {
        return recvyOrderProdListToServiceOutputBeanList;
    }

    public void setRecvyOrderProdListToServiceOutputBeanList(List<ServiceBean> recvyOrderProdListToServiceOutputBeanList) {
        this.recvyOrderProdListToServiceOutputBeanList = recvyOrderProdListToServiceOutputBeanList;
    }

    //是否显示赠送次数
    @Override
    public boolean isHolderShowGift() {
        // The whole decision is made by CommonUtil.isShowBotton on the raw isShowGift text.
        return CommonUtil.isShowBotton(isShowGift);
    }

    //套餐名
    @Override
    public String getHolderProdName() {
        return prodName;
    }

    //剩余服务数量
    @Override
    public int getHolderLostCount() {
        // Parses the remaining count on each call, so "3" gives 3. Null, empty or non-numeric text
        // makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(surplusServicCount);
    }

    //赠送数量，比如改变服务会给客户送服务
    @Override
    public int getHolderGiftCount() {
        // Returns the raw value, which is -1 until setHolderGiftCount is called.
        return holderGiftCount;
    }

    @Override
    public int getHolderGiftCountAboveZero() {
        // Clamps negatives to 0: the initial -1 gives 0, while 2 stays 2.
        return holderGiftCount < 0 ? 0 : holderGiftCount;
    }

    @Override
    public void setHolderGiftCount(int holderGiftCount) {
        // Any int is accepted, negatives included, and getHolderGiftCountAboveZero hides them.
        this.holderGiftCount = holderGiftCount;
    }

    //获取该套餐中的服务list
    @Override
    public List<? extends ChangeServiceItemHolder.ChangeServiceData> getHolderProdList() {
        // Returns the live field, so a holder that edits items, for example through setHolderCount
        // on a ServiceBean, changes this bean's data. ServiceBean implements ChangeServiceData,
        // which lets this list fit the wildcard type.
        return recvyOrderProdListToServiceOutputBeanList;
    }

    //获取该套餐中的可用的服务
    @Override
    public List<ChangeServiceBean> getHolderProdChangeList() {
        // Returns the stored list itself, so items the caller adds end up in this bean.
        return changeList;
    }

    //设置该套餐中的可用的服务
    @Override
    public void setHolderProdChangeList(List<ChangeServiceBean> changeList) {
        // Stores the given reference without copying, so later changes to the caller's list show
        // up here.
        this.changeList = changeList;
    }

    //选择订单弹窗中显示的描述
    @Override
    public String getDialogShowName() {
        return describe;
    }

    //选择订单弹窗中的套餐名
    @Override
    public String getDialogOrderName() {
        return prodName;
    }

    //选择订单弹窗中的单号
    @Override
    public String getDialogOrderCode() {
        return orderNo;
    }

    /**
     * 服务内容
     */
    public static class ServiceBean implements ChangeServiceItemHolder.ChangeServiceData {
        /**
         * Counts and price are Strings here too, as in the outer bean.
         */
        private String dftCount;//默认赠送次数
        private String giftCount;//累计赠送次数
        private String orderProdCode;//订单产品编号
        private String prodAmt;//产品价格
        private String prodCount;//产品服务次数
        private String prodName;//产品名
        private String salesOrderDtlProdDtlCode;//产品编号
        private String surplusServiceCount;//剩余服务次数

        @Expose(deserialize = false, serialize = false)
        private boolean isChecked = false;//是否选中

        private String thumbUrl;//缩略图

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getDftCount() {
            return dftCount;
        }

        public void setDftCount(String dftCount) {
            this.dftCount = dftCount;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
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

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getSurplusServiceCount() {
            return surplusServiceCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }

        //服务名字
        @Override
        public String getHolderServiceName() {
            return prodName;
        }

        //用户改变的服务数
        @Override
        public int getHolderCount() {
            // Uses the remaining service count as the holder count, so "4" gives 4. A null or
            // non-numeric value throws NumberFormatException.
            return Integer.parseInt(surplusServiceCount);
        }

        @Override
        public void setHolderCount(int holderCount) {
            // Writes the holder's number back into surplusServiceCount as text, so 5 becomes "5".
            // The value received from the server is overwritten, not kept alongside.
            surplusServiceCount = String.valueOf(holderCount);
        }
    }
}
