/*
 * Orders class-user entries so that those whose firstPinYin begins with a letter A to Z come
 * first, sorted by full pinYin, and the rest follow, tied among themselves.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;

import java.util.Comparator;

public class PinyinClassUserComparator implements Comparator<ClassListBean.DataBean> {
    @Override
    public int compare(ClassListBean.DataBean contac1,
                       ClassListBean.DataBean contac2) {
        return sort(contac1, contac2);
    }

    private int sort(ClassListBean.DataBean contac1, ClassListBean.DataBean contac2) {

        char first = contac1.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char second = contac2.getUserDetail().firstPinYin.toUpperCase().charAt(0);

        // 判断小写字母和大写字母
        if (first >= 'A' && first <= 'Z') {
            if (second >= 'A' && second <= 'Z') {
                // String.compareTo is case-sensitive, so "bai" sorts after "Zhao" because 'b' is
                // 98 and 'Z' is 90.
                return contac1.getUserDetail().pinYin.compareTo(contac2.getUserDetail().pinYin);
            } else {
                return -1;
            }
        } else {
            return (second >= 'A' && second <= 'Z') ? 1 : 0;
        }
    }
}
