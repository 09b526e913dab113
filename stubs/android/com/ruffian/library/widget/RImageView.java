// Stand-in for RWidgetHelper's com.ruffian.library.widget.RImageView (library not served): a plain
// ImageView; the library's extra shape and state attributes are not read.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
