/*
 * Renders one entry of an upgrade history list in a dialog: the date, the description, an optional
 * up or down mark, and the up and down dash views. fillData uses the item's adapter position and
 * the list size to hide the dash views at the list's ends. It then maps the label string to the
 * mark image.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

@HolderConfig(R.layout.dialog_item_update_history)
public class UpgradeHistoryDialogHolder extends CommonSingleAdapter.CommonSingleHolder<UpgradeHistoryDialogHolder.UpgradeHistoryImpl, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.v_up_dash)
    View vUpDash;
    @BindView(R.id.v_down_dash)
    View vDownDash;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_mark)
    ImageView ivMark;

    public UpgradeHistoryDialogHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(UpgradeHistoryImpl data) {
        // Worked case for a 3-item list: position 0 hides the up dash, position 2 hides the down
        // dash, and position 1 shows both. A single-item list hides both dashes at position 0.
        int pos = getItemPosition();
        if (pos == 0)
            vUpDash.setVisibility(View.GONE);
        if (pos == getAllData().size() - 1)
            vDownDash.setVisibility(View.GONE);
        if (pos > 0 && pos < getAllData().size() - 1) {
            vUpDash.setVisibility(View.VISIBLE);
            vDownDash.setVisibility(View.VISIBLE);
        }

        tvTime.setText(data.getUpGradeDate());
        tvContent.setText(data.getUpGradeInfo());

        // Label "1" shows ic_up2 and "2" shows ic_down. Any other value, null included, hides the
        // mark.
        if ("1".equals(data.getLabel())) {
            ivMark.setVisibility(View.VISIBLE);
            ivMark.setImageResource(R.mipmap.ic_up2);
        } else if ("2".equals(data.getLabel())) {
            ivMark.setVisibility(View.VISIBLE);
            ivMark.setImageResource(R.mipmap.ic_down);
        } else {
            ivMark.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickAfter(View v) {

    }

    public interface UpgradeHistoryImpl {
        //1 为升级
        //2为降级
        //其他无标签
        String getLabel();

        String getUpGradeDate();

        String getUpGradeInfo();
    }
}
