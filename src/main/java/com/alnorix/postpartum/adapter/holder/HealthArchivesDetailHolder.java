/*
 * Shows one health archive sub-item as a single line that joins its three values, with a
 * full-width colon and a 描述 label between them.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.HealthArchivesDetailBean;

@HolderConfig(R.layout.derama_item_health_sub)
public class HealthArchivesDetailHolder extends CommonSingleAdapter.CommonSingleHolder<HealthArchivesDetailBean.HealthSubItem, CommonSingleAdapter.AdapterCallback> {
    /**
     * This id resolves through com.melralia.qr.R, so the layout must contain a view with that
     * library's text id.
     */
    @BindView(com.melralia.qr.R.id.text)
    TextView text;

    public HealthArchivesDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(HealthArchivesDetailBean.HealthSubItem data) {
        // Values A, B and C give "A：B 描述：C". A null value appears as the word null, because plain
        // string concatenation builds the line.
        text.setText(data.getValue1() + "：" + data.getValue2() + " 描述：" + data.getValue3());
    }

    @Override
    public void onClickAfter(View view) {

    }
}
