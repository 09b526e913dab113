/*
 * Row holder for PlatOrderBean entries that fills three text views from the order: its score, a
 * title line built from the service type and time range, and the service address.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.PlatOrderBean;

@HolderConfig(R.layout.item_mmatron_plat_order_for_detail)
public class ItemMmatronPlatOrderForDetailHolder
        extends CommonSingleAdapter.CommonSingleHolder<PlatOrderBean, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_score)
    LinearLayout llScore;

    public ItemMmatronPlatOrderForDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(PlatOrderBean bean) {
        tvScore.setText(bean.getScore());
        // The title puts two spaces after the type and "  -  " between the times. A type "A" with
        // times "9:00" and "11:00" gives "A  9:00  -  11:00", and a null part prints as "null"
        // through string concatenation.
        tvTitle.setText(bean.getServiceTypeName() + "  " + bean.getServiceBeginTime() + "  -  " + bean.getServiceEndTime());
        tvContent.setText(bean.getServiceAddress());
    }

    @Override
    public void onClickAfter(View view) {

    }
}
