/*
 * Shows a fixed-width confirm box that reads every text, colour and visibility from its Builder
 * each time fillData runs. The dialog keeps a reference to the Builder rather than copies of its
 * values, so setters called after build() still show up the next time data is filled. Taps on
 * close, cancel and confirm all pass through one OnceClickListener into onClick. Only close
 * dismisses the dialog; cancel and confirm just forward to the Builder's callback.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

/**
 * Confirm dialog whose title, texts, colours and visible parts all come from a Builder. Instances
 * come from Builder.build(); the public no-argument constructor is only for the framework to
 * re-create the fragment, and such a dialog closes itself because its Builder is gone.
 */
public class ConfirmDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    /**
     * One wrapper is shared by all three clickable views, and onClick picks the action by view id.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    private Builder builder;

    public ConfirmDialog() {
    }

    private ConfirmDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void initView() {


        rlClose.setOnClickListener(onceListener);
        tvCancel.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);

    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Width comes from a dimension resource, so the box keeps one width whatever its text;
        // height and the other settings stay as super.initConfig left them.
        params.width = getResources().getDimensionPixelSize(R.dimen.x_293dp);
    }

    @Override
    protected void fillData() {
        // Returning right after dismiss keeps the view setup below from reading the missing
        // Builder.
        if (builder == null) {
            dismiss();
            return;
        }
        tvTitle.setText(builder.getTitle());
        tvContent.setText(builder.getContent());
        tvCancel.setText(builder.getCancelText());
        // The colour fields default to 0, which as an ARGB int is fully transparent, so a Builder
        // that never sets a colour gives invisible button text.
        tvCancel.setTextColor(builder.getCancelTextColor());
        tvConfirm.setText(builder.getConfirmText());
        tvConfirm.setTextColor(builder.getConfirmTextColor());

        // A left gravity stretches the content block to the full dialog width, and otherwise it
        // shrinks to its content. Both branches write the width, so changing the flag on the
        // Builder between shows takes effect either way.
        if (builder.isGravityLeft()) {
            ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            llContent.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            llContent.setLayoutParams(layoutParams);
        }

        // The icon starts hidden because hasIcon defaults to false, while the close button starts
        // visible.
        if (builder.isHasIcon()) {
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        if (builder.isHasCloseBtn()) {
            rlClose.setVisibility(View.VISIBLE);
        } else {
            rlClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel and confirm leave the dialog open, so the callback must dismiss it, for
                // example through the instance build() returned. Without a callback these taps do
                // nothing.
                if (builder.getCallback() != null) {
                    builder.getCallback().cancel();
                }
                break;
            case R.id.tv_confirm:
                if (builder.getCallback() != null) {
                    builder.getCallback().confirm();
                }
                break;
            default:
                break;
        }
    }

    public interface ConfirmDialogCallback {

        void confirm();

        void cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    public static class Builder {

        private ConfirmDialog dialog;
        private String title;
        /**
         * Defaults to true, so the close button shows unless a caller turns it off.
         */
        private boolean hasCloseBtn = true;

        private String content;
        private String cancelText;
        private int cancelTextColor;
        private String confirmText;
        private int confirmTextColor;
        private boolean hasIcon;
        private ConfirmDialogCallback callback;
        private boolean isGravityLeft = false;

        public boolean isGravityLeft() {
            return isGravityLeft;
        }

        /**
         * Unlike the other setters this returns nothing, so it has to be called as its own
         * statement rather than inside a setter chain.
         */
        public void setGravityLeft(boolean gravityLeft) {
            isGravityLeft = gravityLeft;
        }

        public boolean isHasCloseBtn() {
            return hasCloseBtn;
        }

        public Builder setHasCloseBtn(boolean hasCloseBtn) {
            this.hasCloseBtn = hasCloseBtn;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public String getCancelText() {
            return cancelText;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public int getCancelTextColor() {
            return cancelTextColor;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public String getConfirmText() {
            return confirmText;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public int getConfirmTextColor() {
            return confirmTextColor;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public boolean isHasIcon() {
            return hasIcon;
        }

        public Builder setHasIcon(boolean hasIcon) {
            this.hasIcon = hasIcon;
            return this;
        }

        public ConfirmDialogCallback getCallback() {
            return callback;
        }

        public Builder setCallback(ConfirmDialogCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Creates the dialog on the first call and returns that same instance afterwards, so one
         * Builder never yields two dialogs and later setter calls change the dialog already built.
         */
        public ConfirmDialog build() {
            if (dialog == null) {
                dialog = new ConfirmDialog(this);
            }
            return dialog;
        }


    }
}
