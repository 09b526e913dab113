/*
 * Renders a report-style module entry as a title with an optional badge, and opens the entry's
 * navigation URL in a join web view on tap. The click listener is set once in the constructor. It
 * reads the item that fillData last stored.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.FMSModule;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;

@HolderConfig(R.layout.item_join_report)
public class JoinReportHolder extends CommonSingleAdapter.CommonSingleHolder<FMSModule.FMSModuleItemBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    private FMSModule.FMSModuleItemBean bean;

    public JoinReportHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new OnceClickListener(v -> {
            UIHelper.ToJoinWebView(getContext(), bean.getNavgateUrl());
        }));
    }

    @Override
    public void fillData(FMSModule.FMSModuleItemBean bean) {
        this.bean = bean;
        tv.setText(bean.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so both hide the badge. Both branches set
        // the visibility, so a recycled row never keeps the previous item's badge.
        if (TextUtils.isEmpty(bean.getRedPointValue())) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(bean.getRedPointValue());
        }
    }

    @Override
    public void onClickAfter(View v) {

    }
}
