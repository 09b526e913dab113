/*
 * Sorts class user entries so those with a letter pinyin initial come first in full-pinyin order,
 * followed by the rest.
 */
package com.alnorix.utils.pinyin;

import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;

import java.util.Comparator;

public class PinyinClassUserComparator implements Comparator<ClassListBean.DataBean> {

    @Override
    public int compare(ClassListBean.DataBean lhs, ClassListBean.DataBean rhs) {
        return sort(lhs, rhs);
    }

    private int sort(ClassListBean.DataBean lhs, ClassListBean.DataBean rhs) {
        // firstPinYin must be non-null and non-empty. The initial is upper-cased before the range
        // check, so 'z' counts as 'Z'.
        char lhsPrefix = lhs.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char rhsPrefix = rhs.getUserDetail().firstPinYin.toUpperCase().charAt(0);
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
