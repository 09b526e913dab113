/*
 * Detail card that inflates one layout, caches its eight views and fills them from a Data holder.
 * setData copies each string into its TextView and hides any view whose string is null or empty,
 * so absent fields take no space; the unit label follows a separate boolean flag. The Data object
 * is kept and handed back unchanged by getData.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;

public class OrderUpgradeDetail extends LinearLayout {
    private TextView tvDetailTitle;
    private TextView tvDetailCount;
    private TextView tvDetailDate;
    private TextView tvFirstAmount;
    private TextView tvSecondAmount;
    private TextView tvThridAmount;
    private TextView tvFourAmount;
    private TextView tvUnit;
    private View rootView;
    private Data data;

    public OrderUpgradeDetail(Context context) {
        super(context);
        init(context);
    }

    /**
     * Each constructor calls this right after super, so the layout is inflated and every field
     * looked up once per instance.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Inflated without attaching and then added, so the root gets layout params from this
        // LinearLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.derama_include_order_detail, this, false);
        addView(rootView);

        tvDetailTitle = rootView.findViewById(R.id.tv_detail_title);
        tvDetailCount = rootView.findViewById(R.id.tv_detail_count);
        tvDetailDate = rootView.findViewById(R.id.tv_detail_date);
        tvFirstAmount = rootView.findViewById(R.id.tv_first_amount);
        tvSecondAmount = rootView.findViewById(R.id.tv_second_amount);
        tvThridAmount = rootView.findViewById(R.id.tv_thrid_amount);
        tvFourAmount=rootView.findViewById(R.id.tv_four_amount);
        tvUnit=rootView.findViewById(R.id.tv_unit);
    }

    public OrderUpgradeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderUpgradeDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * data must not be null. Each text view is updated on its own: with only a title and a first
     * amount set, the other five text views become GONE.
     */
    public void setData(Data data) {
        this.data = data;
        setTextData(tvDetailTitle, data.getDetailTitle());
        setTextData(tvDetailCount, data.getDetailCount());
        setTextData(tvDetailDate, data.getDetailDate());
        setTextData(tvFirstAmount, data.getFirstContent());
        setTextData(tvSecondAmount, data.getSecondContent());
        setTextData(tvThridAmount, data.getThridContent());
        setTextData(tvFourAmount,data.getFourthContent());
        // The unit label gets no text here; only its visibility changes.
        tvUnit.setVisibility(data.isShowUnit()? VISIBLE:GONE);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both hide the view; a later non-empty value
     * makes it VISIBLE again, which lets the same card be refilled with new data.
     */
    private void setTextData(TextView textView, String content) {
        if( TextUtils.isEmpty(content)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(content);
        }
    }

    public Data getData() {
        return data;
    }

    /**
     * Plain value holder read by setData; string fields start as null, which hides the matching
     * view.
     */
    public static class Data {
        private String detailTitle;
        private String detailCount;
        private String detailDate;
        private String firstContent;
        private String secondContent;
        private String thridContent;
        private String fourthContent;

        /**
         * Defaults to true, so the unit label shows unless setShowUnit(false) is called.
         */
        private boolean isShowUnit=true;

        public String getFourthContent() {
            return fourthContent;
        }

        public void setFourthContent(String fourthContent) {
            this.fourthContent = fourthContent;
        }

        public boolean isShowUnit() {
            return isShowUnit;
        }

        public void setShowUnit(boolean isShowUnit) {
            this.isShowUnit = isShowUnit;
        }

        public String getDetailTitle() {
            return detailTitle;
        }

        public void setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
        }

        public String getDetailCount() {
            return detailCount;
        }

        public void setDetailCount(String detailCount) {
            this.detailCount = detailCount;
        }

        public String getDetailDate() {
            return detailDate;
        }

        public void setDetailDate(String detailDate) {
            this.detailDate = detailDate;
        }

        public String getFirstContent() {
            return firstContent;
        }

        public void setFirstContent(String firstContent) {
            this.firstContent = firstContent;
        }

        public String getSecondContent() {
            return secondContent;
        }

        public void setSecondContent(String secondContent) {
            this.secondContent = secondContent;
        }

        public String getThridContent() {
            return thridContent;
        }

        public void setThridContent(String thridContent) {
            this.thridContent = thridContent;
        }
    }
}
