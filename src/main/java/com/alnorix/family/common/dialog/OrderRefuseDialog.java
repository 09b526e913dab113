/*
 * Shows a bottom dialog with one free-text remark and a submit button. Setters store the header
 * text, remark hint, button text, button colors, input type and length limit, and initView applies
 * all of them; fillData does nothing. Submit passes the remark to DialogCallback and closes the
 * dialog only when it returns true, while the close icon dismisses at once.
 */
package com.alnorix.family.common.dialog;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;

public class OrderRefuseDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * Default button background drawable, kept unless setBtnBg replaces it.
     */
    private static final int white = R.drawable.shape_bg_white;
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
    private int btnColor = R.color.gray_7;
    private int btnBg = white;
    /**
     * -1 and 0 keep the edit text's current input type; only a positive value is applied.
     */
    private int type = -1;
    /**
     * 0 by default, which installs no length filter.
     */
    private int remarkCount;
    private DialogCallback callback;

    private OnceClickListener onceListener = new OnceClickListener(this);


    @Override
    protected void initView() {
        etRemark.setText("");
        // title goes into tvHint; this dialog binds no separate title view.
        tvHint.setText(title);
        etRemark.setHint(hint);
        tvSubmit.setText(btn);
        tvSubmit.setOnClickListener(onceListener);
        ivClose.setOnClickListener(onceListener);
        if (remarkCount > 0) {
            etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(remarkCount) {
            }});
        }
        if (type > 0) {
            etRemark.setInputType(type);
        }
        // btnColor must be a color resource id, since it is resolved through getColor here.
        tvSubmit.setTextColor(getContext().getResources().getColor(btnColor));
        tvSubmit.setBackgroundResource(btnBg);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void fillData() {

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
            case R.id.tv_submit:
                if (callback != null && callback.submit(etRemark.getText().toString())) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Header, remark hint and button text; only initView reads them, so call this before it runs.
     */
    public void setData(String title, String hint, String btn) {
        this.title = title;
        this.hint = hint;
        this.btn = btn;
    }

    public void setBtnBg(int btnBg) {
        this.btnBg = btnBg;
    }

    public void setInputType(int type) {
        this.type = type;
    }

    public void setBtnColor(int btnColor) {
        this.btnColor = btnColor;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public interface DialogCallback {
        boolean submit(String remark);
    }
}
