/*
 * Shows one image in a dialog spanning the whole window; tapping the image closes it. setData
 * stores the path, and fillData attaches the tap listener and loads the image, passing the default
 * avatar resource to the loader.
 */
package com.alnorix.family.common.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

public class PictureDialogFragment extends BaseDialogFragment {
    private String imagePath;
    @BindView(R.id.iv)
    ImageView iv;

    private View.OnClickListener onceListener = new OnceClickListener(v -> dismiss());

    @Override
    protected void initView() {
        // The back key can cancel the dialog.
        getDialog().setCancelable(true);
    }

    @Override
    protected void fillData() {
        iv.setOnClickListener(onceListener);
        ImageLoader.load(getContext(), imagePath, iv, R.mipmap.ic_dft_ava);
    }

    public void setData(String imagePath) {
       this.imagePath = imagePath;

    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);   // 获取屏幕宽、高分辨率
        // Both dimensions MATCH_PARENT so the window spans the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_picture;
    }
}
