/*
 * Shows one club entry in a row list, using the same data and views as the grid holder but a
 * different layout resource. The view fields are bound by Butter Knife. fillData copies an item's
 * image, club name and check flag into them on every bind.
 */
package com.alnorix.family.common.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.main.ChooseTheClubActivity;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_choose_club_line)
public class SubsyLineHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseTheClubActivity.SubsyInfoData, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.iv_subsy)
    RadiusImageView ivSubsy;
    @BindView(R.id.tv_subsy_name)
    TextView tvSubsyName;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    public SubsyLineHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(ChooseTheClubActivity.SubsyInfoData itemData) {
        ImageLoader.load(getContext(), itemData.getImage(), ivSubsy);
        tvSubsyName.setText(itemData.getClubName());
        // GONE collapses the check mark's space in the row. Visibility is set on every bind, so a
        // reused row never carries the previous item's check.
        ivCheck.setVisibility(itemData.isCheck() ? View.VISIBLE : View.GONE);
    }
}
