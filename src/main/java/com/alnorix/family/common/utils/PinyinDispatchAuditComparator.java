/*
 * Sorts dispatch-audit entries by pinyin: those whose firstPinYin begins with a letter A to Z are
 * placed first and ordered by full pinYin, and the others come after.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;

import java.util.Comparator;

public class PinyinDispatchAuditComparator implements Comparator<DispatchAuditBean.DataBean> {
    @Override
    public int compare(DispatchAuditBean.DataBean contac1,
                       DispatchAuditBean.DataBean contac2) {
        return sort(contac1, contac2);
    }

    private int sort(DispatchAuditBean.DataBean contac1, DispatchAuditBean.DataBean contac2) {

        char first = contac1.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char second = contac2.getUserDetail().firstPinYin.toUpperCase().charAt(0);

        // 判断小写字母和大写字母
        if (first >= 'A' && first <= 'Z') {
            if (second >= 'A' && second <= 'Z') {
                // The letter test uses firstPinYin but the order uses pinYin, so both fields must
                // be filled in consistently.
                return contac1.getUserDetail().pinYin.compareTo(contac2.getUserDetail().pinYin);
            } else {
                return -1;
            }
        } else if (second >= 'A' && second <= 'Z') {
            return 1;
        } else {
            return 0;
        }
    }
}
