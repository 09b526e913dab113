/*
 * Bottom sheet for entering a title and a remark and for picking an alarm time. The chosen time
 * lives in a Dater that both the picker and the save callback use. initView creates a fresh Dater
 * and empties the title, and fillData puts in the preset remark. The time row opens a wheel picker
 * that writes back into that Dater and the time label. Save hands the Dater and the three texts to
 * the callback, and its boolean result decides whether the sheet closes.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.TimePickerUtil;
import com.alnorix.utils.dater.Dater;
import com.bigkoo.pickerview.view.TimePickerView;

public class InputRemarkChooseTimeDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @BindView(R.id.rl_alarm_time)
    RelativeLayout rlAlarmTime;

    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Set through setData; fillData copies it into the remark box.
     */
    private String remark;
    private InputRemarkCallback callback;
    private Dater dater;

    @Override
    protected void initView() {
        dater = new Dater();
        etTitle.setText("");
        rlClose.setOnClickListener(onceListener);
        rlAlarmTime.setOnClickListener(onceListener);
        tvSave.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        etRemark.setText(remark);
    }

    @Override
    protected void clear() {
        super.clear();
        // The callback survives clear while dater and remark are dropped; initView is where a new
        // Dater gets created.
        dater = null;
        remark = null;
    }

    public void setData(String remark, InputRemarkCallback callback) {
        this.remark = remark;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                CommonUtil.hideSoftKeyboard(getActivity());
                dismiss();
                break;
            case R.id.rl_alarm_time:
                chooseAlarmDate();
                break;
            case R.id.tv_save:
                CommonUtil.hideSoftKeyboard(getActivity());
                // Returning false keeps the sheet open, so the callback can reject the input.
                // CommonUtil.hideSoftKeyboard runs before the call either way.
                if (callback.save(dater,tvAlarmTime.getText().toString(),etTitle.getText().toString(), etRemark.getText().toString())) {
                    dismiss();
                }


                break;
            default:
                break;
        }
    }

    private void chooseAlarmDate() {
        CommonUtil.hideSoftKeyboard(getActivity());
        // Parses the label's current text into dater, because the picker's starting date below is
        // taken from dater.getCalendar().
        dater.parse(tvAlarmTime.getText().toString());
        TimePickerView timePickerView = TimePickerUtil.buildDefaultTimePicker(getActivity(), (date, v) -> {
            dater.setDate(date);
            tvAlarmTime.setText(dater.format("yyyy/MM/dd HH:mm"));
        }).setRangDate(null, null)
                .isDialog(true)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .build();
        timePickerView.setDate(dater.getCalendar());
        timePickerView.show(false);
    }


    public interface InputRemarkCallback {
        boolean save(Dater date, String alarmTime, String title, String remark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_remark_choose_time;
    }
}
