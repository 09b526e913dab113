/*
 * Shows a scanned text result that arrives in the "key.content" intent extra. initViews shows the
 * back button, uses the app name as the title and writes the content into the text view. When the
 * extra is missing or empty, the activity finishes at once.
 */
package com.alnorix.family.common.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;

/**
 * 条形码扫描
 */
public class BaseCaptureTextActivity extends BaseActivity {
    @BindView(R.id.tv_capture_content)
    TextView mTvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_capture_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.app_name_inner);

        //获取扫描的结果
        String content = getContent();
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        } else {
            finish();
        }

    }

    private String getContent() {
        Intent intent = getIntent();
        // Returns null when the intent has no such extra; initViews treats that the same as an
        // empty string.
        return intent.getStringExtra("key.content");
    }

}
