/*
 * Sorts contact-choice entries by pinyin, placing entries whose pinyin starts with a letter before
 * all others.
 */
package com.alnorix.utils.pinyin;

import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;

import java.util.Comparator;

public class PinyinComparator implements Comparator<ChoiceContractsAdapter.ChoiceContractsData> {

	@Override
	public int compare(ChoiceContractsAdapter.ChoiceContractsData lhs, ChoiceContractsAdapter.ChoiceContractsData rhs) {

		return sort(lhs, rhs);
	}

	private int sort(ChoiceContractsAdapter.ChoiceContractsData lhs, ChoiceContractsAdapter.ChoiceContractsData rhs) {

		char lhsPrefix = lhs.getPinYin().toUpperCase().charAt(0);
		char rhsPrefix = rhs.getPinYin().toUpperCase().charAt(0);
		if (lhsPrefix >= 'A' && lhsPrefix <= 'Z') {
			if (rhsPrefix >= 'A' && rhsPrefix <= 'Z') {
				// The letter check upper-cases the initial, but this comparison does not, so
				// "Zhao" sorts before "li".
				return lhs.getPinYin().compareTo(rhs.getPinYin());
			} else {
				return -1;
			}
		}
		// Two entries that both start with a non-letter are still ordered by full pinyin, for
		// example "#b" before "#c".
		return (rhsPrefix >= 'A' && rhsPrefix <= 'Z') ? 1 : lhs.getPinYin().compareTo(rhs.getPinYin());
	}
}
