/*
 * Shows one BottomListDialog.Data entry as a list row: HolderConfig names the item_bottom_dialog
 * layout, the bound tv view shows the entry's title, and a click on the row adds nothing here.
 */
package com.alnorix.family.common.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.dialog.BottomListDialog;

@HolderConfig(R.layout.item_bottom_dialog)
public class BottomDialogHolder extends
		CommonSingleAdapter.CommonSingleHolder<BottomListDialog.Data, CommonSingleAdapter.AdapterCallback> {

	@BindView(R.id.tv)
	TextView tv;

	public BottomDialogHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void onClickAfter(View view) {

	}

	/**
	 * Sets the text on every bind, so a reused row never keeps an earlier entry's title.
	 */
	@Override
	public void fillData(BottomListDialog.Data data) {
		tv.setText(data.getTitle());
	}

}
