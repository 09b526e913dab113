/*
 * Bottom sheet for entering a title, a remark and an alarm time. The remark comes in through
 * setData and fills etRemark. The time is picked into tvAlarmTime through one shared Dater. Save
 * passes that Dater and the three texts to the callback and closes only if the callback returns
 * true. setData must be called before Save can be tapped, since save uses the callback directly.
 * clear drops the Dater and the remark.
 */
package com.alnorix.family.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.tools.utils.Dater;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

public class InputRemarkChooseTimeDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    private InputRemarkCallback callback;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @BindView(R.id.rl_alarm_time)
    RelativeLayout rlAlarmTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private Dater dater;
    private String remark;


    @Override
    protected void initView() {
        dater = new Dater();
        // The title always starts blank; only the remark is prefilled.
        etTitle.setText("");
        rlClose.setOnClickListener(this);
        rlAlarmTime.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        etRemark.setText(remark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_remark_choose_time;
    }

    @Override
    protected void clear() {
        super.clear();
        dater = null;
        remark = null;
    }

    public void setData(String remark, InputRemarkCallback callback) {
        this.remark = remark;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                CommonUtil.hideSoftKeyboard(getActivity());
                dismiss();
                break;
            case R.id.rl_alarm_time:
                chooseAlarmDate();
                break;
            case R.id.tv_save:
                CommonUtil.hideSoftKeyboard(getActivity());
                // The remind argument is whatever text tvAlarmTime shows now, meaning the picker's
                // last choice or the layout's initial text.
                boolean b = callback.save(dater, tvAlarmTime.getText().toString(), etTitle.getText().toString(), etRemark.getText().toString());
                // A false return keeps the dialog open with the user's input intact.
                if (b) {
                    dismiss();
                }
                break;
            default:
                break;
        }

    }

    private void chooseAlarmDate() {
        CommonUtil.hideSoftKeyboard(getActivity());
        // Loads the shown text into the Dater so that reopening the picker starts at the time
        // chosen before.
        dater.parse(tvAlarmTime.getText().toString());
        TimePickerView picker = new TimePickerBuilder(getActivity(), (date, v) -> {
            // Writes into the same Dater that save later hands to the callback, then displays it
            // as year/month/day hour:minute.
            dater.setDate(date);
            tvAlarmTime.setText(dater.format("yyyy/MM/dd HH:mm"));
        }).setRangDate(null, null)
                .isDialog(true)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .build();
        picker.setDate(dater.getCalendar());
        picker.show();
    }


    public interface InputRemarkCallback {
        boolean save(Dater dater,String remind, String title, String remark);
    }
}
