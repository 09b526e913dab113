/*
 * Shows one menu tile with an icon and a title, taken from a ViewMenuMoudle.Menu entry.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.ui.widget.ViewMenuMoudle;

@HolderConfig(R.layout.derama_item_menu_moudle)
public class MenuHolder extends CommonSingleAdapter.CommonSingleHolder<ViewMenuMoudle.Menu, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public MenuHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ViewMenuMoudle.Menu data) {
        // getIcon() is used as a drawable resource id, so it must refer to an existing drawable.
        ivIcon.setImageResource(data.getIcon());
        // The title is set on each fill so that recycled tiles pick up the new entry's text.
        tvContent.setText(data.getTitle());
    }
}
