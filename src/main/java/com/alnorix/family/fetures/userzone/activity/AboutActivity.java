/*
 * Builds the about screen: getLayoutId names activity_about, and initViews looks up its views by
 * id, so every id used there must exist in that layout. The back button and title come from the
 * bar that BaseActivity provides. The version text and the policy row are filled in here.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.view.View;
import android.widget.TextView;

import com.alnorix.family.BuildConfig;
import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.tools.network.HttpManager;

/**
 * 关于应用: shows the app's name and version, and opens the user agreement and privacy policy page.
 */
public class AboutActivity extends BaseActivity {

    private TextView mTvAppName;
    private TextView mTvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        // The back arrow and title are made visible and labeled here, in the bar inherited from
        // BaseActivity.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.about_title));

        mTvAppName = findViewById(R.id.tv_app_name);
        mTvVersion = findViewById(R.id.tv_version);
        mTvAppName.setText(getString(R.string.app_name));
        // about_version is a format string: the resource gives the words, and VERSION_NAME, fixed
        // at build time, fills its placeholder.
        mTvVersion.setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));

        findViewById(R.id.rl_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opens through UIHelper with only the policy URL and the row's localized
                // title; no other parameters are passed.
                UIHelper.ToH5TableActivityNoParam(AboutActivity.this, HttpManager.PRIVACY_PLICY_URL, getString(R.string.about_privacy_policy));
            }
        });
    }
}
