/*
 * Row holder that shows each String of its list as plain text in tvName, using the layout named in
 * @HolderConfig.
 */
package com.alnorix.family.v2.archives.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

@HolderConfig(R.layout.item_auth_cert_name)
public class ItemAuthCertNameHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_name)
    TextView tvName;

    public ItemAuthCertNameHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(String bean) {
        // A null string leaves the TextView empty, as TextView.setText does for null.
        tvName.setText(bean);
    }

    @Override
    public void onClickAfter(View view) {

    }
}
