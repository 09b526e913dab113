/*
 * Builds an uppercase pinyin string by joining the target text of every HanziToPinyin token, and
 * takes its first letter for surname indexes.
 */
package com.alnorix.utils.pinyin;

import com.alnorix.family.tools.utils.HanziToPinyin;

/**
 * 汉字转拼音，用于按拼音排序和字母索引。
 */
public class PinyinUtils {

    /** 全拼，大写，如 张三 → ZHANGSAN */
    public static String ccs2Pinyin(String chinese) {
        StringBuilder sb = new StringBuilder();
        for (HanziToPinyin.Token token : HanziToPinyin.getInstance().get(chinese)) {
            sb.append(token.target);
        }
        return sb.toString().toUpperCase();
    }

    /** 姓的拼音首字母，如 张三 → Z，空时为 "" */
    public static String getSurnameFirstLetter(String name) {
        String pinyin = ccs2Pinyin(name);
        // An empty result, such as for an empty name, returns "" instead of failing in substring.
        return pinyin.isEmpty() ? "" : pinyin.substring(0, 1);
    }
}
