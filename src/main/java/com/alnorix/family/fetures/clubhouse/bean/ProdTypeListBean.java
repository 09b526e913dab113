/*
 * Types MyResult with a list of DataBean, one entry per product type, each a code and a name read
 * through getters; no setters are declared.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.tools.network.MyResult;

import java.util.List;

/**
 * Product types of the club.
 */
public class ProdTypeListBean extends MyResult<List<ProdTypeListBean.DataBean>> {

    public static class DataBean {

        private String prodTypeCode;
        private String prodTypeName;

        public String getProdTypeCode() {
            return prodTypeCode;
        }

        public String getProdTypeName() {
            return prodTypeName;
        }
    }
}
