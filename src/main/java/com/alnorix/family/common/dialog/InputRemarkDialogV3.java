/*
 * Bottom sheet for editing one remark, set up and shown through its nested Builder. fillData reads
 * the title, remark and hint from the Builder at that moment, so setter calls made before a later
 * show apply to it. Saving sends the edited text to Callback.confirm and closes the sheet; the
 * close button only closes it.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.utils.OnceClickListener;

/**
 * 设置标记
 */
public class InputRemarkDialogV3 extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.ll)
    LinearLayout ll;
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Read live by fillData and onClick; it is null only for a fragment made through the public
     * constructor.
     */
    private Builder builder;

    /**
     * Only for the framework to re-create the fragment; such a dialog closes itself because its
     * Builder is gone.
     */
    public InputRemarkDialogV3() {
    }

    /**
     * Private, so the app's instances come only from Builder.show, which reuses one dialog per
     * builder.
     */
    private InputRemarkDialogV3(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void initView() {
        rlClose.setOnClickListener(onceListener);
        tvSave.setOnClickListener(onceListener);

    }

    @Override
    protected void fillData() {
        // Returning right after dismiss stops the lines below from reading the missing Builder.
        if (builder == null) {
            dismiss();
            return;
        }
        tvTitle.setText(builder.getTitle());
        etRemark.setText(builder.getRemark());
        // The hint shows inside the box only while the remark text is empty.
        etRemark.setHint(builder.getHint());
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Height follows the content instead of the value super.initConfig set.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_save:
                // The dialog closes even when no callback is set, in which case saving simply
                // drops the text.
                if (builder.getCallback() != null) {
                    builder.getCallback().confirm(etRemark.getText().toString());
                }
                dismiss();
                break;
            case R.id.rl_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_remark_v3;
    }

    public static class Builder {

        /**
         * Stays null until the first show, which is why dismiss below checks it and does nothing
         * before then.
         */
        private InputRemarkDialogV3 dialog;
        private Callback callback;
        private String title;
        private String remark;
        private String hint;

        public String getHint() {
            return hint;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getRemark() {
            return remark;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Callback getCallback() {
            return callback;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            if (dialog == null) {
                dialog = new InputRemarkDialogV3(this);
            }
            dialog.show(fragmentManager);
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public interface Callback {
        void confirm(String remark);
    }


}
