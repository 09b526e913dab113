/*
 * Full-height dialog that offers two choices, self and baitian, plus a close icon, and reports the
 * choice through a Callback passed to setData. initView attaches one shared OnceClickListener,
 * built around this dialog, to all three image views. onClick then acts on the view id. Without a
 * callback, the choice icons still dismiss the dialog but report nothing.
 */
package com.alnorix.family.common.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

public class ChooseMmatronDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_self)
    ImageView ivSelf;
    @BindView(R.id.iv_baitian)
    ImageView ivBaitian;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Built around this dialog as its View.OnClickListener and shared by every clickable view.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    private Callback callback;

    public interface Callback {
        void chooseSelf();

        void chooseBaiTian();
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Applied after super has filled params, so this height overrides the base sizing and the
        // window fills the screen vertically.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initView() {
        ivSelf.setOnClickListener(onceListener);
        ivBaitian.setOnClickListener(onceListener);
        ivClose.setOnClickListener(onceListener);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_mmatron;
    }

    /**
     * Only stores the callback, and onClick reads it at click time.
     */
    public void setData(Callback callback) {
        this.callback = callback;


    }

    @Override
    protected void fillData() {

    }

    @Override
    public void onClick(View view) {
        // Each choice calls the callback first and then dismisses. Ids other than the three bound
        // icons match no case and do nothing.
        switch (view.getId()) {
            case R.id.iv_self:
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
                break;
        }
    }
}
