/*
 * Shows a single string per row in a plain dialog list. rlItem is bound to the layout but is not
 * touched in this class.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

@HolderConfig(R.layout.derama_dialog_item_v2)
public class ListItemViewHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;

    public ListItemViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(String data) {
        // The string is set as-is, so a null item clears the text.
        tvContent.setText(data);
    }
}
