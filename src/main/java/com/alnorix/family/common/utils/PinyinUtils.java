/*
 * Turns Chinese text into pinyin by joining the target string of every token HanziToPinyin
 * returns, then shapes that one string as lower case, upper case, or its upper-case first letter.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.tools.utils.HanziToPinyin;

/**
 * 汉字转拼音，用于按拼音排序和字母索引。
 */
public class PinyinUtils {

    private static String toPinyin(String chinese) {
        StringBuilder sb = new StringBuilder();
        // Targets are appended with no separator, so a two-character name becomes one unbroken
        // run.
        for (HanziToPinyin.Token token : HanziToPinyin.getInstance().get(chinese)) {
            sb.append(token.target);
        }
        return sb.toString();
    }

    /** 全拼，小写，如 张三 → zhangsan */
    public static String getPingYin(String chinese) {
        return toPinyin(chinese).toLowerCase();
    }

    /** 拼音首字母，大写，如 张三 → Z */
    public static String getPingYinFirst(String chinese) {
        String pinyin = toPinyin(chinese);
        // An empty conversion returns an empty result instead of failing on substring(0, 1).
        return pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
    }

    /** 全拼，大写，如 张三 → ZHANGSAN */
    public static String ccs2Pinyin(String chinese) {
        return toPinyin(chinese).toUpperCase();
    }
}
