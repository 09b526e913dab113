/*
 * Fills one club tab row from a HomeTab.Moudle: it loads the module's icon URL into the image view
 * through ImageLoader and shows the module name. Clicks add nothing here.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.HomeTab;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_club_tab)
public class ClubTabHolder extends CommonSingleAdapter.CommonSingleHolder<HomeTab.Moudle, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public ClubTabHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(HomeTab.Moudle data) {
        // ImageLoader fetches the icon from its URL. The image view may stay without a picture
        // until the load finishes.
        ImageLoader.load(getContext(), data.getIconUrl(), iv);
        tvTitle.setText(data.getModuleName());
    }

    @Override
    public void onClickAfter(View v) {

    }
}
