/*
 * Contract for adapters whose item list can be replaced wholesale or appended to.
 */
package com.alnorix.family.common.base.adapter;

import java.util.List;

public interface BaseAdapter <T>{
    void setDatas(List<? extends T> datas);
    void addAll(List<? extends T> datas);
}
