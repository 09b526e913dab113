/*
 * Orders contact choices by getPinYin: entries starting with a letter A to Z, in either case, come
 * first, and the same pinyin text decides the order within each group.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;

import java.util.Comparator;

public class PinyinComparator implements Comparator<ChoiceContractsAdapter.ChoiceContractsData> {
    @Override
    public int compare(ChoiceContractsAdapter.ChoiceContractsData contac1, ChoiceContractsAdapter.ChoiceContractsData contac2) {

        char first = contac1.getPinYin().toUpperCase().charAt(0);
        char second = contac2.getPinYin().toUpperCase().charAt(0);

        // 判断小写字母和大写字母
        if (first >= 'A' && first <= 'Z') {
            if (second >= 'A' && second <= 'Z') {
                return contac1.getPinYin().compareTo(contac2.getPinYin());
            } else {
                return -1;
            }
        } else {
            // Two non-letter entries are still ordered by their pinyin text, e.g. "#a" comes
            // before "1b" since '#' is 35 and '1' is 49.
            return (second >= 'A' && second <= 'Z') ? 1 : contac1.getPinYin().compareTo(contac2.getPinYin());
        }
    }
}
