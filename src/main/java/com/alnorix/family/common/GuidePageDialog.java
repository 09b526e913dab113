/*
 * Shows one image as a full-width, transparent, undimmed overlay that back, outside taps and
 * cancel cannot close. Tapping the image calls the GuideListener, which must close or advance the
 * guide itself. setResource must be called before fillData runs, since fillData shows res.
 */
package com.alnorix.family.common;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.BaseDialogFragment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.family.R;

public class GuidePageDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_large)
    ImageView ivLarge;

    int res;
    private GuideListener listener;


    @Override
    public void initView() {
        ivLarge.setOnClickListener(this);
    }

    @Override
    public void fillData() {
        ivLarge.setImageResource(res);
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //窗口的宽度
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        // Zero dim keeps the screen behind fully visible around the image.
        getDialog().getWindow().setDimAmount(0f);
        //设置高度
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        setCancelable(false);
        // Returning true for KEYCODE_BACK consumes both its down and up events. All other keys
        // pass through.
        getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> i == KeyEvent.KEYCODE_BACK);

    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_page;
    }

    public void setResource(int res, GuideListener listener) {
        this.res = res;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a tap does nothing and the overlay stays.
        if (null != listener) {
            listener.click();
        }
    }

    public interface GuideListener {
        void click();
    }
}
