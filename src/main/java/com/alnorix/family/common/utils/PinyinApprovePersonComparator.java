/*
 * Orders approve-person entries by pinyin: entries whose firstPinYin starts with a letter A to Z,
 * in either case, come first and are sorted by their full pinYin text, and all others follow.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;

import java.util.Comparator;

public class PinyinApprovePersonComparator implements Comparator<OrderApprovePersonListBean.DataBean> {
    @Override
    public int compare(OrderApprovePersonListBean.DataBean contac1,
                       OrderApprovePersonListBean.DataBean contac2) {
        return sort(contac1, contac2);
    }

    private int sort(OrderApprovePersonListBean.DataBean contac1, OrderApprovePersonListBean.DataBean contac2) {

        // firstPinYin must be non-null and non-empty, or charAt(0) throws.
        char first = contac1.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char second = contac2.getUserDetail().firstPinYin.toUpperCase().charAt(0);

        // 判断小写字母和大写字母
        if (first >= 'A' && first <= 'Z') {
            if (second >= 'A' && second <= 'Z') {
                return contac1.getUserDetail().pinYin.compareTo(contac2.getUserDetail().pinYin);
            } else {
                return -1;
            }
        } else {
            // Two non-letter entries compare equal, so a stable sort keeps their input order; "#"
            // against "Zhang" returns 1.
            return (second >= 'A' && second <= 'Z') ? 1 : 0;
        }
    }
}
