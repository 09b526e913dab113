package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class RefuseReasonDialog extends BaseBottomDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_choose_fause_reason)
    TextView tvChooseFauseReason;
    @BindView(R.id.et_refuse_reason)
    EditText etRefuseReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    private DialogListener dialogListener;
    private ChooseReasonDialog chooseReasonDialog;
    private List<? extends ChooseReasonDialog.Reason> reasons;
    private String currentReason;

    private View.OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close: {
                    dismiss();
                    break;
                }
                case R.id.tv_choose_fause_reason: {

                    chooseReason();
                    break;
                }
                case R.id.tv_submit: {
                    if (dialogListener != null) {
                        if (TextUtils.isEmpty(etRefuseReason.getText().toString())) {
                            ToastUtils.showShort(R.string.derama_please_input_refuse_reason);
                            return;
                        }
                        dismiss();
                        dialogListener.submit(v, etRefuseReason.getText().toString());
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    });

    private ChooseReasonDialog.DialogListener chooseListener = new ChooseReasonDialog.DialogListener() {
        @Override
        public void chooseItem(ChooseReasonDialog.Reason item) {
            etRefuseReason.setText(item.getReasonName());
        }
    };

    public static RefuseReasonDialog newInstance() {
        Bundle args = new Bundle();
        RefuseReasonDialog fragment = new RefuseReasonDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        chooseReasonDialog = ChooseReasonDialog.newInstance();
        ivClose.setOnClickListener(onceListener);
        tvChooseFauseReason.setOnClickListener(onceListener);
        tvSubmit.setOnClickListener(onceListener);
        chooseReasonDialog.setDialogListener(chooseListener);
    }

    @Override
    public void fillData() {
        etRefuseReason.setText(currentReason);
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_refuse_reason;
    }

    public void setData(List<? extends ChooseReasonDialog.Reason> reasons, String currentReason, DialogListener dialogListener) {
        this.reasons = reasons;
        this.currentReason = currentReason;
        this.dialogListener = dialogListener;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (chooseReasonDialog != null) {
            chooseReasonDialog = null;
        }
        if (dialogListener != null) {
            dialogListener.close();
        }
    }

    private void chooseReason() {
        String content = etRefuseReason.getText().toString();
        chooseReasonDialog.setData(reasons, content);
        chooseReasonDialog.show(getFragmentManager());
    }

    public interface DialogListener {
        void close();

        void submit(View v, String remark);
    }
}
