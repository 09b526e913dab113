/*
 * Sorts dispatch audit entries so that those with a letter pinyin initial come first in
 * full-pinyin order, followed by the others.
 */
package com.alnorix.utils.pinyin;

import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;

import java.util.Comparator;

public class PinyinDispatchAuditComparator implements Comparator<DispatchAuditBean.DataBean> {

    @Override
    public int compare(DispatchAuditBean.DataBean lhs, DispatchAuditBean.DataBean rhs) {
        return sort(lhs, rhs);
    }

    private int sort(DispatchAuditBean.DataBean lhs, DispatchAuditBean.DataBean rhs) {
        char lhsPrefix = lhs.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char rhsPrefix = rhs.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        if (lhsPrefix >= 'A' && lhsPrefix <= 'Z') {
            if (rhsPrefix >= 'A' && rhsPrefix <= 'Z') {
                return lhs.getUserDetail().pinYin.compareTo(rhs.getUserDetail().pinYin);
            } else {
                return -1;
            }
        }
        // Reached only when the left initial is not A–Z after upper-casing. The result is 1 if the
        // right initial is a letter, otherwise 0.
        return (rhsPrefix >= 'A' && rhsPrefix <= 'Z') ? 1 : 0;
    }
}
