/*
 * Orders MmatronNameListBean entries by their first-name pinyin string, placing those starting
 * with an uppercase A to Z before all others and otherwise comparing the whole strings.
 */
package com.alnorix.family.tools.utils;

import com.alnorix.family.tools.multitype.MmatronNameListBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<MmatronNameListBean> {

    @Override
    public int compare(MmatronNameListBean o1, MmatronNameListBean o2) {
        return sort(o1, o2);
    }

    private int sort(MmatronNameListBean o1, MmatronNameListBean o2) {
        char first1 = o1.getUserFirstNamePinYin().charAt(0);
        char first2 = o2.getUserFirstNamePinYin().charAt(0);
        // 65 to 90 are 'A' to 'Z'. For example, "B…" against "#…" returns -1, so letters come
        // first. Both strings must be non-empty, or charAt throws.
        if ((first1 < 65 || first1 > 90) && first2 >= 65 && first2 <= 90) {
            return 1;
        }else if ((first2 < 65 || first2 > 90) && first1 >= 65 && first1 <= 90) {
            return -1;
        }else {
            return o1.getUserFirstNamePinYin().compareTo(o2.getUserFirstNamePinYin());
        }
    }
}
