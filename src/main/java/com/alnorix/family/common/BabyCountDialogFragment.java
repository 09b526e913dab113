/*
 * Bottom dialog for picking a count from 0 to 6 on a non-cyclic wheel. The chosen count is
 * reported through BabyCountDialogListener. setData supplies the subtitle, the starting index and
 * the listener; fillData reads them.
 */
package com.alnorix.family.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BabyCountDialogFragment extends BaseBottomDialogFragment implements
		View.OnClickListener {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_sub_title)
	TextView tvSubTitle;
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.rl_close)
	RelativeLayout rlClose;
	@BindView(R.id.wv)
	WheelView wv;
	@BindView(R.id.tv_save)
	TextView tvSave;
	private BabyCountDialogListener listener;
	private String subTitle;
	private int count;
	
	private List<String> mOptionsItems = new ArrayList<>();

	@Override
	protected void initView() {
		tvSave.setOnClickListener(this);
		rlClose.setOnClickListener(this);
		// Clearing first prevents duplicate labels if initView runs again on this instance.
		mOptionsItems.clear();
		// Seven labels, indices 0 to 6; each index equals its count, so the wheel position maps
		// straight back to the number.
		for (int i = 0; i < 7; i++) {
			mOptionsItems.add(i + "个");
		}
		wv.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
		wv.setCyclic(false);
	}

	private void initWheelView() {
		// count is used as an item index: a count of 3 selects the fourth label.
		wv.setCurrentItem(count);
	}

	@Override
	protected void fillData() {
		tvSubTitle.setText(subTitle);
		initWheelView();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_baby_count;
	}
	
	

	public void setData(String subTitle, int countItem, BabyCountDialogListener listener) {
		this.subTitle = subTitle;
		this.count = countItem;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_close:
			BabyCountDialogFragment.this.dismiss();
			break;
		case R.id.tv_save:
			// It dismisses first, then passes the wheel index, which is the chosen count; with no
			// listener it only closes.
			BabyCountDialogFragment.this.dismiss();
			if (listener != null) {
				listener.save(wv.getCurrentItem());
			}
			break;
		default:
			break;
		}

	}

	public interface BabyCountDialogListener {
		void save(int countItem);
	}

}
