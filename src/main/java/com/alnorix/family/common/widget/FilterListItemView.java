/*
 * Text row for filter lists that marks the selected entry either with a trailing check icon or
 * with green text. Which one is used depends on a flag that defaults to false.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alnorix.family.R;

public class FilterListItemView extends AppCompatTextView {

    private boolean isShowCheck;


    public FilterListItemView(Context context) {
        this(context, null);
    }

    public FilterListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterListItemView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Checked with the flag set shows the check icon and keeps the current text color. Checked
     * without it turns the text green_7 and removes icons. Unchecked resets to black_2 with no
     * icons.
     */
    public void bind(CharSequence text, boolean checked) {

        setText(text);
        if (checked) {
            Drawable drawable = null;
            if (isShowCheck) {
                drawable = getResources().getDrawable(R.mipmap.ic_task_status_list_check);
            } else {
                this.setTextColor(getContext().getResources().getColor(R.color.green_7));
            }
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            this.setTextColor(getContext().getResources().getColor(R.color.black_2));
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Must be called before bind, because bind reads the flag only when it runs.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }
}
