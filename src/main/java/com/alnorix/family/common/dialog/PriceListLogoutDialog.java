/*
 * Shows a full-height dialog where the user types a subsy code and then chooses cancel or logout,
 * and reports that choice to a DialogListener set by the caller. Both buttons share one
 * OnceClickListener that wraps this dialog, so their taps reach onClick, which picks the action by
 * the view's id. Cancel closes the dialog and then notifies the listener. Logout only passes the
 * typed text on and leaves closing the dialog to the listener.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

public class PriceListLogoutDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_subsy_code)
    EditText etSubsyCode;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    private DialogListener dialogListener;
    /**
     * Wraps this dialog's own onClick, so the cancel and logout buttons both go through this
     * single wrapper.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Runs after the base class has set its defaults, and stretches the dialog's height to
        // fill the window.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_price_list;
    }

    @Override
    protected void initView() {
        tvCancel.setOnClickListener(onceListener);
        tvLogout.setOnClickListener(onceListener);
    }

    @Override
    protected void fillData() {
        // Empties the code field each time data is filled, so a reopened dialog starts blank.
        etSubsyCode.setText("");
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    private void cancel() {
        // The dialog is dismissed before the listener hears of the cancel. With no listener set,
        // the tap still closes it.
        dismiss();
        if (dialogListener != null) {
            dialogListener.cancel();
        }
    }

    private void logout() {
        if (dialogListener != null) {
            // Nothing is dismissed here, so the dialog stays open unless the listener closes it.
            // The text is passed as typed and may be empty.
            dialogListener.logout(etSubsyCode.getText().toString());
        }
    }

    public interface DialogListener {
        void cancel();

        void logout(String subsyCode);
    }
}
