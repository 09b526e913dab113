/*
 * Base for drop-down popups. The constructor inflates the subclass layout, binds its views, and
 * sets full width, wrap-content height, focus, outside-touch dismissal and a transparent
 * background. Subclasses supply the layout id and the two hooks that showAsDropDownSelf calls.
 */
package com.alnorix.postpartum.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * 下拉弹框基类：构造时加载 getLayoutId() 并绑定控件；showAsDropDownSelf 第一次显示前调用 initView()，
 * 每次显示前调用 fillData()。
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context context;
    /**
     * Never reset, so a popup instance that is dismissed and shown again does not re-run initView.
     */
    private boolean isViewInited;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // getLayoutId() runs inside the superclass constructor, before subclass field
        // initializers, so implementations must return a constant and not read subclass fields.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, dismiss
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void fillData();

    public void showAsDropDownSelf(View anchor) {
        if (!isViewInited) {
            isViewInited = true;
            initView();
        }
        fillData();
        showAsDropDown(anchor);
    }
}
