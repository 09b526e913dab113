/*
 * Draws one grade tile showing a name and a price, whose colors and background follow the grade's
 * checked flag. The flag is flipped elsewhere; this holder only reads it when bound.
 */
package com.alnorix.family.v2.rob.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;

@HolderConfig(R.layout.item_mmatron_grade)
public class ItemMmatronGradeHolder extends CommonSingleAdapter.CommonSingleHolder<ItemMmatronGradeHolder.MMatronGrade, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_grade_price)
    TextView tvGradePrice;

    public ItemMmatronGradeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(MMatronGrade mMatronGrade) {
        tvGradeName.setText(mMatronGrade.getGradeName());
        tvGradePrice.setText(mMatronGrade.getGradePrice());
        // Both branches set both text colors and the background, so a recycled tile never keeps
        // the previous grade's look. A checked tile turns both texts green_31 on a green frame; an
        // unchecked one uses the primary and hint text colors on gray.
        if (mMatronGrade.isChecked()) {
            tvGradeName.setTextColor(CommonUtil.getColor(R.color.green_31));
            tvGradePrice.setTextColor(CommonUtil.getColor(R.color.green_31));
            itemView.setBackgroundResource(R.drawable.bg_frame_green14_4dp);
        } else {
            tvGradeName.setTextColor(CommonUtil.getColor(R.color.primary_text_color));
            tvGradePrice.setTextColor(CommonUtil.getColor(R.color.hint_text_color));
            itemView.setBackgroundResource(R.drawable.bg_gray77_4dp);
        }
    }

    @Override
    public void onClickAfter(View v) {
        
    }

    public interface MMatronGrade {
        String getGradeName();

        String getGradePrice();

        boolean isChecked();

        void setChecked(boolean checked);
    }
}
