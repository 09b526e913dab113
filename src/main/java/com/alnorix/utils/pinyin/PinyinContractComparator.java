/*
 * Orders user detail entries for a pinyin list: entries whose pinyin initial is a letter come
 * first, sorted by full pinyin, and all others come after.
 */
package com.alnorix.utils.pinyin;

import com.alnorix.family.fetures.clubhouse.bean.InterUserListBean;

import java.util.Comparator;

public class PinyinContractComparator implements Comparator<InterUserListBean.DataBean.InterUserDtlListBean> {

    @Override
    public int compare(InterUserListBean.DataBean.InterUserDtlListBean lhs, InterUserListBean.DataBean.InterUserDtlListBean rhs) {
        return sort(lhs, rhs);
    }

    private int sort(InterUserListBean.DataBean.InterUserDtlListBean lhs, InterUserListBean.DataBean.InterUserDtlListBean rhs) {
        char lhsPrefix = lhs.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char rhsPrefix = rhs.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        if (lhsPrefix >= 'A' && lhsPrefix <= 'Z') {
            if (rhsPrefix >= 'A' && rhsPrefix <= 'Z') {
                // compareTo here is case-sensitive on the full pinyin, so "Zhang" sorts before
                // "li" even though both initials are letters.
                return lhs.getUserDetail().pinYin.compareTo(rhs.getUserDetail().pinYin);
            } else {
                return -1;
            }
        }
        // Example: initials '#' and 'L' return 1, moving the letter entry ahead. Two non-letter
        // initials compare equal.
        return (rhsPrefix >= 'A' && rhsPrefix <= 'Z') ? 1 : 0;
    }
}
