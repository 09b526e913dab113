/*
 * Rebuilds a vertical list with two text rows per history entry each time data is filled in: a
 * dark title with operator and time, then a grey description.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 操作记录列表：每条一行“操作人 时间”，下一行操作说明。
 */
public class OrderHistoryOptionsView extends LinearLayout {

    public OrderHistoryOptionsView(Context context) {
        this(context, null);
    }

    public OrderHistoryOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void fillOrderHistoryData(List<? extends OrderHistoryOption> options) {
        // Clearing first makes each call replace the rows, and a null list leaves the view empty.
        removeAllViews();
        if (options == null) {
            return;
        }
        // This is 6dp in pixels, for example 18 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        for (OrderHistoryOption option : options) {
            TextView title = new TextView(getContext());
            title.setTextColor(Color.parseColor("#333333"));
            // Null fields show as empty text, so a missing time yields the name followed by two
            // spaces.
            title.setText(empty(option.getOperateUserName()) + "  " + empty(option.getOperateTime()));
            // Top padding on the title and bottom padding on the description put 12dp between
            // consecutive entries.
            title.setPadding(0, padding, 0, 0);
            addView(title);
            TextView desc = new TextView(getContext());
            desc.setTextColor(Color.parseColor("#999999"));
            desc.setText(empty(option.getOperateDesc()));
            desc.setPadding(0, 0, 0, padding);
            addView(desc);
        }
    }

    private static String empty(String s) {
        return s == null ? "" : s;
    }

    public interface OrderHistoryOption {
        String getOperateUserName();

        String getOperateTime();

        String getOperateDesc();
    }
}
