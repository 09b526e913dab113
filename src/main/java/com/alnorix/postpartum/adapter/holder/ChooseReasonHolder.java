/*
 * Binds one reason row in a choice dialog, with the reason's name and a check mark shown only for
 * the chosen reason. onClickAfter does nothing, so picking a reason is handled outside this
 * holder.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.ui.dialog.ChooseReasonDialog;

@HolderConfig(R.layout.derama_dialog_item_reason)
public class ChooseReasonHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseReasonDialog.Data, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;
    public ChooseReasonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ChooseReasonDialog.Data data) {
        tvReason.setText(data.getReason().getReasonName());
        // GONE, not INVISIBLE, so an unchecked row leaves no space where the mark would be.
        ivCheck.setVisibility(data.isChecked()? View.VISIBLE: View.GONE);
    }

    @Override
    public void onClickAfter(View v) {

    }
}
