/*
 * Horizontal minus / count / plus stepper built in code. Limits come from XML attributes or
 * setters. The bound setters, setCount and each click all end in refresh(), which derives each
 * button's visibility and enabled state, and whether the number shows, from count and the
 * thresholds. A click moves count by one and then notifies the optional CountListener with this
 * layout and the id of the pressed button.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;

public class CountLayout extends LinearLayout {
    private static final int DEFAULT_INIT_COUNT = 0;
    private static final int DEFAULT_SHOW_COUNT = 1;
    private static final int DEFAULT_MINUS_ENABLE_COUNT = 1;
    /**
     * Public so a CountListener can compare the id it receives with MINUS_ID or PLUS_ID.
     */
    public static final int MINUS_ID = R.id.iv_minus;
    public static final int PLUS_ID = R.id.iv_plus;

    public interface CountListener {

        void onClick(View v, int id);
    }

    /**
     * min has no initializer and stays 0 unless an attribute or setMin changes it.
     */
    private int max;
    private int min;
    private int count = DEFAULT_INIT_COUNT;
    private int showCount = DEFAULT_SHOW_COUNT;
    private int minusEnableCount = DEFAULT_MINUS_ENABLE_COUNT;

    private CountListener countListener = null;
    private ImageView ivMinus;
    private ImageView ivPlus;
    private TextView tvCount;

    private void init() {
        setOrientation(HORIZONTAL);

        // Views are added minus, count, plus, which gives their left-to-right order in the
        // horizontal layout.
        ivMinus = buildImageView(MINUS_ID, R.drawable.derama_ic_jianhao_selector);
        ivPlus = buildImageView(PLUS_ID, R.mipmap.derama_ic_drm_jiahao);
        tvCount = buildTextView();

        addView(ivMinus);
        addView(tvCount);
        addView(ivPlus);
    }

    public void setMax(int max) {
        this.max = max;
        refresh();
    }

    public void setMin(int min) {
        this.min = min;
        refresh();
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
        refresh();
    }

    public void setMinusEnableCount(int minusEnableCount) {
        this.minusEnableCount = minusEnableCount;
        refresh();
    }

    public CountLayout(Context context) {
        // This constructor skips configParam and refresh, so max takes the same default as a missing
        // max attribute and the views keep their built state until a setter runs.
        super(context);
        max = Integer.MAX_VALUE;
        init();
    }

    public CountLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // The views must exist before refresh reads count and the attribute values into them, so
        // init runs first.
        configParam(attrs);
        refresh();
    }

    private void configParam(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CountLayout);
        max = ta.getInt(R.styleable.CountLayout_max, Integer.MAX_VALUE);
        min = ta.getInt(R.styleable.CountLayout_min, 0);
        count = ta.getInt(R.styleable.CountLayout_init_count, DEFAULT_INIT_COUNT);
        showCount = ta.getInt(R.styleable.CountLayout_show_count, DEFAULT_SHOW_COUNT);
        minusEnableCount = ta.getInt(R.styleable.CountLayout_minus_enable_count, DEFAULT_MINUS_ENABLE_COUNT);
    }

    private ImageView buildImageView(int id, int imgId) {
        ImageView iv = new ImageView(getContext());
        iv.setId(id);
        // Button and text sizes come from dimension resources of the dialog module's R class, not
        // this module's.
        int wh = getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_21dp);
        LayoutParams lp = new LayoutParams(wh, wh);
        iv.setLayoutParams(lp);
        iv.setImageResource(imgId);
        iv.setOnClickListener(onceListener);
        return iv;
    }

    private TextView buildTextView() {
        TextView tv = new TextView(getContext());
        int width = getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_22dp);
        int textSize = getContext().getResources().getDimensionPixelOffset(com.melralia.dialog.R.dimen.x_13dp);
        LayoutParams lp = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        tv.setLayoutParams(lp);
        tv.setTextColor(CommonUtil.getColor(R.color.derama_black_3));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setCount(int count) {
        this.count = count;
        refresh();
    }


    public int getCount() {
        return count;
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Field initializers run after super() and before the constructor body, so this listener
     * already exists when init hands it to both buttons.
     */
    private OnClickListener onceListener = new OnceClickListener(v -> {
        int id = v.getId();
        // Count is not clamped here. The only guard is the enabled state set by the last refresh,
        // since a disabled view delivers no click.
        if (id == MINUS_ID) {
            count--;
            refresh();
        } else if (id == PLUS_ID) {
            count++;
            refresh();
        }

        if (countListener != null) {
            // The listener runs after refresh, so getCount on the passed layout already returns
            // the new value.
            countListener.onClick(CountLayout.this, v.getId());
        }
    });

    /**
     * Defaults traced: count 0 hides minus (0 > min 0 fails), disables it (0 < 1) and hides the
     * number (0 < show 1). count 1 shows and enables minus and shows "1". Plus is disabled once
     * count reaches max.
     */
    private void refresh() {
        ivMinus.setVisibility(count > min ? VISIBLE : GONE);
        ivMinus.setEnabled(count >= minusEnableCount);
        ivPlus.setEnabled(count < max);

        if (count < showCount) {
            tvCount.setVisibility(GONE);
        } else {
            tvCount.setVisibility(VISIBLE);
        }
        tvCount.setText(String.valueOf(count));
    }
}
