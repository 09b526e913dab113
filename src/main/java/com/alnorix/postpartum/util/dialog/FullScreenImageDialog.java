/*
 * Shows an image from a URL in a full-height dialog and closes it when the image is tapped. setUrl
 * must be called before fillData loads the image into the bound ImageView.
 */
package com.alnorix.postpartum.util.dialog;

import androidx.fragment.app.BaseDialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.util.ImageUtil;

public class FullScreenImageDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_large)
    ImageView ivLarge;

    String url;

    @Override
    public void initView() {
        ivLarge.setOnClickListener(this);
    }

    @Override
    public void fillData() {
        // Loads whatever url holds when fillData runs, so setUrl has to be called before the
        // dialog fills its data.
        ImageUtil.load(getContext(),url,ivLarge);
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_large_image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // The base configuration runs first, and only the height is then set to MATCH_PARENT; the
        // width is left as the base class sets it.
        params.height= WindowManager.LayoutParams.MATCH_PARENT;
    }
}
