/*
 * Popup for choosing a price range with a two-thumb RangeSeekBar; it shows the rounded bounds and
 * the price levels the range touches. setDatas must come first. It supplies the full range, the
 * filter bean with the price step and level list, and a PriceFilterData that keeps the chosen
 * range between openings. fillData sizes the bar and restores the saved range, or resets to the
 * full range when none is saved. Reset writes the full range back and Sure writes the thumb
 * positions; each then calls the listener and dismisses.
 */
package com.alnorix.family.common.widget.filter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.dialog.BasePopupWindow;
import com.alnorix.family.models.CommonDataBean;
import com.alnorix.utils.OnceClickListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

public class FilterPricePopupWindow extends BasePopupWindow implements View.OnClickListener, OnRangeChangedListener {

    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.tv_max_price)
    TextView tvMaxPrice;
    @BindView(R.id.rsb)
    RangeSeekBar rsb;
    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.tvSure)
    TextView tvSure;

    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    private CommonDataBean.MmatronDispatchListFilterBean bean;
    private PriceFilterData data;
    /**
     * These are placeholders until setDatas supplies the bounds of the bar.
     */
    private float min = Integer.MAX_VALUE;
    private float max = 0;
    private DialogListener listener;
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Reused buffer for the level text built in calcGradeInRange.
     */
    private StringBuilder builder = new StringBuilder();

    public FilterPricePopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter_price;
    }

    @Override
    protected void initView() {
        tvReset.setOnClickListener(onceListener);
        tvSure.setOnClickListener(onceListener);

        Resources resources = tvGrade.getContext().getResources();
        rsb.getLeftSeekBar().setThumbWidth(resources.getDimensionPixelOffset(R.dimen.x_31dp));
        rsb.getLeftSeekBar().setThumbHeight(resources.getDimensionPixelOffset(R.dimen.x_31dp));
        rsb.getLeftSeekBar().setThumbDrawableId(R.mipmap.btn_toleft);
        rsb.getRightSeekBar().setThumbWidth(resources.getDimensionPixelOffset(R.dimen.x_31dp));
        rsb.getRightSeekBar().setThumbHeight(resources.getDimensionPixelOffset(R.dimen.x_31dp));
        rsb.getRightSeekBar().setThumbDrawableId(R.mipmap.btn_toright);
        rsb.setOnRangeChangedListener(this);

        rsb.setStepsWidth(10);
        rsb.setStepsHeight(10);
        rsb.setStepsRadius(10);
        rsb.setStepsColor(Color.parseColor("#00999999"));
    }

    @Override
    protected void fillData() {
        // price step, falls back to 10 when missing or unparsable
        float dif = 10;
        if (!TextUtils.isEmpty(bean.getMmatronPriceScale())) {
            try {
                dif = Float.parseFloat(bean.getMmatronPriceScale());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The step count is the span divided by the step, truncated. Min 100, max 500 and a step
        // of 50 give 8 steps; a step of 30 gives 13.
        rsb.setSteps((int) ((max - min) / dif));
        rsb.setRange(min, max, 0);
        // A saved range of 0 to 0 counts as nothing chosen yet, so the bar starts at the full
        // range.
        if (data.getMin() == 0 && data.getMax() == 0) {
            reset();
        } else {
            rsb.setProgress(data.getMin(), data.getMax());
        }
    }

    public void setDatas(PriceFilterData data, CommonDataBean.MmatronDispatchListFilterBean bean, float min, float max, DialogListener listener) {
        this.listener = listener;
        this.bean = bean;
        this.data = data;
        this.min = min;
        this.max = max;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvReset:
                // Reset moves the thumbs and refreshes the level text directly, then stores the
                // full range as the selection before telling the listener.
                rsb.setProgress(min, max);
                calcGradeInRange(min, max);
                data.setMin(min);
                data.setMax(max);
                if (listener != null) {
                    listener.reset();
                }
                dismiss();
                break;
            case R.id.tvSure:
                // Stores the raw thumb values, not the multiples of 10 shown in the price labels.
                data.setMin(rsb.getLeftSeekBar().getProgress());
                data.setMax(rsb.getRightSeekBar().getProgress());
                if (listener != null) {
                    listener.sure();
                }
                dismiss();
                break;
        }
    }

    /**
     * Used on the first fill only; unlike the Reset button, it neither notifies the listener nor
     * dismisses.
     */
    private void reset() {
        rsb.setProgress(min, max);
        data.setMin(min);
        data.setMax(max);
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Labels round down to a multiple of 10 by int division: 237.8 becomes 237, then 23, then
        // ￥230.
        tvMinPrice.setText("￥" + ((int) leftValue) / 10 * 10);
        tvMaxPrice.setText("￥" + ((int) rightValue) / 10 * 10);
        calcGradeInRange(leftValue, rightValue);
    }

    /**
     * A level counts when its price span contains minPrice, contains maxPrice, or lies wholly
     * inside the pair, with all ends inclusive. Example: levels A 0–200, B 200–400 and C 400–600
     * with a range of 150–350 give "（级别：A、B）"; a range of exactly 200 matches A and B. With no
     * match the label is cleared instead of showing empty brackets.
     */
    private void calcGradeInRange(float minPrice, float maxPrice) {
        builder.delete(0, builder.length());
        builder.append("（级别：");
        int count = 0;
        for (CommonDataBean.MmatronDispatchListFilterSubBean bean : this.bean.getMmatronDispatchListFilterSubBean()) {
            boolean inRange =
                    (bean.getMaxPriceFloat() >= minPrice && bean.getMinPriceFloat() <= minPrice) ||
                            (bean.getMaxPriceFloat() >= maxPrice && bean.getMinPriceFloat() <= maxPrice) ||
                            (bean.getMinPriceFloat() >= minPrice && bean.getMaxPriceFloat() <= maxPrice);
            if (inRange) {
                count++;
                if (count == 1) {
                    builder.append(bean.getName());
                } else {
                    builder.append("、" + bean.getName());
                }
            }
        }
        builder.append("）");
        if (count > 0) {
            tvGrade.setText(builder.toString());
        } else {
            tvGrade.setText("");
        }
    }

    /**
     * OnRangeChangedListener requires the touch start and stop callbacks, but they need no action
     * here.
     */
    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    public interface DialogListener {
        void reset();

        void sure();
    }

    /**
     * Owned by the caller and written on Reset or Sure; 0 in both fields means no range has been
     * chosen yet.
     */
    public static class PriceFilterData {
        private float min;
        private float max;

        public float getMin() {
            return min;
        }

        public void setMin(float min) {
            this.min = min;
        }

        public float getMax() {
            return max;
        }

        public void setMax(float max) {
            this.max = max;
        }
    }
}
