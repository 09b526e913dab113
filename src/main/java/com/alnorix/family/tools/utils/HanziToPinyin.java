/*
 * Splits a string into tokens. Each Chinese character that pinyin4j can read becomes its own
 * PINYIN token holding its first reading. Runs of other characters are grouped by whether their
 * code is below 256 (LATIN) or not (UNKNOWN). One shared instance keeps a single output format
 * configured in the private constructor, and get calls toPinyin once per character.
 */
package com.alnorix.family.tools.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * 汉字转拼音（pinyin4j）：每个汉字一个 PINYIN 记号（大写、不带声调），其余连续字符合成一个 LATIN/UNKNOWN 记号。
 */
public class HanziToPinyin {

    private static final HanziToPinyin INSTANCE = new HanziToPinyin();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private HanziToPinyin() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V makes pinyin4j write the vowel ü as the letter v.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static HanziToPinyin getInstance() {
        return INSTANCE;
    }

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        // Null input gives an empty list, and so does an empty string, since the loop never runs.
        if (input == null) {
            return tokens;
        }
        StringBuilder other = new StringBuilder();
        // The starting LATIN value never reaches a token: otherType is assigned before every
        // append, and tokens are only flushed from a non-empty buffer.
        int otherType = Token.LATIN;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            String pinyin = toPinyin(c);
            if (pinyin != null) {
                if (other.length() > 0) {
                    tokens.add(new Token(otherType, other.toString(), other.toString()));
                    other.setLength(0);
                }
                tokens.add(new Token(Token.PINYIN, String.valueOf(c), pinyin));
            } else {
                // A change between LATIN and UNKNOWN closes the current run. For example "a，b"
                // gives three tokens, LATIN "a", UNKNOWN "，" and LATIN "b", each with source equal
                // to target.
                int type = c < 256 ? Token.LATIN : Token.UNKNOWN;
                if (other.length() > 0 && type != otherType) {
                    tokens.add(new Token(otherType, other.toString(), other.toString()));
                    other.setLength(0);
                }
                otherType = type;
                other.append(c);
            }
        }
        if (other.length() > 0) {
            tokens.add(new Token(otherType, other.toString(), other.toString()));
        }
        return tokens;
    }

    /** 一个汉字的第一种读音，不是汉字时为 null */
    private String toPinyin(char c) {
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // For a character with several readings only the first array entry is kept; a null or
            // empty array marks a non-Chinese character.
            return pinyins == null || pinyins.length == 0 ? null : pinyins[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
