/*
 * Wraps one tab's TextView together with its fixed index. Callers set the text with setData and
 * call selected with the active index so the tab restyles itself. The matching tab becomes 13dp
 * and bold, and every other tab becomes 12dp and regular, both in the same text color.
 */
package com.alnorix.family.v2.auth.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;

public class TabHolder {
    private TextView view;
    private int position;

    public TabHolder(TextView view, int position) {
        this.view = view;
        this.position = position;
    }

    public void setData(String data) {
        view.setText(data);
    }

    public void selected(int position) {
        if (this.position == position) {
            // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX.
            // Passing SP or DP here would scale the size a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    view.getResources().getDimensionPixelSize(R.dimen.x_13dp));
            view.setTextColor(CommonUtil.getColor(R.color.primary_text_color));
            // Fake bold makes the current typeface bolder instead of switching fonts. The else
            // branch turns it off, so a tab that loses selection returns to regular weight.
            view.getPaint().setFakeBoldText(true);
        } else {
            view.setTextColor(CommonUtil.getColor(R.color.primary_text_color));
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    view.getResources().getDimensionPixelSize(R.dimen.x_12dp));
            view.getPaint().setFakeBoldText(false);
        }
    }

    public View getRootView(){
        return view;
    }
}
