/*
 * Base activity on the Fragmentation SupportActivity that fixes the setup order in onCreate. It
 * sets the subclass's layout from getLayoutId first, then passes the saved state to initViews,
 * then runs initRxClick, so views exist before clicks are wired. onBackAction sends a view click
 * to the library's back handling.
 */
package com.alnorix.family.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.alnorix.family.common.CommonInterface.CommonInterface;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * <p/>
 * 基类：控件统一管理，常用功能封装
 */
public abstract class BaseActivityV2 extends SupportActivity implements CommonInterface {
    protected Context mContext = this;
    protected Activity mActivity = this;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        initRxClick();
    }

    /**
     * 返回按钮点击事件
     *
     * @param view
     */
    public void onBackAction(View view) {
        onBackPressedSupport();
    }

    public abstract int getLayoutId();

    public abstract void initRxClick();

    public abstract void initViews(Bundle savedInstanceState);

}
