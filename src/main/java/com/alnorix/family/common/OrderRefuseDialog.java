/*
 * Shows a bottom-sheet dialog that collects one line of text, such as a refusal reason, and hands
 * it to a callback. The caller sets the title, hint, button text, optional length limit, input
 * type and button colors first. initView then applies them all, because fillData does nothing. The
 * submit button passes the text to DialogCallback, and a true result closes the dialog.
 */
package com.alnorix.family.common;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;

public class OrderRefuseDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String title;
    private String hint;
    private String btn;
    private DialogCallback callback;

    /**
     * 0, the default, means no length limit. type -1 means the EditText keeps the input type from
     * its layout.
     */
    private int remarkCount;
    /**
     * btnColor is a color resource id, resolved through getColor in initView, and btnBg is a
     * drawable resource id.
     */
    private int btnColor = R.color.gray_7;
    private int btnBg = R.drawable.shape_bg_white;
    private int type = -1;

    @Override
    protected void initView() {
        etRemark.setText("");
        tvHint.setText(title);
        etRemark.setHint(hint);
        tvSubmit.setText(btn);
        tvSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // When remarkCount is not positive, no filter is set here, so any filters the EditText
        // already has stay in place.
        if (remarkCount > 0) {
            InputFilter filter = new InputFilter.LengthFilter(remarkCount) {
            };
            etRemark.setFilters(new InputFilter[]{filter});
        }
        if (type > 0) {
            etRemark.setInputType(type);
        }
        // getColor converts the color resource id into an actual color value before it is applied.
        tvSubmit.setTextColor(getContext().getResources().getColor(btnColor));
        tvSubmit.setBackgroundResource(btnBg);
    }

    @Override
    protected void fillData() {

    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_refuse;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The dialog stays open when the callback returns false or when no callback is set.
            case R.id.tv_submit:
                if (callback != null) {
                    if (callback.submit(etRemark.getText().toString())) {
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * The title goes to tvHint, the hint to the EditText and btn to the submit button. A null
     * value ends up as null text or hint in those views.
     */
    public void setData(String title, String hint, String btn) {
        this.title = title;
        this.hint = hint;
        this.btn = btn;
    }

    public void setBtnBg(int btnBg) {
        this.btnBg = btnBg;
    }

    public void setInputType(int inputType) {
        this.type = inputType;
    }

    public void setBtnColor(int btnColor) {
        this.btnColor = btnColor;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    /**
     * Returns true to close the dialog after receiving the entered text.
     */
    public interface DialogCallback {
        boolean submit(String remark);
    }
}
