/*
 * A bottom-sheet dialog for editing one remark. The caller supplies a title, a hint and optionally
 * a TextView whose current text fills the EditText in advance. On submit the typed text is copied
 * into that TextView and then passed to the DialogListener, whose boolean answer decides whether
 * the dialog closes.
 */
package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;

public class InputRemarkDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Consulted on submit. Returning false keeps the dialog open, and when this is null submit
     * always dismisses.
     */
    private DialogListener listener;
    private String title;
    private String hint;
    private String historyRemark;
    private TextView inputText;
    /**
     * Holds the EditText that already received historyRemark, so onResume fills a view only once
     * and later resumes keep what the user typed. A newly bound EditText is a different object, so
     * it gets filled again.
     */
    private EditText filledRemark;

    public static InputRemarkDialog newInstance() {
        Bundle bundle = new Bundle();
        InputRemarkDialog f = new InputRemarkDialog();
        f.setArguments(bundle);
        return f;
    }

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
     * Reads the view's text at once as the fill-in value, so the argument must be non-null. The
     * same view is overwritten later, on submit.
     */
    public void setTextView(TextView mScanResult) {
        this.inputText = mScanResult;
        this.historyRemark = mScanResult.getText().toString();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String input = etRemark.getText().toString();
        // The target TextView is updated before the listener runs, so it shows the input even when
        // the listener returns false and the dialog stays open.
        if (inputText != null) {
            inputText.setText(input);
        }
        if (listener != null) {
            if (listener.submit(input)) {
                dismiss();
            }
        } else {
            dismiss();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_input_remark;
    }

    @Override
    public void initView() {
    }

    @Override
    public void fillData() {
    }

    public interface DialogListener {
        boolean submit(String remark);
    }
}
