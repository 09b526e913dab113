/*
 * Shows one image in a full-screen dialog. The caller passes the image path to setData before the
 * dialog is filled. fillData loads it into the ImageView, with a default avatar as fallback, and
 * tapping the image closes the dialog.
 */
package com.alnorix.family.common;

import androidx.fragment.app.BaseDialogFragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.thirdpart.ImageLoader;

public class PictureDialogFragment extends BaseDialogFragment {
    private String imagePath;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Tapping the image dismisses the dialog.
     */
    private View.OnClickListener listener = v -> dismiss();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_picture;
    }

    @Override
    protected void initView() {
        // Lets the back button close the dialog as well as a tap on the image.
        getDialog().setCancelable(true);
    }

    @Override
    protected void fillData() {
        iv.setOnClickListener(listener);
        ImageLoader.load(getContext(), imagePath, iv, R.mipmap.ic_dft_ava);
    }

    public void setData(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * After the base setup, both dimensions are set to MATCH_PARENT so the dialog window fills the
     * screen.
     */
    @Override
    public void initConfig(WindowManager.LayoutParams lp) {
        super.initConfig(lp);
        Window window = getDialog().getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
