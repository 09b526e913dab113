/*
 * An AppCompat auto-complete field that adds no behaviour of its own. Its constructors pass
 * straight to the parent, so it can be built in code or inflated from XML.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * 输入时下拉提示的输入框。
 */
public class SmartAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public SmartAutoCompleteTextView(Context context) {
        super(context);
    }

    public SmartAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
