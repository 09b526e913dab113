package com.alnorix.family.fetures.clubhouse.bean;

/**
 * key is a String, so test it against "0" to "3" as text, not as ints.
 */
public class CustomerDetail {
    // key = 0 时：是title。
    // key = 1 时：是展示数据
    // key = 2 时：展示数据
    // key = 3 时：显示一条分割线
    // dataType = editSales; 编辑销售；editSource 编辑渠道；

    public String key = null;
    public String value = null;
    public String time = null;
    public String title = null;
    public String content = null;
    public  String dataType=null;
}
