/*
 * Shows one image at full size from the URL in the key.large.img.url extra, with the back button
 * visible and the app name as the title; tapping the image closes the screen.
 */
package com.alnorix.family.common.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;

public class LargeImgActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_large)
    ImageView mIvLarge;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.app_name_inner);
        String mImgUrl = getIntent().getStringExtra("key.large.img.url");
        ImageLoader.load(this, mImgUrl, mIvLarge, 0);
    }

    /**
     * Only the image is bound, so any tap on it finishes the activity.
     */
    @OnClick(R.id.iv_large)
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_large_img;
    }
}
