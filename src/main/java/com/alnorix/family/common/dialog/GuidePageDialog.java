/*
 * Shows one image, chosen by setResource, across the full screen width and reports taps on it to a
 * GuideListener. initConfig makes the window transparent, undimmed and full height. It also blocks
 * closing by touching outside or by the back key. onClick does not dismiss, so closing is left to
 * the listener.
 */
package com.alnorix.family.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;

public class GuidePageDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_large)
    ImageView ivLarge;


    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Image resource id, 0 until setResource is called; fillData loads it into the image view.
     */
    int res;
    private GuideListener listener;

    @Override
    public void initView() {
        ivLarge.setOnClickListener(onceListener);
    }

    @Override
    public void fillData() {
        ivLarge.setImageResource(res);
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is taken from the display in pixels while height keeps its current value;
        // params.height below then asks for full height.
        getDialog().getWindow().setLayout(dm.widthPixels,
                getDialog().getWindow().getAttributes().height);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setDimAmount(0);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(false);
        getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Returning true consumes both the press and the release of back, so the key never
            // reaches the dialog's default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
    }

    public void setResource(int res, GuideListener listener) {
        this.res = res;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_page;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.click();
        }
    }

    public interface GuideListener {

        void click();
    }
}
