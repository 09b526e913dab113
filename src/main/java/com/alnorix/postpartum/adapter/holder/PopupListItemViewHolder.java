/*
 * Shows one string of a popup list and hides the divider view on the last item only.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

@HolderConfig(R.layout.derama_popupwindow_list_item)
public class PopupListItemViewHolder extends CommonSingleAdapter.CommonSingleHolder<String, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.v)
    View v;

    public PopupListItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(String s) {
        tvContent.setText(s);
        // Compares the adapter position with the last index. For example, with 3 items position 2
        // gets GONE and positions 0 and 1 stay VISIBLE.
        v.setVisibility(getAllData().size() - 1 == getAdapterPosition() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickAfter(View view) {

    }
}
