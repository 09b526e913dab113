/*
 * Lazily creates one shared SimpleDateFormat in the CHINA locale and hands it out re-patterned on
 * each request; it also exposes the ordered pattern list that Dater tries when parsing. Because
 * getCustomerFormat rewrites the pattern of that same object, a caller must finish with the
 * returned formatter before the next call, and nothing here is synchronised.
 */
package com.alnorix.family.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatFactory {

    /**
     * 默认支持的格式
     */
    public static final String FORMAT_yyyyMMdd = "yyyyMMdd";
    public static final String FORMAT_yyyy_MM_dd = "yyyy-MM-dd";
    public static final String FORMAT_yyyyIMMIdd = "yyyy/MM/dd";
    public static final String FORMAT_yyyyIMMIdd_HHmm00 = "yyyy/MM/dd HH:mm:00";
    public static final String FORMAT_yyyyIMMIdd_HHmm = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_yyyy_MM_dd_HHmm00 = "yyyy-MM-dd HH:mm:00";
    public static final String FORMAT_yyyy_MM_dd_HHmm = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_HH_mm = "HH:mm";
    public static final String FORMAT_yyyy_MM_dd_HHmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_yyyy_MM_dd_UNIT = "yyyy年MM月dd日";



    /**
     * 用来解析字符串的格式
     */
    private String[] supportFormat = {
            FORMAT_yyyyMMdd,
            FORMAT_yyyy_MM_dd,
            FORMAT_yyyyIMMIdd,
            FORMAT_yyyyIMMIdd_HHmm,
            FORMAT_yyyy_MM_dd_HHmmss,
            FORMAT_yyyy_MM_dd_HHmm,
            FORMAT_yyyy_MM_dd_UNIT,
            "yyyy年MM月",
            "yyyyMM"
    };

    private SimpleDateFormat format ;

    private static DateFormatFactory instance;

    private DateFormatFactory(){
        format = new SimpleDateFormat(FORMAT_yyyyMMdd, Locale.CHINA);
    }


    public static DateFormatFactory getInstance(){
        if(instance == null){
            instance = new DateFormatFactory();
        }
        return instance;
    }

    public SimpleDateFormat getCustomerFormat(String pattern){
        format.applyPattern(pattern);
        return format;
    }

    /**
     * Returns the array itself, in trial order; Dater only tries a pattern whose length equals the
     * input's, so reordering changes which of two equal-length patterns is tried first.
     */
    public String[] getSupportFormat() {
        return supportFormat;
    }
}
