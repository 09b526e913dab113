/*
 * Binds one ImageDropDown entry to a row in a dark drop-down list. It sets the item's name and
 * icon resource and shows a divider line only from the second row on, so no line appears above the
 * first entry.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.ImageDropDown;

@HolderConfig(R.layout.item_black_image_dropdown)
public class BlackImageDropDownHolder extends CommonSingleAdapter.CommonSingleHolder<ImageDropDown, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.v_line)
    View vLine;

    public BlackImageDropDownHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ImageDropDown data) {
        tv.setText(data.getItemName());
        ivIcon.setImageResource(data.getIcon());
        // Position 0 has no row above it, so its divider is hidden. Every other row sets the
        // divider back to visible, because a recycled row may have been position 0 before.
        if (getItemPosition() == 0) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty, so this row adds no behaviour of its own after a click.
     */
    @Override
    public void onClickAfter(View v) {

    }
}
