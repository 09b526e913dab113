// Stand-in for RWidgetHelper's com.ruffian.library.widget.RTextView (library not served): a plain
// TextView; the library's extra shape and state attributes are not read.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
