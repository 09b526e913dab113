/*
 * Holds name, content and remark strings in three public fields.
 */
package com.alnorix.family.fetures.clubhouse.bean;

public class OrderItemDetail {

    public String mName;
    public String mContent;
    public String[] mRemark;
}
