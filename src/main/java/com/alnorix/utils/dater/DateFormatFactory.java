/*
 * Holds the date pattern constants and one shared SimpleDateFormat that is repointed to whatever
 * pattern a caller asks for. The ordered supported-pattern list is what Dater tries when it parses
 * free-form date strings.
 */
package com.alnorix.utils.dater;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatFactory {

    public static final String FORMAT_yyyyMMdd = "yyyyMMdd";
    public static final String FORMAT_yyyy_MM_dd = "yyyy-MM-dd";
    public static final String FORMAT_yyyyIMMIdd = "yyyy/MM/dd";
    public static final String FORMAT_yyyy_MM_UNIT  = "yyyy年MM月";

    public static final String FORMAT_yyyy_MM_dd_UNIT = "yyyy年MM月dd日";

    public static final String FORMAT_yyyy_MM_no_dd_UNIT = "yyyy年MM月dd";

    public static final String FORMAT_yyyyIMMIdd_HHmm = "yyyy/MM/dd HH:mm";

    public static final String FORMAT_yyyyIMMIdd_HHmmss = "yyyy/MM/dd HH:mm:ss";

    public static final String FORMAT_yyyy_MM_dd_HHmmss = "yyyy-MM-dd HH:mm:ss";

    public static final String FORMAT_yyyy_MM_dd_HHmm = "yyyy-MM-dd HH:mm";

    public static final String FORMAT_yyyyMM = "yyyyMM";

    public static final String FORMAT_HH_mm = "HH:mm";

    public static final String FORMAT_yyyy_MM_dd_HHmm00 = "yyyy-MM-dd HH:mm:00";

    public static final String FORMAT_yyyyIMMIdd_HHmm00 = "yyyy/MM/dd HH:mm:00";

    public static final String FORMAT_yyyy_MM_dd_HH0000 = "yyyy-MM-dd HH:00:00";

    public static final String FORMAT_yyyyIMMIdd_HH0000 = "yyyy/MM/dd HH:00:00";


    /**
     * Created lazily on the first getInstance call and kept for the process.
     */
    private static DateFormatFactory instance;


    /**
     * One formatter for all callers, fixed to Locale.CHINA so the 年/月/日 patterns and digits render
     * the same whatever the device locale.
     */
    private SimpleDateFormat format;

    private DateFormatFactory(){
        format = new SimpleDateFormat(FORMAT_yyyyMMdd, Locale.CHINA);
    }

    public static DateFormatFactory getInstance(){
        if(instance == null){
            instance = new DateFormatFactory();
        }
        return instance;
    }

    /**
     * Changes the pattern of the shared instance in place. A formatter returned earlier switches
     * to the new pattern as well, so use it before the next call.
     */
    public SimpleDateFormat getCustomerFormat(String customerFormat){
        format.applyPattern(customerFormat);
        return format;
    }


    /**
     * Dater.parse tries these in this order and only where the pattern length equals the input
     * length. "yyyyMMdd" and "yyyy年MM月" are both 8 characters, and "yyyy-MM-dd" and "yyyy/MM/dd"
     * are both 10, so the order decides which is tried first.
     */
    private String[] supportFormat = {FORMAT_yyyyMMdd,FORMAT_yyyy_MM_dd,FORMAT_yyyyIMMIdd,
            FORMAT_yyyyIMMIdd_HHmm,FORMAT_yyyyIMMIdd_HHmmss,FORMAT_yyyy_MM_dd_HHmmss,FORMAT_yyyy_MM_dd_HHmm,
            FORMAT_yyyy_MM_dd_UNIT,FORMAT_yyyy_MM_UNIT,FORMAT_yyyyMM};

    /**
     * Returns the field itself, so changes made through it alter the list for every caller.
     */
    public String[] getSupportFormat(){
        return supportFormat;
    }

}
