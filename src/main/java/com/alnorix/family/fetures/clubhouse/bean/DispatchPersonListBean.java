/*
 * Serializable person-list bean that adds a List of BasePersonListBean entries to the fields it
 * inherits from BasePersonListBean.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

public class DispatchPersonListBean extends BasePersonListBean implements Serializable {

    private List<BasePersonListBean> list;

    public void setList(List<BasePersonListBean> list) {
        this.list = list;
    }

    public List<BasePersonListBean> getList() {
        return list;
    }
}
