/*
 * Full-height dialog offering two choices. Each choice calls the matching Callback method and then
 * dismisses; the close icon only dismisses. The callback is optional and is set through setData.
 */
package com.alnorix.family.common;

import androidx.fragment.app.BaseDialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnorix.family.R;

public class ChooseMmatronDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_self)
    ImageView ivSelf;
    @BindView(R.id.iv_baitian)
    ImageView ivBaitian;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private Callback callback;

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Set after the base configuration so that this height replaces the one the base gives.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initView() {
        ivSelf.setOnClickListener(this);
        ivBaitian.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
    }

    public void setData(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_self:
                // Each call happens before dismiss, so the callback runs while the dialog is still
                // attached.
                if (callback != null) {
                    callback.chooseSelf();
                }
                dismiss();
                break;
            case R.id.iv_baitian:
                if (callback != null) {
                    callback.chooseBaiTian();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                // ll has no listener, and any other id falls through without action.
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_mmatron;
    }

    public interface Callback {
        void chooseSelf();

        void chooseBaiTian();
    }
}
