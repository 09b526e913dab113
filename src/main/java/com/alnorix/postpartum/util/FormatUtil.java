/*
 * Converts between dates, calendars, millisecond timestamps and text in fixed patterns, and also
 * formats durations, zero-padded year-month strings, ratios and Chinese monetary wording. Callers
 * reach it through the one shared instance from getInstance. That instance keeps the "yyyy-MM-dd"
 * and "yyyy-MM-dd HH:mm" formatters and creates the seconds and month-day formatters lazily on
 * first use. The parse methods return null when text does not match their pattern, so callers must
 * check the result.
 */
package com.alnorix.postpartum.util;

import android.text.TextUtils;

import com.alnorix.utils.NumberUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FormatUtil {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static FormatUtil util = null;
    private SimpleDateFormat formatYmd = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat formatYMdhm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Both stay null until converToYmdhms or converToMdhm first needs them.
     */
    private SimpleDateFormat ymdhms,mdhm;

    public static FormatUtil getInstance(){
        if (util == null) {
            util = new FormatUtil();
        }
        return util;
    }

    private FormatUtil(){}

    public String dateInsertSplit(String str) {
        if(TextUtils.isEmpty(str))
            return "";
        // Expects at least eight characters in year-month-day order, so "12345678" becomes
        // "1234-56-78". Shorter non-empty input makes substring throw.
        return str.substring(0,4) + "-" + str.substring(4,6) + "-" + str.substring(6,8);
    }

    public String dateRemoveSplit(String str) {
        if(TextUtils.isEmpty(str))
            return "";
        // Removes every hyphen, which undoes dateInsertSplit for input in the expected shape.
        return str.replace("-","");
    }

    public Calendar ymdhmToDate(String str) {
        Calendar calendar = Calendar.getInstance();
        try {
            // A ParseException is printed and the method falls through to return null instead of
            // the calendar.
            calendar.setTime(formatYMdhm.parse(str));
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    public String converToYMdhm(Date date) {
        return formatYMdhm.format(date);
    }

    public Calendar ymdToDate(String str) {
        Calendar calendar = Calendar.getInstance();
        try {
            // As with ymdhmToDate, text that does not match "yyyy-MM-dd" yields null after the
            // stack trace is printed.
            calendar.setTime(formatYmd.parse(str));
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String converToYmd(Date date) {
        return formatYmd.format(date);
    }
    public String converToYmdhms(Date date) {
        if(ymdhms == null)
            ymdhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return ymdhms.format(date);
    }
    public String converToMdhm(Date date) {
        if(mdhm == null)
            mdhm = new SimpleDateFormat("MM月dd日 HH:mm");
        return mdhm.format(date);
    }
    public String getYMDHm(long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Builds a new formatter on each call instead of reusing formatYMdhm, though the output
        // pattern is the same.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(calendar.getTime());
    }
    public Calendar getStringToCalendar(String str,SimpleDateFormat format){
        try {
            Calendar calendar = Calendar.getInstance();
            // The caller's formatter decides which pattern is accepted, and a parse failure
            // returns null.
            calendar.setTime(format.parse(str));
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getLongToHMS(long time){
        // Splits milliseconds into clock fields. For example, 3,725,000 ms is 3725 s, which gives
        // second 5, minute 2 and hour 1, so the result is "01:02:05". The %24 drops whole days, so
        // 90,000,000 ms (25 hours) shows "01:00:00".
        int second = (int) ((time / 1000)%60);
        int minute = (int) (((time / 1000)/60)%60);
        int hour = (int) (((time / 1000)/60/60)%24);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    public String getConcatYMString(int year, int month){
        String monthStr = String.valueOf(month);
        // Pads a single-digit month with a leading zero, so month 3 becomes "03" and month 11 is
        // left unchanged.
        if(!TextUtils.isEmpty(monthStr) && monthStr.length() == 1){
            monthStr = "0" + String.valueOf(month);
        }
        return String.valueOf(year) + monthStr;
    }

    public String getConcatYMDString(int year, int month, int day){
        String monthStr = String.valueOf(month);
        String dayStr = String.valueOf(day);

        if(!TextUtils.isEmpty(monthStr) && monthStr.length() == 1){
            monthStr = "0" + String.valueOf(month);
        }
        // The day gets the same padding, so day 7 becomes "07" before the year, month and day are
        // joined.
        if(!TextUtils.isEmpty(dayStr) && dayStr.length() == 1){
            dayStr = "0" + dayStr;
        }

        return String.valueOf(year) + monthStr + dayStr;
    }

    /**
     * 获取当前yyyy-MM-dd
     */
    public String getCurrentDateYmd(){
        return formatYmd.format(Calendar.getInstance().getTime());
    }

    public String getChinaNumber(String amount){
        // new BigDecimal throws NumberFormatException on non-numeric text, and the wording itself
        // comes from NumberUtil.
        BigDecimal value = new BigDecimal(amount);
        return NumberUtil.number2CNMontrayUnit(value);
    }

    public String calcRadio(String first,String second){
        if(TextUtils.isEmpty(first) || TextUtils.isEmpty(second)){
            return "0.00";
        }

        double a = Double.parseDouble(first);
        double b = Double.parseDouble(second);
        // A zero in either operand returns "0.00", so a division by zero never reaches format. For
        // example, "1" and "3" give "0.33", with the decimal separator taken from the default
        // locale. Non-numeric text makes parseDouble throw.
        if(a == 0 || b == 0)
            return "0.00";
        return String.format(Locale.getDefault(),"%.2f",a/b);
    }
}
