/*
 * Pairs a list of PlatOrderBean entries with one toptips string; both stay null until their
 * setters run and are returned exactly as stored.
 */
package com.alnorix.family.models;

import java.util.List;

public class PlatOrderListBean {
    private String toptips;
    private List<PlatOrderBean> list;

    public String getToptips() {
        return toptips;
    }

    public void setToptips(String toptips) {
        this.toptips = toptips;
    }

    public List<PlatOrderBean> getList() {
        return list;
    }

    public void setList(List<PlatOrderBean> list) {
        this.list = list;
    }

}
