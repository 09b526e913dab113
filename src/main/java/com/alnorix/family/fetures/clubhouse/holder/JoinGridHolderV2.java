/*
 * Shows one grid entry of a home-page module as an icon and a title, and opens a join web page
 * when the row is tapped. The constructor installs the click listener once. fillData stores the
 * bound item in a field, so a tap always uses the item most recently bound to this recycled row.
 * The tag label is hidden for every item.
 */
package com.alnorix.family.fetures.clubhouse.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.fetures.clubhouse.bean.FMSHomePageInfo;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

@HolderConfig(R.layout.item_join_v2)
public class JoinGridHolderV2 extends CommonSingleAdapter.CommonSingleHolder<FMSHomePageInfo.NormalModuleItem, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    private FMSHomePageInfo.NormalModuleItem bean;

    public JoinGridHolderV2(View itemView) {
        super(itemView);
        // The lambda reads the bean field when the tap fires rather than capturing it here, so
        // rebinding the row changes what the tap opens.
        itemView.setOnClickListener(new OnceClickListener(v -> {
            UIHelper.ToJoinWebView(itemView.getContext(), bean);
        }));
    }

    @Override
    public void fillData(FMSHomePageInfo.NormalModuleItem bean) {
        this.bean = bean;
        ImageLoader.load(getContext(), bean.getIconUrl(), iv);
        tv.setText(bean.getTitle());
        tvTag.setVisibility(View.GONE);
    }

    @Override
    public void onClickAfter(View v) {

    }
}
