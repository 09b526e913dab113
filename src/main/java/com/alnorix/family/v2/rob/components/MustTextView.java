/*
 * A horizontal row holding a marker label and a title label, configured from the MustTextView XML
 * attributes. The constructor reads the attributes into fields, inflates the row's layout into
 * this view, and sets the title text. fresh() then applies colour, size, bold and marker state.
 * When the marker is shown it takes the derived width. When it is hidden, the view's left padding
 * takes that width instead. setIsMust changes the marker state later and reruns fresh();
 * getTextView exposes the title for further changes.
 */
package com.alnorix.family.v2.rob.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;

/**
 * 带必要性标识的TextView
 **/
public class MustTextView extends LinearLayout {

    private String text;
    private int color;
    private float textSize;
    private boolean isMust = true;
    private boolean isBold;
    /**
     * Width in pixels used for the marker label, or for the left padding when the marker is
     * hidden; derived once in the constructor.
     */
    private int mustWidth;

    private TextView tvIsMust;
    private TextView tvTitle;

    public MustTextView(Context context) {
        this(context, null);
    }

    public MustTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MustTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MustTextView, defStyleAttr, 0);

        text = array.getString(R.styleable.MustTextView_text);
        color = array.getColor(R.styleable.MustTextView_color, 0xffffff);
        textSize = array.getDimension(R.styleable.MustTextView_textSize, 0);
        // Without the attribute the marker is off, so the field's initial true never survives
        // construction.
        isMust = array.getBoolean(R.styleable.MustTextView_isMust, false);
        isBold = array.getBoolean(R.styleable.MustTextView_isBold, false);

        int padding = getResources().getDimensionPixelOffset(R.dimen.x_12dp);
        // The mustWidth attribute in pixels, falling back to the x_12dp dimension, minus the x_1dp
        // dimension. For example, if those resolve to 36 px and 3 px with no attribute set,
        // mustWidth is 33 px.
        mustWidth = array.getDimensionPixelOffset(R.styleable.MustTextView_mustWidth, padding) - getResources().getDimensionPixelOffset(R.dimen.x_1dp);

        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);

        // Inflating with this view as root adds the layout's children directly to this
        // LinearLayout. The layout must contain tv_must and tv_title, or the lookups below return
        // null and the next call throws.
        LayoutInflater.from(getContext()).inflate(R.layout.view_must_text, this);

        tvIsMust = findViewById(R.id.tv_must);
        tvTitle = findViewById(R.id.tv_title);

        // The title text is set only here; fresh() never touches it, so later text changes go
        // through getTextView().
        tvTitle.setText(text);

        fresh();
    }

    private void fresh() {
        tvTitle.setTextColor(color);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (isMust) {
            // The marker keeps its layout params object, with only the width replaced by
            // mustWidth; its text sits at the right edge and is centred vertically.
            ViewGroup.LayoutParams layoutParams = tvIsMust.getLayoutParams();
            layoutParams.width = mustWidth;
            tvIsMust.setVisibility(VISIBLE);
            tvIsMust.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            // Only the left padding changes; top, right and bottom keep their current values.
            setPadding(mustWidth, getPaddingTop(), getPaddingRight(),
                    getPaddingBottom());
            tvIsMust.setVisibility(GONE);
        }
        // The marker's size is always the x_12dp dimension in pixels, independent of the textSize
        // attribute used for the title.
        tvIsMust.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x_12dp));

        // Bold is simulated on the title's Paint rather than by switching to a bold typeface.
        tvTitle.getPaint().setFakeBoldText(isBold);
    }

    public void setIsMust(boolean isMust) {
        this.isMust = isMust;
        fresh();
    }

    public TextView getTextView() {
        return tvTitle;
    }
}
