/*
 * A centred dialog, not a bottom sheet, that asks the user to choose between two options and then
 * confirm or cancel. Each of the two rows sets both radio buttons explicitly, so they act as a
 * pair. Confirm reports whether the disable option is checked. Cancel and the close row both
 * report onCancel. The confirm, cancel and close actions all dismiss the dialog, and each callback
 * call is skipped when no callback was set.
 */
package com.alnorix.family.v2.auth.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.ScreenUtils;

public class RejectDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.rb_auth_disable)
    RadioButton rbAuthDisable;
    @BindView(R.id.ll_auth_disable)
    LinearLayout llAuthDisable;
    @BindView(R.id.rb_auth_allow)
    RadioButton rbAuthAllow;
    @BindView(R.id.ll_auth_allow)
    LinearLayout llAuthAllow;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_close)
    LinearLayout llClose;

    private OnceClickListener onceListener = new OnceClickListener(this);
    private Callback callback;

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // The width leaves an x_34dp margin on each side. For example, if x_34dp resolves to 102px
        // on a 1080px screen, the width is 1080 − 204 = 876px.
        params.width = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.x_34dp) * 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reject;
    }

    @Override
    protected void initView() {
        tvCancel.setOnClickListener(onceListener);
        tvConfirm.setOnClickListener(onceListener);
        // The rows get the listeners, not the radio buttons themselves; after any row tap exactly
        // one of the two buttons is checked.
        llAuthAllow.setOnClickListener(onceListener);
        llAuthDisable.setOnClickListener(onceListener);
        llClose.setOnClickListener(onceListener);
    }

    /**
     * Optional: the callback may stay null, because every use of it is guarded.
     */
    public void setData(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (callback != null) callback.onCancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                // The flag is true when the disable option is checked. If no row was tapped, the
                // result depends on how the layout initially checks the buttons.
                if (callback != null) callback.onSubmit(rbAuthDisable.isChecked());
                dismiss();
                break;
            case R.id.ll_auth_allow:
                rbAuthDisable.setChecked(false);
                rbAuthAllow.setChecked(true);
                break;
            case R.id.ll_auth_disable:
                rbAuthDisable.setChecked(true);
                rbAuthAllow.setChecked(false);
                break;
            // Closing by this row is reported exactly like cancel.
            case R.id.ll_close:
                if (callback != null) callback.onCancel();
                dismiss();
                break;

        }
    }

    @Override
    protected void fillData() {

    }

    public interface Callback {
        void onSubmit(boolean flag);

        void onCancel();
    }
}
