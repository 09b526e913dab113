// Stand-in for RWidgetHelper's com.ruffian.library.widget.REditText (library not served): a plain
// EditText; the library's extra shape and state attributes are not read.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
