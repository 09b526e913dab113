/*
 * Wraps a Calendar that starts at the current time and can be set from a Date or from a string in
 * any supported pattern; formatting goes through the shared DateFormatFactory formatter.
 * isConfiged records whether a value was set explicitly. After clear drops the calendar, format
 * returns "" and the getters fall back to a fresh current time.
 */
package com.alnorix.family.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Dater {

    private boolean isConfiged = false;

    private Calendar calendar;

    {
        //初始化时，默认配置为当前时间
        calendar = Calendar.getInstance();
    }

    public void setDate(Date date) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTime(date);
        isConfiged = true;
    }

    public boolean isConfiged() {
        return isConfiged;
    }

    public void setConfiged(boolean configed) {
        isConfiged = configed;
    }

    public void clear() {
        isConfiged = false;
        calendar = null;
    }

    /**
     * Tries the supported patterns in order and keeps the first successful parse; an 8-character
     * input tries "yyyyMMdd" and then "yyyy年MM月", since both patterns are 8 long. If nothing
     * matches, the date and flag stay as they were, except that a cleared calendar is recreated at
     * the current time.
     */
    public void parse(String sourceStr) {

        if(sourceStr == null){
            return;
        }

        Date d = null;
        String[] formats = DateFormatFactory.getInstance().getSupportFormat();
        for (int i = 0; i < formats.length; i++) {
            d = parse(DateFormatFactory.getInstance().getCustomerFormat(formats[i]), sourceStr);
            if (d != null) {
                break;
            }
        }

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        if (d != null) {
            calendar.setTime(d);
            isConfiged = true;
        }
    }

    private Date parse(SimpleDateFormat sdf, String sourceStr) {

        try {
            //获取进行解析的标准格式的长度
            int len = sdf.toPattern().length();
            //仅当传入字符串的长度与解析格式对应时才解析，否则返回null
            if (len == sourceStr.length()) {
                Date date = sdf.parse(sourceStr);
                isConfiged = true;
                return date;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }


    /**
     * 按照format格式进行字符串转换，失败返回""
     * @param format
     * @return
     */
    public String format(String format) {
        if (calendar == null) {
            return "";
        }
        return DateFormatFactory.getInstance().getCustomerFormat(format).format(calendar.getTime());
    }

    public Date getDate() {
        if (calendar != null) {
            return calendar.getTime();
        }
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * A non-null calendar is returned directly, so edits to it change this Dater.
     */
    public Calendar getCalendar() {
        if (calendar != null) {
            return this.calendar;
        }
        return Calendar.getInstance();
    }
}
