/*
 * Renders a home-page module entry as a single title, and passes the whole item to the join web
 * view on tap. The click listener is set once in the constructor and reads the item that fillData
 * last stored. The tag view is hidden for every item, so recycled rows never show one.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.FMSHomePageInfo;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;

@HolderConfig(R.layout.item_join_report_v2)
public class JoinReportHolderV2 extends CommonSingleAdapter.CommonSingleHolder<FMSHomePageInfo.NormalModuleItem, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    private FMSHomePageInfo.NormalModuleItem bean;

    public JoinReportHolderV2(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new OnceClickListener(v -> {
            UIHelper.ToJoinWebView(getContext(), bean);
        }));
    }

    @Override
    public void fillData(FMSHomePageInfo.NormalModuleItem bean) {
        this.bean = bean;
        tv.setText(bean.getTitle());
        tvTag.setVisibility(View.GONE);
    }

    @Override
    public void onClickAfter(View v) {

    }
}
