/*
 * Row holder for MmatronModifyRecordBean entries. fillData copies the record's creation time and
 * creator name into two text views as given, and shows its description as HTML in a third.
 */
package com.alnorix.family.v2.archives.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.models.MmatronModifyRecordBean;

@HolderConfig(R.layout.item_edit_record)
public class ItemEditRecordHolder
        extends CommonSingleAdapter.CommonSingleHolder<MmatronModifyRecordBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_record_hint)
    TextView tvRecordHint;

    public ItemEditRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(MmatronModifyRecordBean bean) {
        tvDateTime.setText(bean.getCrtTime());
        tvName.setText(bean.getCrtUserName());
        // The description is parsed with Html.fromHtml, so tags such as <b> in it become styling
        // rather than showing as literal text.
        tvRecordHint.setText(Html.fromHtml(bean.getDescription()));
    }

    @Override
    public void onClickAfter(View view) {

    }
}
