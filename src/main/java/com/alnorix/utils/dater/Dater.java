/*
 * Wraps a Calendar to parse date strings in any supported pattern or as epoch milliseconds,
 * reformat them and read or change year, month and day. Parsing and formatting both go through the
 * shared formatter in DateFormatFactory. isConfiged records whether a date was set or parsed.
 * clear() nulls the calendar: getters then return 0, setters do nothing and format returns ""
 * until setDate or parse creates a new calendar.
 */
package com.alnorix.utils.dater;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Dater {

    /**
     * Durations in milliseconds. The int products fit, since one day is 86,400,000.
     */
    public static final long HALF_HOUR = 30*60*1000;
    public static final long ONE_HOUR = 60*60*1000;
    public static final long ONE_DAY = 24*60*60*1000;

    private Calendar calendar;


    public Dater(){
        calendar = Calendar.getInstance();
    }

    /**
     * Recreates the calendar if clear() removed it.
     */
    public void setDate(long date){
        if(calendar == null){
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(date);
        isConfiged = true;
    }

    public void setDate(Date date){
        if(calendar == null){
            calendar = Calendar.getInstance();
        }
        calendar.setTime(date);
        isConfiged = true;
    }

    private boolean isConfiged = false;

    public boolean isConfiged(){
        return isConfiged;
    }

    public void setConfiged(boolean configed) {
        isConfiged = configed;
    }

    public void clear(){
        isConfiged = false;
        calendar = null;
    }


    /**
     * If parsing fails, the calendar keeps its previous time, so on a new Dater the output is the
     * current time in the target format.
     */
    public String convert(String originDate,String targetFormat){
        parse(originDate);
        return format(targetFormat);
    }

    public void parse(String originDate){
        // A null input leaves the calendar and flag as they were.
        if(originDate == null){
            return;
        }
        Date date = null;
        String[] supportFormat = DateFormatFactory.getInstance().getSupportFormat();
        // The first pattern whose length matches and that parses wins.
        for (int i = 0; i < supportFormat.length; i++) {
            date = parse(DateFormatFactory.getInstance().getCustomerFormat(supportFormat[i]),originDate);
            if(date != null){
                break;
            }
        }
        // The calendar is recreated even when nothing parses, so a cleared Dater formats the
        // current time afterwards.
        if(calendar == null){
            calendar = Calendar.getInstance();
        }
        if(date != null){
            calendar.setTime(date);
            isConfiged = true;
        }else {
            // Fall back to treating the input as epoch milliseconds
            try{
                // A non-numeric string throws here, the exception is swallowed and the calendar
                // stays unchanged.
                long d = Long.parseLong(originDate);
                calendar.setTimeInMillis(d);
                isConfiged = true;
            }catch (Exception e){

            }
        }

    }

    private Date parse(SimpleDateFormat format,String originDate){
        try{
            // The length check skips patterns that cannot fit the input. "yyyy-MM-dd" is only
            // tried for 10-character strings.
            if(format.toPattern().length() == originDate.length()){
                Date date = format.parse(originDate);
                isConfiged = true;
                return date;
            }
        }catch (Exception e){

        }
        return null;
    }

    public String format(String targetFormat){
        // A cleared Dater yields an empty string.
        if(calendar == null){
            return "";
        }
        return DateFormatFactory.getInstance().getCustomerFormat(targetFormat).format(calendar.getTime());
    }


    public Date getDate(){
        if(calendar != null){
            return calendar.getTime();
        }
        // Without a calendar this returns the current time, not a stored date.
        return Calendar.getInstance().getTime();
    }

    /**
     * Returns the live calendar, so changes to it change this Dater. When cleared, it returns a
     * fresh calendar that is not stored.
     */
    public Calendar getCalendar() {
        if(calendar != null){
            return calendar;
        }
        return Calendar.getInstance();
    }

    public int getYear(){
        if(calendar == null){
            return 0;
        }
        return calendar.get(Calendar.YEAR);
    }

    public void setYear(int year){
        if(calendar == null){
            return;
        }
        calendar.set(Calendar.YEAR,year);
    }

    public int getMonth(){
        if(calendar == null){
            return 0;
        }
        // Calendar months start at zero, so one is added to give 1–12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public void setMonth(int month){
        if(calendar == null){
            return;
        }
        // Takes a 1–12 month and stores it zero-based.
        calendar.set(Calendar.MONTH,month - 1);
    }

    public int getDay(){
        if(calendar == null){
            return 0;
        }
        // This is the day of the year, not of the month. The first day of the second month returns
        // 32.
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public void setDay(int day){
        if(calendar == null){
            return;
        }
        // Sets the day of the year, which moves the month as well.
        calendar.set(Calendar.DAY_OF_YEAR,day);
    }


}
