/*
 * Shows a drop-down option as its name and an icon. The icon's drawable resource id is taken from
 * the item's extra map under KEY_ICON.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.SimpleDropDown;

@HolderConfig(R.layout.item_dropdown_v2)
public class SimpleDropDownHolderV2 extends CommonSingleAdapter.CommonSingleHolder<SimpleDropDown, CommonSingleAdapter.AdapterCallback> {
    /**
     * 图标 int
     */
    public static final String KEY_ICON = "key.icon";

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;

    public SimpleDropDownHolderV2(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(SimpleDropDown data) {
        tv.setText(data.getItemName());
        // The extra map must hold an Integer under KEY_ICON. A missing entry fails on unboxing
        // with NullPointerException, and a value of another type fails with ClassCastException.
        int res = (Integer) data.getExtra().get(KEY_ICON);
        iv.setImageResource(res);
    }

    @Override
    public void onClickAfter(View v) {

    }
}
