/*
 * Displays one ResvSubsyBean.UserDtlBean as a title and value pair in the item_visit_club layout,
 * with the title in tv_title and the value in tv_content; clicks trigger no extra action.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.ResvSubsyBean;

@HolderConfig(R.layout.item_visit_club)
public class VisitClubHolder extends CommonSingleAdapter.CommonSingleHolder<ResvSubsyBean.UserDtlBean,CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    public VisitClubHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ResvSubsyBean.UserDtlBean visitClubInfo) {
        tvTitle.setText(visitClubInfo.getTitle());
        // Both texts are set on every bind, so a recycled row never shows a previous entry's text.
        tvContent.setText(visitClubInfo.getValue());
    }
}
