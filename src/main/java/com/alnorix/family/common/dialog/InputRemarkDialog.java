/*
 * Bottom remark editor whose layout, position, width, background and button texts are set through
 * plain setters and kept in fields. initConfig applies gravity and width, and fillData applies the
 * background, texts and preset remark. clear resets every setting except the callback back to its
 * default. Save and cancel pass the current text to InputRemarkCallback and then close; the close
 * button closes without a callback.
 */
package com.alnorix.family.common.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;

/**
 * 设置标记
 */
public class InputRemarkDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Zero or null in the fields below means keep the layout's own value: getLayoutId, fillData
     * and initConfig only override on a positive number or non-empty text.
     */
    private int gravity = Gravity.BOTTOM;
    private String title;
    private String hint;
    private String cancel;
    private String save;
    private String remark;
    private InputRemarkCallback callback;
    private int layout;
    private int width;
    private int background;
    private boolean isNeedCancel;

    @Override
    protected int getLayoutId() {
        // A custom layout must still contain every id bound above, since required bindings fail
        // when one is missing.
        return layout > 0 ? layout : R.layout.dialog_input_remark;
    }

    @Override
    protected void initView() {
        // Emptied here and refilled in fillData, so a null remark leaves the box empty rather than
        // showing older text.
        etRemark.setText("");
        rlClose.setOnClickListener(onceListener);
        tvSave.setOnClickListener(onceListener);
        tvCancel.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        if (background > 0) {
            ll.setBackgroundResource(background);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
        if (!TextUtils.isEmpty(save)) {
            tvSave.setText(save);
        }
        // Cancel is only ever made visible here, never hidden, so without isNeedCancel it keeps
        // whatever visibility the layout gives it.
        if (isNeedCancel) {
            tvCancel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cancel)) {
                tvCancel.setText(cancel);
            }
        }
        etRemark.setText(remark);
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        params.gravity = gravity;
        // A width of 0 leaves the base class's width; a positive pixel value replaces it.
        if (width > 0) {
            params.width = width;
        }
    }

    @Override
    protected void clear() {
        super.clear();
        // The resets match the field initialisers, so a dialog object shown again after clear
        // starts from the defaults unless the setters are called again.
        gravity = Gravity.BOTTOM;
        title = null;
        hint = null;
        isNeedCancel = false;
        cancel = null;
        save = null;
        background = 0;
        remark = null;
        layout = 0;
        width = 0;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIsNeedCancel(boolean isNeedCancel) {
        this.isNeedCancel = isNeedCancel;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setData(String remark, InputRemarkCallback callback) {
        this.remark = remark;
        this.callback = callback;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.tv_save:
                // The dialog closes after the callback returns, whatever the callback did.
                callback.save(etRemark.getText().toString());
                dismiss();
                break;
            case R.id.tv_cancel:
                callback.cancel(etRemark.getText().toString());
                dismiss();
            default:
                break;
        }

    }


    public interface InputRemarkCallback {
        void save(String remark);

        void cancel(String remark);
    }


}
