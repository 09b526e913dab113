/*
 * Renders one grade choice from MmatronGradeDialog as a row with a name and a hint. fillData picks
 * the colors and background from the item's checked flag. The checked row gets green text on a
 * green-framed background, and every other row gets primary-colored text on a gray background.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.v2.auth.dialog.MmatronGradeDialog;
import com.alnorix.utils.CommonUtil;

@HolderConfig(R.layout.item_mmatron_grade_v2)
public class MmatronGradeHolder extends CommonSingleAdapter.CommonSingleHolder<MmatronGradeDialog.GradeBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_grade_hint)
    TextView tvGradeHint;

    public MmatronGradeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(MmatronGradeDialog.GradeBean item) {
        tvGradeName.setText(item.getName());
        tvGradeHint.setText(item.getHint());
        // Both branches set both text colors and the background. Refilling a holder with an item
        // in the other state therefore keeps no styling from the previous item.
        if (item.isChecked()) {
            tvGradeName.setTextColor(CommonUtil.getColor(R.color.green_14));
            tvGradeHint.setTextColor(CommonUtil.getColor(R.color.green_14));
            layout.setBackgroundResource(R.drawable.bg_green14_frame_green32_8dp);
        } else {
            tvGradeName.setTextColor(CommonUtil.getColor(R.color.primary_text_color));
            tvGradeHint.setTextColor(CommonUtil.getColor(R.color.primary_text_color));
            layout.setBackgroundResource(R.drawable.bg_gray47_8dp);
        }
    }

    @Override
    public void onClickAfter(View view) {

    }
}
