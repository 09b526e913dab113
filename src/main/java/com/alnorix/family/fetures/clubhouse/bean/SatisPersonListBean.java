/*
 * Wraps one list of BasePersonListBean and, unlike its sibling beans, extends no MyResult type.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class SatisPersonListBean{
    private List<BasePersonListBean> list;

    public void setList(List<BasePersonListBean> list) {
        this.list = list;
    }

    public List<BasePersonListBean> getList() {
        return list;
    }
}
