/*
 * Describes one product with codes, names, price, discount limits, description texts, thumbnail
 * and banner URLs, a yuebRatio value and a list of image entries. Unlike OrderProductListBean, it
 * does not extend MyResult and is a plain object. Every accessor stores or returns its field as
 * is. imgList is the only nested structure, a list of ImgListBean each wrapping one image URL.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class PostpartumProductBean {

    private String orderProdCode;
    private String orderProdName;
    private String prodTypeConfigCode;
    private String prodTypeConfigName;
    private String prodAmt;
    /**
     * minDiscountRate is an int while minProdDiscountAmt is a String; the two are stored
     * independently, and nothing here checks one against the other.
     */
    private int minDiscountRate;
    /**
     * This minProdDiscountAmt is a String, whereas the field of the same name in
     * OrderProductListBean.DataBean is a float, so values cannot be copied between the two without
     * conversion.
     */
    private String minProdDiscountAmt;
    private String prodDesc;
    private String prodListInstct;
    private String prodListAddInstct;
    private String thumbUrl;
    private String banrUrl;
    private String yuebRatio;

    public String getProdCountConfigFlg() {
        return prodCountConfigFlg;
    }

    public void setProdCountConfigFlg(String prodCountConfigFlg) {
        this.prodCountConfigFlg = prodCountConfigFlg;
    }

    /**
     * prodCountConfigFlg is a String here but an int in OrderProductListBean.DataBean, so callers
     * moving data between them must convert.
     */
    private String prodCountConfigFlg;
    private List<ImgListBean> imgList;

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getOrderProdName() {
        return orderProdName;
    }

    public void setOrderProdName(String orderProdName) {
        this.orderProdName = orderProdName;
    }

    public String getProdTypeConfigCode() {
        return prodTypeConfigCode;
    }

    public void setProdTypeConfigCode(String prodTypeConfigCode) {
        this.prodTypeConfigCode = prodTypeConfigCode;
    }

    public String getProdTypeConfigName() {
        return prodTypeConfigName;
    }

    public void setProdTypeConfigName(String prodTypeConfigName) {
        this.prodTypeConfigName = prodTypeConfigName;
    }

    public String getProdAmt() {
        return prodAmt;
    }

    public void setProdAmt(String prodAmt) {
        this.prodAmt = prodAmt;
    }

    public int getMinDiscountRate() {
        return minDiscountRate;
    }

    public void setMinDiscountRate(int minDiscountRate) {
        this.minDiscountRate = minDiscountRate;
    }

    public String getMinProdDiscountAmt() {
        return minProdDiscountAmt;
    }

    public void setMinProdDiscountAmt(String minProdDiscountAmt) {
        this.minProdDiscountAmt = minProdDiscountAmt;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getProdListInstct() {
        return prodListInstct;
    }

    public void setProdListInstct(String prodListInstct) {
        this.prodListInstct = prodListInstct;
    }

    public String getProdListAddInstct() {
        return prodListAddInstct;
    }

    public void setProdListAddInstct(String prodListAddInstct) {
        this.prodListAddInstct = prodListAddInstct;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getBanrUrl() {
        return banrUrl;
    }

    public void setBanrUrl(String banrUrl) {
        this.banrUrl = banrUrl;
    }

    public String getYuebRatio() {
        return yuebRatio;
    }

    public void setYuebRatio(String yuebRatio) {
        this.yuebRatio = yuebRatio;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this bean; it
     * returns null if nothing has set it.
     */
    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * Static nested, so instances can be created on their own; each holds a single image URL and
     * no other fields.
     */
    public static class ImgListBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
