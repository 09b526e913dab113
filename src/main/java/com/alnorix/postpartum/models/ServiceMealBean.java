/*
 * Models a purchased service package and its services as read from JSON, plus client-only state
 * marked for Gson to skip. The outer bean carries package totals and a list of InnerService
 * entries. Each InnerService also acts as ServiceAdapter.ServiceData. It parses its string counts
 * into ints, tracks a locally chosen count, and formats two display lines from string resources.
 * Both levels define equality by a case-insensitive code match, salesOrderDtlCode for the package
 * and orderProdCode for a service, so list lookups and removals depend on those codes being set.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.postpartum.adapter.ServiceAdapter;
import com.alnorix.utils.CommonUtil;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceMealBean {
    @Expose(deserialize = false, serialize = false)
    private boolean isOpen = false;

    private String dftCount;
    private String giftCount;
    private String isPackageProduct;
    private String orderCode;
    private String orderProdCode;
    private String prodAmt;
    private String prodCount;
    private String prodName;
    private String salesOrderDtlCode;
    private String surplusServicCount;

    /**
     * Client-side value that defaults to an empty string rather than null, so reads get null only
     * if a caller sets it; kept out of JSON like isOpen.
     */
    @Expose(deserialize = false, serialize = false)
    private String prodTypeCode = "";

    public String getProdTypeCode() {
        return prodTypeCode;
    }

    public void setProdTypeCode(String prodTypeCode) {
        this.prodTypeCode = prodTypeCode;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Nested services of this package, null until set; each entry parses its own counts through
     * its getHolder methods.
     */
    private List<InnerService> recvyOrderProdListToServiceOutputBeanList;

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

    public List<InnerService> getRecvyOrderProdListToServiceOutputBeanList() {
        return recvyOrderProdListToServiceOutputBeanList;
    }

    public void setRecvyOrderProdListToServiceOutputBeanList(List<InnerService> recvyOrderProdListToServiceOutputBeanList) {
        this.recvyOrderProdListToServiceOutputBeanList = recvyOrderProdListToServiceOutputBeanList;
    }

    /**
     * Exposes one service to ServiceAdapter under ServiceData names; most getHolder methods read
     * JSON fields, while the holder count is local state.
     */
    public static class InnerService implements ServiceAdapter.ServiceData {
        @Expose(deserialize = false, serialize = false)
        private String withinServiceOrder = "0";
        //是否在服务清单里面
        @Expose(deserialize = false, serialize = false)
        private List<MmtronBean> mmtronBeans = new ArrayList<>();
        //美容师列表
        private String dftCount;
        //总次数
        private String giftCount;
        //赠送次数
        private String orderProdCode;
        //服务代码
        private String prodAmt;
        //产品金额
        private String prodCount;
        //产品数量
        private String prodName;
        //产品名称
        private String salesOrderDtlProdDtlCode;
        //产品明细 CODE
        private String surplusServiceCount;
        //剩余次数
        @Expose(deserialize = false, serialize = false)
        private int count = 0;
        //购买的数量

        private String thumbUrl;  //服务的照片

        //    ProdTypeName（String；产品分类名称)
        private String prodTypeCode;
        private String prodTypeName;

        @Expose(deserialize = false, serialize = false)
        private String remark;

        public String getProdTypeCode() {
            return prodTypeCode;
        }

        public void setProdTypeCode(String prodTypeCode) {
            this.prodTypeCode = prodTypeCode;
        }

        public String getProdTypeName() {
            return prodTypeName;
        }

        public void setProdTypeName(String prodTypeName) {
            this.prodTypeName = prodTypeName;
        }

        public String getWithinServiceOrder() {
            return withinServiceOrder;
        }

        public void setWithinServiceOrder(String withinServiceOrder) {
            this.withinServiceOrder = withinServiceOrder;
        }

        public List<MmtronBean> getMmtronBeans() {
            return mmtronBeans;
        }

        public void setMmtronBeans(List<MmtronBean> mmtronBeans) {
            this.mmtronBeans = mmtronBeans;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the same dftCount as getDftCount; getHolderFirst reads the total through this
         * name.
         */
        public String getDefCount() {
            return dftCount;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getDftCount() {
            return dftCount;
        }

        public void setDftCount(String dftCount) {
            this.dftCount = dftCount;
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

        /**
         * Parses dftCount as a decimal int, so "5" gives 5; null, empty or non-numeric text throws
         * NumberFormatException.
         */
        @Override
        public int getHolderBaseCount() {
            return Integer.parseInt(dftCount);
        }

        /**
         * Parses giftCount the same way; a value written by setHolderGiftCount always parses back,
         * while JSON text that is not an integer throws.
         */
        @Override
        public int getHolderGiftCount() {
            return Integer.parseInt(giftCount);
        }

        /**
         * Stores num as its decimal text, so 3 becomes "3" and getHolderGiftCount then returns 3;
         * negative numbers are stored as given.
         */
        @Override
        public void setHolderGiftCount(int num) {
            this.giftCount = num + "";
        }

        /**
         * A null or empty surplusServiceCount yields Integer.MAX_VALUE (2147483647), so a caller
         * that caps a count by this value sees no cap; "4" yields 4, and non-numeric text throws
         * NumberFormatException.
         */
        @Override
        public int getHolderSurplusCount() {
            if (TextUtils.isEmpty(surplusServiceCount)) return Integer.MAX_VALUE;
            return Integer.parseInt(surplusServiceCount);
        }

        @Override
        public String getHolderAmount() {
            return prodAmt;
        }

        /**
         * Returns the count field, which starts at 0, is kept out of JSON and changes only through
         * setHolderCount.
         */
        @Override
        public int getHolderCount() {
            return count;
        }

        @Override
        public void setHolderCount(int count) {
            this.count = count;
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

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public String getSurplusServiceCount() {
            return surplusServiceCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }


        /**
         * Equal when both orderProdCode values are non-null and match ignoring case, e.g. "ab1"
         * and "AB1"; if either is null the result is false, and a non-InnerService argument falls
         * back to Object identity.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof InnerService) {
                InnerService model = (InnerService) obj;
                if (model.getOrderProdCode() != null && orderProdCode != null) {
                    return getOrderProdCode().equalsIgnoreCase(model.getOrderProdCode());
                } else
                    return false;
            }
            return super.equals(obj);
        }

        /**
         * Fills the total-count string resource with dftCount passed through CommonUtil.noEmpty,
         * using the default locale; the resource comes from VolleyHelperApplication.getInstance(),
         * which must be available when this runs.
         */
        @Override
        public String getHolderFirst() {
            return String.format(Locale.getDefault(), VolleyHelperApplication.getInstance().getString(R.string.derama_format_service_total),
                    CommonUtil.noEmpty(getDefCount()));
        }

        /**
         * Returns "" when surplusServiceCount is null or empty, the same case in which
         * getHolderSurplusCount returns Integer.MAX_VALUE; otherwise it fills the remaining-count
         * resource.
         */
        @Override
        public String getHolderSecond() {
            if (TextUtils.isEmpty(getSurplusServiceCount())) return "";
            return String.format(Locale.getDefault(), VolleyHelperApplication.getInstance().getString(R.string.derama_format_lost_service_count),
                    CommonUtil.noEmpty(getSurplusServiceCount()));
        }
    }

    /**
     * Matches packages by salesOrderDtlCode ignoring case, and returns false if either code is
     * null; non-ServiceMealBean arguments fall back to Object identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ServiceMealBean) {
            ServiceMealBean model = (ServiceMealBean) obj;
            if (model.getSalesOrderDtlCode() != null && salesOrderDtlCode != null) {
                return getSalesOrderDtlCode().equalsIgnoreCase(model.getSalesOrderDtlCode());
            } else
                return false;
        }
        return super.equals(obj);
    }

}
