/*
 * Orders approval people for a pinyin list: entries whose pinyin initial is a letter come first,
 * sorted by full pinyin, and all others come after.
 */
package com.alnorix.utils.pinyin;

import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;

import java.util.Comparator;

public class PinyinApprovePersonComparator implements Comparator<OrderApprovePersonListBean.DataBean> {

    @Override
    public int compare(OrderApprovePersonListBean.DataBean lhs, OrderApprovePersonListBean.DataBean rhs) {
        return sort(lhs, rhs);
    }

    private int sort(OrderApprovePersonListBean.DataBean lhs, OrderApprovePersonListBean.DataBean rhs) {
        char lhsPrefix = lhs.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char rhsPrefix = rhs.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        // Example: initials 'W' and '#' give -1, placing the letter entry first. Two non-letter
        // initials return 0, so a stable sort keeps their input order.
        if (lhsPrefix >= 'A' && lhsPrefix <= 'Z') {
            if (rhsPrefix >= 'A' && rhsPrefix <= 'Z') {
                return lhs.getUserDetail().pinYin.compareTo(rhs.getUserDetail().pinYin);
            } else {
                return -1;
            }
        }
        return (rhsPrefix >= 'A' && rhsPrefix <= 'Z') ? 1 : 0;
    }
}
