/*
 * Colours a filter label to show whether its filter is active: black_2 after a reset, or when the
 * data reports reset, and green_7 otherwise.
 */
package com.alnorix.family.common.widget.filter;

import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

public class FilterUtil {
    public static void reset(TextView textView) {
        if (textView != null) {
            // Reads the colour through the view's own context resources, whereas sure uses
            // CommonUtil.getColor.
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.black_2));
        }
    }

    public static void sure(TextView textView, BaseFilterData data) {
        if (textView != null) {
            // data must be non-null whenever textView is; a null textView skips without reading
            // data.
            if (data.isReset()) {
                textView.setTextColor(CommonUtil.getColor(R.color.black_2));
            } else {
                textView.setTextColor(CommonUtil.getColor(R.color.green_7));
            }
        }
    }

}
