/*
 * Thickens text by stroking each glyph's outline as well as filling it, taking the stroke width
 * from a bold style that is read from the boldStyle attribute or changed later through
 * setBoldStyle.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnorix.family.R;

public class CustomTextView extends AppCompatTextView {

    public static final int BOLD_STYLE_NORMAL = 0;
    public static final int BOLD_STYLE_MEDIUM = 1;
    public static final int BOLD_STYLE_BOLD = 2;

    private int mBoldStyle;

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // The style comes from the boldStyle attribute and defaults to normal.
        mBoldStyle = typedArray.getInt(R.styleable.CustomTextView_boldStyle, BOLD_STYLE_NORMAL);
        setBoldStyle(mBoldStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context) {
        this(context, null);
    }

    public void setBoldStyle(int boldStyle) {
        // Styles 0, 1 and 2 map to stroke widths of 0, 1 and 2 pixels; any other value leaves the
        // paint unchanged.
        if (boldStyle == BOLD_STYLE_NORMAL) {
            setBoldWidth(0);
        } else if (boldStyle == BOLD_STYLE_MEDIUM) {
            setBoldWidth(1);
        } else if (boldStyle == BOLD_STYLE_BOLD) {
            setBoldWidth(2);
        }
    }

    private void setBoldWidth(float width) {
        Paint paint = getPaint();
        paint.setStrokeWidth(width);
        // FILL_AND_STROKE draws the stroke around the fill, and invalidate repaints with the
        // changed paint.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        invalidate();
    }
}
