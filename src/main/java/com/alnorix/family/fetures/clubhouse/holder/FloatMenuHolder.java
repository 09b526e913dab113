/*
 * Shows one FloatMenuBean as a menu entry: its image URL is loaded into the icon view through
 * ImageLoader, and its name is set as text. Clicks add no behaviour here.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.FloatMenuBean;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_float_menu)
public class FloatMenuHolder extends CommonSingleAdapter.CommonSingleHolder<FloatMenuBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;

    public FloatMenuHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(FloatMenuBean data) {
        // Takes the context from itemView directly, while the sibling holders call getContext().
        ImageLoader.load(itemView.getContext(), data.getImageUrl(), iv);
        tvName.setText(data.getName());
    }

    @Override
    public void onClickAfter(View v) {

    }
}
