/*
 * Sorts contract user entries for a pinyin list: entries whose firstPinYin starts with A to Z, in
 * either case, go first and are ordered by full pinYin, and every other entry follows in its input
 * order under a stable sort.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.bean.InterUserListBean;

import java.util.Comparator;

public class PinyinContractComparator implements Comparator<InterUserListBean.DataBean.InterUserDtlListBean> {
    @Override
    public int compare(InterUserListBean.DataBean.InterUserDtlListBean contac1,
                       InterUserListBean.DataBean.InterUserDtlListBean contac2) {
        return sort(contac1, contac2);
    }

    private int sort(InterUserListBean.DataBean.InterUserDtlListBean contac1, InterUserListBean.DataBean.InterUserDtlListBean contac2) {

        // Both entries need a user detail whose firstPinYin is non-null and non-empty, or this
        // line throws.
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
            // Returns 1 when only the second entry starts with a letter, which moves it ahead; two
            // non-letter entries give 0.
            return (second >= 'A' && second <= 'Z') ? 1 : 0;
        }
    }
}
