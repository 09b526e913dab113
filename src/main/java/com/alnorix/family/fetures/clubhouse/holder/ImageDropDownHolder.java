/*
 * Drop-down entry showing an item name and, when one is given, an icon resource.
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

/**
 * 头部筛选
 */
@HolderConfig(R.layout.item_image_dropdown)
public class ImageDropDownHolder extends CommonSingleAdapter.CommonSingleHolder<ImageDropDown, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv)
    TextView tv;

    public ImageDropDownHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ImageDropDown data) {
        tv.setText(data.getItemName());
        // Icon ids of zero or below are skipped, which leaves the ImageView's current image as it
        // was instead of clearing it.
        if(data.getIcon()>0){
            ivIcon.setImageResource(data.getIcon());
        }
    }

    @Override
    public void onClickAfter(View v) {

    }
}
