/*
 * An AppCompatEditText whose three standard constructors pass straight through to super, plus a
 * nested interface with two text getters for implementers to supply.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 客户搜索输入框；列表行和选中后显示的文字由 QueryCustomerData 提供。
 */
public class CustomerSearchEditText extends AppCompatEditText {

    public CustomerSearchEditText(Context context) {
        super(context);
    }

    public CustomerSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface QueryCustomerData {
        /** 列表行显示的文字 */
        String getListShowContent();

        /** 选中后输入框显示的文字 */
        String getSelectedShowContent();
    }
}
