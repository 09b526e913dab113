/*
 * A bottom dialog that shows a title and a body text, with one confirm button that closes it.
 * Callers pass both strings through setData. fillData only copies the stored strings into the
 * views, so setData must come first. initView wires the button and sets the body's line spacing.
 */
package com.alnorix.family.v2.rob.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.utils.OnceClickListener;

public class AgreementDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_confirm)
    CustomTextView tvConfirm;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Clicks from the confirm button reach onClick through this wrapper around the dialog.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    private String title;
    private String content;


    @Override
    protected void initView() {
        tvConfirm.setOnClickListener(onceListener);

        // No extra pixels and a 1.5 multiplier, so each body line takes one and a half times its
        // normal height.
        tvContent.setLineSpacing(0, 1.5f);
    }

    @Override
    protected void fillData() {

        tvTitle.setText(title);
        // If setData was never called, both values are null and the TextViews show empty text.
        tvContent.setText(content);
    }

    public void setData(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // Every click that reaches here closes the dialog; no result is reported to the caller.
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement;
    }
}
