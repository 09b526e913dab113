/*
 * Models a list response of DataBean entries. Each entry has String fields and two lists of small
 * nested beans: imgList of ImgListBean and prodLabelList of ProdLabelListBean. Every method only
 * reads or writes one field, with no checks or conversion. All three nested classes implement
 * Serializable, so an entry and its list contents can go through Java object serialization
 * together, provided the list objects set into it are serializable too.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.io.Serializable;
import java.util.List;

public class SaleProdListBean extends MyResult<List<SaleProdListBean.DataBean>>{

    /**
     * Every field is an object type, so each starts as null. Nothing here makes banrUrl, thumbUrl
     * or either list present.
     */
    public static class DataBean implements Serializable {
        private String banrUrl;
        private String orderProdCode;
        private String orderProdName;
        /**
         * prodAmt is text, so any arithmetic needs the caller to parse it. Sorting the raw Strings
         * compares them character by character, which puts "100" before "20".
         */
        private String prodAmt;
        private String prodDesc;
        private String prodListAddInstct;
        private String prodListInstct;
        /**
         * prodQtyFlg is a String rather than a boolean, so a test on it is a string comparison and
         * must allow for null.
         */
        private String prodQtyFlg;
        private String prodTypeConfigCode;
        private String prodTypeConfigName;
        private String thumbUrl;
        private List<ImgListBean> imgList;
        private List<ProdLabelListBean> prodLabelList;

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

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

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
        }

        public String getProdListAddInstct() {
            return prodListAddInstct;
        }

        public void setProdListAddInstct(String prodListAddInstct) {
            this.prodListAddInstct = prodListAddInstct;
        }

        public String getProdListInstct() {
            return prodListInstct;
        }

        public void setProdListInstct(String prodListInstct) {
            this.prodListInstct = prodListInstct;
        }

        public String getProdQtyFlg() {
            return prodQtyFlg;
        }

        public void setProdQtyFlg(String prodQtyFlg) {
            this.prodQtyFlg = prodQtyFlg;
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

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        /**
         * Returns the stored list itself, so edits through the returned reference change this
         * entry's images.
         */
        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public List<ProdLabelListBean> getProdLabelList() {
            return prodLabelList;
        }

        public void setProdLabelList(List<ProdLabelListBean> prodLabelList) {
            this.prodLabelList = prodLabelList;
        }

        /**
         * Each element of imgList holds a single imgUrl String, so reading one image takes
         * getImgList().get(i).getImgUrl(), with a null check on the list first.
         */
        public static class ImgListBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Has the same single-field shape for prodLabelList, so each label is read as
         * getProdLabelList().get(i).getOrderProdLabelName().
         */
        public static class ProdLabelListBean implements Serializable {
            private String orderProdLabelName;

            public String getOrderProdLabelName() {
                return orderProdLabelName;
            }

            public void setOrderProdLabelName(String orderProdLabelName) {
                this.orderProdLabelName = orderProdLabelName;
            }
        }
    }
}
