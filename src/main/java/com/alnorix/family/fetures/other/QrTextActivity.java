/*
 * Shows the text passed in the "key.content" intent extra under a fixed title, with the back icon
 * visible.
 */
package com.alnorix.family.fetures.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;

public class QrTextActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void initViews() {

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("二维码内容");
        // A missing extra gives null, which TextView shows as empty text.
        String content = getIntent().getStringExtra("key.content");
        tv.setText(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_text;
    }


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
}
