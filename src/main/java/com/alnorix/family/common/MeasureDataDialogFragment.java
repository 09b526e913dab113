/*
 * Bottom dialog for adding or editing a dated measured value. fillData treats a date of -1 in data
 * as a new entry: it shows empty text and today's date and hides delete. Otherwise it prefills the
 * content and date and shows delete. Save requires non-empty text, copies the picked day into the
 * calendar, and passes the original data object, the millis and the text to the listener. setData
 * must come before fillData, since data is read without a null check.
 */
package com.alnorix.family.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.fetures.clubhouse.adapter.BabyMeasureDataAdapter.MeasureData;

import java.util.Calendar;

public class MeasureDataDialogFragment extends BaseBottomDialogFragment
		implements View.OnClickListener {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.rl_close)
	RelativeLayout rlClose;
	@BindView(R.id.dp)
	DatePicker dp;
	@BindView(R.id.tv_sub_title)
	TextView tvSubTitle;
	@BindView(R.id.ll_clear)
	LinearLayout llClear;
	@BindView(R.id.tv_save)
	TextView tvSave;
	@BindView(R.id.tv_delete)
	TextView tvDelete;
	@BindView(R.id.et_content)
	EditText etContent;
	private MeasureDataDialogListener listener;
	private String title;
	private String unit;
	private MeasureData data;

	/**
	 * For an existing entry this holds the stored timestamp, so saving keeps its time of day and
	 * changes only year, month and day.
	 */
	private Calendar calendar;

	@Override
	protected void initView() {
		calendar = Calendar.getInstance();
		rlClose.setOnClickListener(this);
		llClear.setOnClickListener(this);
		tvSave.setOnClickListener(this);
		tvDelete.setOnClickListener(this);
		etContent.addTextChangedListener(watcher);
	}

	@Override
	protected void fillData() {
		tvTitle.setText(title);
		// -1 marks a value with no stored date.
		if (data.getDate() != -1) {
			etContent.setText(data.getContent());
			tvDelete.setVisibility(View.VISIBLE);
			calendar.setTimeInMillis(data.getDate());
		} else {
			etContent.setText("");
			calendar = Calendar.getInstance();
			tvDelete.setVisibility(View.GONE);
		}
		// No change listener is given; the picker is read only on save. Calendar.MONTH is
		// zero-based like DatePicker's month, so it is passed unchanged.
		dp.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DATE), null);
		// The unit is inserted into the label, between the brackets.
		tvSubTitle.setText(String.format("采集数值(%s)", unit));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_measure_data;
	}

	public void setData(String title, String unit, MeasureData data, MeasureDataDialogListener listener) {
		this.title = title;
		this.unit = unit;
		this.data = data;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_close:
			MeasureDataDialogFragment.this.dismiss();
			break;
		case R.id.ll_clear:
			etContent.setText("");
			break;
		case R.id.tv_save:
			// Only emptiness is checked; the text is passed on as typed, without parsing.
			if (TextUtils.isEmpty(etContent.getText().toString())) {
				Toast.makeText(getContext(), "请填写采集数值", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			// An entry stored at 08:30 and moved to another day is saved at 08:30 on that day.
			calendar.set(Calendar.YEAR, dp.getYear());
			calendar.set(Calendar.MONTH, dp.getMonth());
			calendar.set(Calendar.DATE, dp.getDayOfMonth());
			if (listener != null) {
				listener.save(data, calendar.getTimeInMillis(), etContent.getText().toString());
			}
			MeasureDataDialogFragment.this.dismiss();
			break;
		case R.id.tv_delete:
			if (listener != null) {
				listener.delete(data);
			}
			MeasureDataDialogFragment.this.dismiss();
			break;
		default:
			break;
		}
	}

	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The clear button shows only while there is text; setText("") in fillData and in the
			// clear action hides it again through this watcher.
			if (s.length() > 0) {
				llClear.setVisibility(View.VISIBLE);
			} else {
				llClear.setVisibility(View.GONE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	public interface MeasureDataDialogListener {
		void save(MeasureData data, long millis, String content);

		void delete(MeasureData data);
	}

}
