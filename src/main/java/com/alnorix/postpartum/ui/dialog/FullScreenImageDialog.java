/*
 * Shows a single image, loaded from the url set through setUrl, in a dialog stretched to the full
 * screen height, and closes when the image is tapped.
 */
package com.alnorix.postpartum.ui.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.BaseDialogFragment;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;

public class FullScreenImageDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_large)
    ImageView ivLarge;

    /**
     * Must be set before fillData runs, since it is passed straight to the image loader.
     */
    String url;

    private OnceClickListener onceListener = new OnceClickListener(this);

    @Override
    public void initView() {
        ivLarge.setOnClickListener(onceListener);
    }

    @Override
    public void fillData() {
        ImageLoader.loadWithDerama(getContext(), url, ivLarge);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_large_image;
    }

    /**
     * The base configuration is applied first, then only the height is changed, to fill the
     * screen.
     */
    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);

        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }
}
