/*
 * Inflates the common confirm layout and sets its window width to a fixed dimension on top of the
 * base configuration; its view setup and data filling are empty, so the bound title, message and
 * confirm views are left as inflated.
 */
package com.alnorix.family.common.dialog.EventDialog;

import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.EventDialogFragment;

public class CommonConfirmDialog extends EventDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_confirm;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Width is assigned after the superclass call so it overrides any width the base
        // configuration put in params.
        params.width = getContext().getResources().getDimensionPixelSize(R.dimen.x_300dp);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void fillData() {
    }
}
