/*
 * Shows one music file per row, with its name and a checkbox. A tap on the row flips the check
 * flag in the row's data. notifyDataSetChanged then rebinds every row, so the checkbox is redrawn
 * from the data and not from the tap.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.ui.dialog.ChooseMusicDialog;

@HolderConfig(R.layout.derama_dialog_item_choose_music)
public class ChooseMusicHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseMusicDialog.FileBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.cb)
    CheckBox cb;

    public ChooseMusicHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ChooseMusicDialog.FileBean fileBean) {
        // The click listener is set again on every bind, so a recycled row always reports taps for
        // the data it now shows.
        itemView.setOnClickListener(onceListener);
        tvFileName.setText(fileBean.getFile().getName());
        cb.setChecked(fileBean.isCheck());
    }

    @Override
    public void onClickAfter(View v) {
        // The new flag is the opposite of what the checkbox shows now. fillData keeps those two in
        // step, so this toggles the data.
        getData().setCheck(!cb.isChecked());
        getAdapter().notifyDataSetChanged();
    }


}
