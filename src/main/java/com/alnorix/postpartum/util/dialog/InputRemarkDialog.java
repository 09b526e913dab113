/*
 * Bottom-sheet dialog for editing one remark: it is prefilled from a caller's TextView, and on
 * submit it writes the edited text back into that TextView and then asks an optional listener
 * whether to close. Callers configure it with setTitle, setHint, setTextView and setListener
 * before it is shown, and onResume pushes these values into the bound views. The close icon
 * dismisses without writing anything back.
 */
package com.alnorix.postpartum.util.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;

public class InputRemarkDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String title;
    private String hint;
    private TextView inputText;
    private DialogListener listener;
    private String historyRemark;
    private EditText filledRemark;

    public static InputRemarkDialog newInstance() {
        Bundle bundle = new Bundle();
        InputRemarkDialog dialog = new InputRemarkDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView() {
    }

    @Override
    public void fillData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_input_remark;
    }

    /**
     * This runs on every resume, so the title and hint are re-applied each time. The text is set
     * from historyRemark once per view, so an unsubmitted edit survives a pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        etRemark.setHint(hint);
        if (filledRemark != etRemark) {
            etRemark.setText(historyRemark);
            filledRemark = etRemark;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Takes a snapshot of the TextView's text at this moment as the prefill, so later changes to
     * that TextView are not picked up. A null argument throws NullPointerException here.
     */
    public void setTextView(TextView inputText) {
        this.inputText = inputText;
        historyRemark = inputText.getText().toString();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String remark = etRemark.getText().toString();
        // The remark is written to inputText before the listener is asked, so it stays there even
        // when the listener returns false and the dialog stays open. With no listener, submit
        // always closes the dialog.
        if (inputText != null) {
            inputText.setText(remark);
        }
        if (listener != null) {
            if (listener.submit(remark)) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    public interface DialogListener {
        boolean submit(String remark);
    }
}
