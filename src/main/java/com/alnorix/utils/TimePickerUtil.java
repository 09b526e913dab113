/*
 * Returns an unconfigured time-picker builder bound to the given context and selection listener.
 */
package com.alnorix.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class TimePickerUtil {

    public static TimePickerBuilder buildDefaultTimePicker(Context context, OnTimeSelectListener listener){
        return new TimePickerBuilder(context,listener);
    }

}
